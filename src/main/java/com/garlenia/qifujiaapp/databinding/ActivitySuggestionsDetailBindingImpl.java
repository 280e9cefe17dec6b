/*
 * Binds the suggestion detail layout and wires one click: the image at slot 1 runs the model's
 * callBack command. The constructor maps the views into an 8-slot array, passes six of them to the
 * superclass, keeps the root and the clickable image, and calls invalidateAll.
 * setMSuggestionDetailModel stores the model, sets dirty bit 0x1 and requests a rebind.
 * executeBindings later copies and clears the bits, and if 0x1 or 0x2 was set, reads getCallBack()
 * and attaches it. mDirtyFlags is guarded by synchronized(this).
 */
package com.garlenia.qifujiaapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlenia.qifujiaapp.R;

public class ActivitySuggestionsDetailBindingImpl extends ActivitySuggestionsDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids take slots 2 to 7. Slots 0 and 1 (the root and the clickable image) are
        // resolved without this table, which is why 8 slots are requested below.
        sViewsWithIds.put(R.id.ivSuggestionsDetailHead, 2);
        sViewsWithIds.put(R.id.tvSuggestionDetailState, 3);
        sViewsWithIds.put(R.id.tvSuggestionsDesc, 4);
        sViewsWithIds.put(R.id.rvSuggestionsDetail, 5);
        sViewsWithIds.put(R.id.llSuggestionReplyParent, 6);
        sViewsWithIds.put(R.id.tvSuggestionsReplyDesc, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;

    public ActivitySuggestionsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySuggestionsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 has no field in the superclass. It is kept here because executeBindings attaches
        // the callBack command to it.
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than OR-ing, which drops a pending 0x1. That changes nothing,
                // because executeBindings treats any bit within mask 0x3 the same way.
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
        // Only id 26 is accepted, and it is the same id notified below. Any other id returns
        // false, so the caller knows the variable does not belong to this layout.
        if (26 == variableId) {
            setMSuggestionDetailModel((com.garlenia.qifujiaapp.newHome.ui.mine.aty.vm.SuggestionsDetailVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMSuggestionDetailModel(@Nullable com.garlenia.qifujiaapp.newHome.ui.mine.aty.vm.SuggestionsDetailVModel MSuggestionDetailModel) {
        this.mMSuggestionDetailModel = MSuggestionDetailModel;
        synchronized(this) {
            // Sets bit 0 under the same lock executeBindings uses, so a bit set during a pass is
            // either read by that pass or kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        // Several sets made before the pass runs are seen together as the OR of their bits. For
        // example, 0x2 | 0x1 gives 0x3, and 0x3 & 0x3 is non-zero, so the pass runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field count passed to the superclass is 0, so no observed field ever reports a
        // change or triggers a rebind.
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
        com.garlenia.qifujiaapp.newHome.ui.mine.aty.vm.SuggestionsDetailVModel mSuggestionDetailModel = mMSuggestionDetailModel;
        com.garlenia.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mSuggestionDetailModelCallBack = null;

        // A null model leaves the command null, and onClickCommand is still called with that null.
        // A cleared model is therefore bound as a null command rather than skipped.
        if ((dirtyFlags & 0x3L) != 0) {



                if (mSuggestionDetailModel != null) {
                    // read mSuggestionDetailModel.callBack
                    mSuggestionDetailModelCallBack = mSuggestionDetailModel.getCallBack();
                }
        }
        // Runs on every pass that sees bit 0x1 or 0x2, each time passing false as the third
        // argument.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.garlenia.kmbaselib.utils.ViewAdapter.onClickCommand(this.mboundView1, mSuggestionDetailModelCallBack, false);
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mSuggestionDetailModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
