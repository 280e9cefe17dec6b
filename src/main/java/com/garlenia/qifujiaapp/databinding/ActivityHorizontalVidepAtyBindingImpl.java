/*
 * Binds a layout whose root is a FrameLayout holding an ExoPlayer PlayerView, and accepts one
 * HorizontalVideoVM variable that it stores but never reads while binding. The constructor
 * resolves the views into a two-slot array, hands the player view to the superclass and calls
 * invalidateAll to schedule a first pass. mDirtyFlags is the shared state and is guarded by
 * synchronized(this). invalidateAll sets it, hasPendingBindings tests it against zero, and
 * executeBindings clears it without touching any view.
 */
package com.garlenia.qifujiaapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlenia.qifujiaapp.R;

public class ActivityHorizontalVidepAtyBindingImpl extends ActivityHorizontalVidepAtyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the player view's id to slot 1 of the bindings array. Slot 0 is the root, which is
        // why mapBindings below is asked for 2 slots.
        sViewsWithIds.put(R.id.mplayerview, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityHorizontalVidepAtyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityHorizontalVidepAtyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[1]
            );
        // Slot 0 is the root FrameLayout. Its tag is cleared once it has been found.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 0x2 outright. No view is bound per bit here, so any non-zero value
                // simply marks the binding as pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this one id is accepted. Any other id returns false, telling the caller the
        // variable does not belong to this layout.
        if (16 == variableId) {
            setMHorizontalVideoVM((com.garlenia.qifujiaapp.newHome.ui.home.aty.HorizontalVideoVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the model. It neither sets a dirty bit nor requests a rebind, so calling it
     * alone changes no view.
     */
    public void setMHorizontalVideoVM(@Nullable com.garlenia.qifujiaapp.newHome.ui.home.aty.HorizontalVideoVM MHorizontalVideoVM) {
        this.mMHorizontalVideoVM = MHorizontalVideoVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the lock makes hasPendingBindings report false once
        // a pass has run.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mHorizontalVideoVM
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
