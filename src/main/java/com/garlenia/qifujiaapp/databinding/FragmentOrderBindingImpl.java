/*
 * Completes FragmentOrderBinding by locating the views and rebinding the buy text's click command
 * whenever inputs change. Control runs from setMOrderDataVModel or invalidateAll, which set a bit
 * in mDirtyFlags and call requestRebind, to executeBindings. executeBindings takes and clears the
 * mask under the object lock, then reads callBuy from the model. No observable fields are watched,
 * so only these two entry points cause a rebind.
 */
package com.garlenia.qifujiaapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlenia.qifujiaapp.R;

public class FragmentOrderBindingImpl extends FragmentOrderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots of the array that mapBindings fills. Slot 0 is the root
        // FrameLayout and slot 1 is the buy text. Neither is listed here, because they are found
        // by their binding tags, which the constructor clears afterwards.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshOrder, 2);
        sViewsWithIds.put(R.id.rvOrder, 3);
        sViewsWithIds.put(R.id.llOrderEmpty, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the number of slots, indices 0 through 4, that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, which is why onFieldChange below never has a field to
        // react to.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The tags used to find slots 0 and 1 are cleared so they are not mistaken for binding
        // tags later.
        this.mboundView0.setTag(null);
        this.tvOrderEmptyBuy.setTag(null);
        // Tags the root so that DataBindingUtil can find this binding from the root view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2 from the flag mapping at the end. It falls within the 0x3 mask in
                // executeBindings, so the first pass rebinds the click even before any view model
                // is set.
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
        // 21 is the variable id that the setter also passes to notifyPropertyChanged. Any other id
        // returns false, so the caller knows this layout has no such variable.
        if (21 == variableId) {
            setMOrderDataVModel((com.garlenia.qifujiaapp.vModel.OrderDataVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMOrderDataVModel(@Nullable com.garlenia.qifujiaapp.vModel.OrderDataVModel MOrderDataVModel) {
        // The field is written before the dirty bit, so the rebind it schedules reads the new
        // model.
        this.mMOrderDataVModel = MOrderDataVModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing reaches this method and it always
        // reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and reset under the same lock the setters use. A setter call during
        // this pass then sets a fresh bit and another pass follows, instead of the change being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garlenia.qifujiaapp.vModel.OrderDataVModel mOrderDataVModel = mMOrderDataVModel;
        com.garlenia.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mOrderDataVModelCallBuy = null;

        // Either bit (0x1 model changed, 0x2 all) passes. With a null model,
        // mOrderDataVModelCallBuy stays null and is bound as null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (mOrderDataVModel != null) {
                    // read mOrderDataVModel.callBuy
                    mOrderDataVModelCallBuy = mOrderDataVModel.getCallBuy();
                }
        }
        // This uses the same mask as above, so the command read and the click binding always
        // happen in the same pass.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.garlenia.kmbaselib.utils.ViewAdapter.onClickCommand(this.tvOrderEmptyBuy, mOrderDataVModelCallBuy, false);
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mOrderDataVModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
