/*
 * Binds the switch-account layout and wires one click: the image at slot 1 runs the model's
 * callBack command. The constructor maps a 3-slot array, passes the RecyclerView at slot 2 to the
 * superclass, keeps the root and the image, and calls invalidateAll. setMSwicthAccountVM stores
 * the model, ORs dirty bit 0x1 in under synchronized(this) and requests a rebind. executeBindings
 * copies and clears the flags, then rebinds the command if 0x1 or 0x2 was set.
 */
package com.garlenia.qifujiaapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlenia.qifujiaapp.R;

public class ActivitySwitchAccountBindingImpl extends ActivitySwitchAccountBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the list has an id entry. Slot 0 (root) and slot 1 (the image) are resolved without
        // this table, which is why 3 slots are requested below.
        sViewsWithIds.put(R.id.rvSwitchAccount, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;

    public ActivitySwitchAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivitySwitchAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Kept as a field because executeBindings attaches the callBack command to this image on
        // each pass.
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites with 0x2. Any bit inside mask 0x3 makes executeBindings rebind, so
                // losing a pending 0x1 here changes nothing.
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
        // Only id 29 is accepted, matching the id notified in the setter. Other ids return false.
        if (29 == variableId) {
            setMSwicthAccountVM((com.garlenia.qifujiaapp.vModel.SwitchAccountVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMSwicthAccountVM(@Nullable com.garlenia.qifujiaapp.vModel.SwitchAccountVModel MSwicthAccountVM) {
        this.mMSwicthAccountVM = MSwicthAccountVM;
        synchronized(this) {
            // Set under the same lock as the read and clear in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        // Sets made before the pass runs merge into one pass that sees the OR of their bits, for
        // example 0x2 | 0x1 giving 0x3.
        super.requestRebind();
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garlenia.qifujiaapp.vModel.SwitchAccountVModel mSwicthAccountVM = mMSwicthAccountVM;
        com.garlenia.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mSwicthAccountVMCallBack = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the command stays null and is still passed to onClickCommand,
                // so a cleared model is bound as a null command rather than skipped.
                if (mSwicthAccountVM != null) {
                    // read mSwicthAccountVM.callBack
                    mSwicthAccountVMCallBack = mSwicthAccountVM.getCallBack();
                }
        }
        // Runs on every pass that sees bit 0x1 or 0x2, passing false as the third argument.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.garlenia.kmbaselib.utils.ViewAdapter.onClickCommand(this.mboundView1, mSwicthAccountVMCallBack, false);
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mSwicthAccountVM
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
