/*
 * Concrete binding for fragment_guide that locates its five views once in the constructor and
 * keeps a dirty-flag word for rebinding. mapBindings fills an array in which slot 0 is the root
 * RelativeLayout and slots 1–4 come from the id table; those four go by position to the parent
 * constructor. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under
 * synchronized(this). executeBindings only clears the flags, and setMGuideImageViewModel stores
 * the model without marking anything dirty.
 */
package com.garlenia.qifujiaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlenia.qifujiaapp.R;
import com.garlenia.qifujiaapp.vModel.GuideImageViewModel;

public class FragmentGuideBindingImpl extends FragmentGuideBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.llGuideParent, 1);
        sViewsWithIds.put(R.id.ivGuideImg, 2);
        sViewsWithIds.put(R.id.ivGuideTxt, 3);
        sViewsWithIds.put(R.id.tvGuideNext, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentGuideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 and the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (androidx.appcompat.widget.AppCompatImageView) bindings[2],
            (androidx.appcompat.widget.AppCompatImageView) bindings[3],
            (android.widget.LinearLayout) bindings[1],
            (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks the root as belonging to this binding, which lets DataBindingUtil.getBinding find
        // it from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites whatever flags are set with 0x2, so a rebind is pending.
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
        // Variable id 12 is the only one this binding takes; any other id returns false.
        if (12 == variableId) {
            setMGuideImageViewModel((GuideImageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMGuideImageViewModel(@Nullable GuideImageViewModel mGuideImageViewModel) {
        this.mMGuideImageViewModel = mGuideImageViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given a local field count of 0, so no observable is registered and there
        // is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2 before any
     * executeBindings pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
