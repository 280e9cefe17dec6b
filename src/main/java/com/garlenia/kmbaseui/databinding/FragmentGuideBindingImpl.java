/*
 * Concrete binding for fragment_guide. The constructor maps the inflated tree into a two-slot
 * array, taking the root LinearLayout from slot 0 and the preview image from slot 1, and then
 * marks the binding dirty. Dirty state is a single long read and written under this object's
 * monitor. executeBindings only clears that state, since no view here is driven by the view model.
 */
package com.garlenia.kmbaseui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlenia.kmbaseui.BR;
import com.garlenia.kmbaseui.R;

public class FragmentGuideBindingImpl extends FragmentGuideBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Routes the view with ID preview_image into slot 1; slot 0 is left for the root.
        sViewsWithIds.put(R.id.preview_image, 1);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is watched, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding once the bindings array has been built.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the single bit 0x2. The rebind
                // requested next runs executeBindings, which resets the flags to 0.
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
        // Any other variable ID returns false and leaves the binding unchanged. A wrong object
        // type for this ID throws ClassCastException.
        if (BR.mGuideImageViewModel == variableId) {
            setMGuideImageViewModel((com.garlenia.kmbaseui.viewmodel.GuideImageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMGuideImageViewModel(@Nullable com.garlenia.kmbaseui.viewmodel.GuideImageViewModel MGuideImageViewModel) {
        // Stores the reference only; it sets no dirty bit and requests no rebind.
        this.mMGuideImageViewModel = MGuideImageViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
