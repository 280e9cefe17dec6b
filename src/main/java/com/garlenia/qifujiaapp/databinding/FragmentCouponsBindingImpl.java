/*
 * Binds the coupon fragment layout and wires one click: tvCouponsEmptyAdd runs the
 * CouponsDataVModel's callKefu command. The constructor maps 5 slots and passes four of them to
 * the superclass: the empty-state LinearLayout, the SmartRefreshLayout, the RecyclerView and the
 * text view. It then clears tags and calls invalidateAll. setMCouponsDataVModel ORs dirty bit 0x1
 * into mDirtyFlags under synchronized(this) and requests a rebind. executeBindings reads and
 * zeroes the flags and rebinds the command whenever bit 0x1 or 0x2 was set.
 */
package com.garlenia.qifujiaapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlenia.qifujiaapp.R;

public class FragmentCouponsBindingImpl extends FragmentCouponsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids take slots 2 to 4. Slot 0 (root) and slot 1 (tvCouponsEmptyAdd) are resolved
        // without this table, which is why 5 slots are requested below.
        sViewsWithIds.put(R.id.refreshCoupons, 2);
        sViewsWithIds.put(R.id.rvCoupons, 3);
        sViewsWithIds.put(R.id.llCouponsEmpty, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentCouponsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCouponsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is fixed by the superclass constructor: slot 4, then 2, 3 and 1.
        // Reordering these casts would fail at run time, because the slot types differ.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // tvCouponsEmptyAdd is the superclass field filled from slot 1, so its tag can be cleared
        // only after super returns.
        this.tvCouponsEmptyAdd.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites with 0x2. executeBindings treats 0x1, 0x2 and 0x3 alike.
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
        // Only id 3 is accepted, matching the id notified in the setter. Any other id returns
        // false.
        if (3 == variableId) {
            setMCouponsDataVModel((com.garlenia.qifujiaapp.vModel.CouponsDataVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMCouponsDataVModel(@Nullable com.garlenia.qifujiaapp.vModel.CouponsDataVModel MCouponsDataVModel) {
        this.mMCouponsDataVModel = MCouponsDataVModel;
        synchronized(this) {
            // Taken under the same lock that executeBindings uses to read and clear, so a bit set
            // mid-pass is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        // Schedules executeBindings. The pass reads mMCouponsDataVModel when it runs, so the
        // latest model set wins.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field count passed to the superclass is 0, so this never reports a change.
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
        com.garlenia.qifujiaapp.vModel.CouponsDataVModel mCouponsDataVModel = mMCouponsDataVModel;
        com.garlenia.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mCouponsDataVModelCallKefu = null;

        // A null model leaves callKefu null. The text view is then rebound with a null command
        // rather than skipped.
        if ((dirtyFlags & 0x3L) != 0) {



                if (mCouponsDataVModel != null) {
                    // read mCouponsDataVModel.callKefu
                    mCouponsDataVModelCallKefu = mCouponsDataVModel.getCallKefu();
                }
        }
        // Runs on every pass that sees bit 0x1 or 0x2, passing false as the third argument to
        // onClickCommand.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.garlenia.kmbaselib.utils.ViewAdapter.onClickCommand(this.tvCouponsEmptyAdd, mCouponsDataVModelCallKefu, false);
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mCouponsDataVModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
