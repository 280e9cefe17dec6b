/*
 * Fills the base class fields from the mapped views and attaches the view model's finish command
 * to the back button. Two dirty bits drive updates: one is set when a model is assigned and one by
 * a full invalidation. Either bit schedules executeBindings, which takes and clears the flags,
 * reads callFinish from the current model and applies it as the back button's click command.
 * Nothing is observed, so later changes inside the model do not trigger a rebind.
 */
package com.garlenia.qifujiaapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlenia.qifujiaapp.R;

public class ActivityCouponsBindingImpl extends ActivityCouponsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.barCoupons, 2);
        sViewsWithIds.put(R.id.tabCouponsClasses, 3);
        sViewsWithIds.put(R.id.vpCouponsClasses, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCouponsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indices 0 to 4, hold every view this binding needs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityCouponsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With a local field count of 0, no observable values are tracked, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (com.garlenia.kmbaselib.widget.StatusBarHeightView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        // The tags used to find the back button and the root are cleared once both are held in
        // fields.
        this.ivCouponsBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) lies inside the 0x3 mask checked by executeBindings, so an
                // invalidation re-applies the click command.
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
        // Only variable id 4 is accepted; any other id returns false.
        if (4 == variableId) {
            setMCouponsVModel((com.garlenia.qifujiaapp.vModel.CouponsVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMCouponsVModel(@Nullable com.garlenia.qifujiaapp.vModel.CouponsVModel MCouponsVModel) {
        this.mMCouponsVModel = MCouponsVModel;
        synchronized(this) {
            // Flag 0 (0x1) also lies inside 0x3, so a new model causes callFinish to be read
            // again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable field is ever registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means changes made during binding set flags for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garlenia.qifujiaapp.vModel.CouponsVModel mCouponsVModel = mMCouponsVModel;
        com.garlenia.kmbaselib.base.binding.commend.BindingCommand mCouponsVModelCallFinish = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the command stays null, and that null is still applied to the
                // back button.
                if (mCouponsVModel != null) {
                    // read mCouponsVModel.callFinish
                    mCouponsVModelCallFinish = mCouponsVModel.getCallFinish();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.garlenia.kmbaselib.utils.ViewAdapter.onClickCommand(this.ivCouponsBack, mCouponsVModelCallFinish, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mCouponsVModel
        flag 1 (0x2L): null
    flag mapping end*/
}
