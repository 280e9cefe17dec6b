/*
 * Fills the base class fields from the mapped views and keeps the back button and the type label
 * in step with SuggestionsVModel. Bits in mDirtyFlags record what changed: a new model, a change
 * in the model's suggestions LiveData, or a full invalidation. Each change requests a rebind.
 * executeBindings later takes the flags, reads callBack and suggestions from the model, and
 * re-applies the click command and the text only for the parts whose bits are set.
 */
package com.garlenia.qifujiaapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlenia.qifujiaapp.R;

public class ActivityComplaintsAndSuggestionsBindingImpl extends ActivityComplaintsAndSuggestionsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slots 0 to 2 are absent because those
     * views are found through layout tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.barSuggestion, 3);
        sViewsWithIds.put(R.id.tvSuggestionTypeTag, 4);
        sViewsWithIds.put(R.id.tvSuggestionTypeTitle, 5);
        sViewsWithIds.put(R.id.tvSuggestionDescTag, 6);
        sViewsWithIds.put(R.id.tvSuggestionDescTitle, 7);
        sViewsWithIds.put(R.id.etSuggestionDesc, 8);
        sViewsWithIds.put(R.id.tvSuggestionDescLength, 9);
        sViewsWithIds.put(R.id.ivSuggestionAddView, 10);
        sViewsWithIds.put(R.id.ivSuggestionAddTitle, 11);
        sViewsWithIds.put(R.id.rvSuggestions, 12);
        sViewsWithIds.put(R.id.tvSuggestionsPush, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityComplaintsAndSuggestionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots cover the root, the two tagged views and the eleven id-mapped views,
        // indices 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityComplaintsAndSuggestionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot used for the suggestions
        // LiveData. Slot 1 becomes the back button and slot 2 the type label.
        super(bindingComponent, root, 1
            , (com.garlenia.kmbaselib.widget.StatusBarHeightView) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            );
        // The tags used to locate these views during mapping are cleared now that the views are
        // held in fields.
        this.ivSuggestionBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSuggestionType.setTag(null);
        setRootTag(root);
        // Sets the invalidation bit so the first binding pass covers everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 alone falls inside both masks that executeBindings checks (0x7 and 0x6),
                // so a full invalidation refreshes both the click command and the text. It also
                // replaces the all-ones starting value.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a rebind is still pending. The flags are read under the same lock
        // their writers use.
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
        // Only variable id 27 is accepted. Any other id returns false, telling the caller this
        // binding has no such variable.
        if (27 == variableId) {
            setMSuggestionModel((com.garlenia.qifujiaapp.newHome.ui.mine.aty.vm.SuggestionsVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMSuggestionModel(@Nullable com.garlenia.qifujiaapp.newHome.ui.mine.aty.vm.SuggestionsVModel MSuggestionModel) {
        this.mMSuggestionModel = MSuggestionModel;
        synchronized(this) {
            // Flag 1 (0x2) lies inside both masks, so a new model re-reads callBack and
            // suggestions. The observer moves to the new model's LiveData at the next
            // executeBindings.
            mDirtyFlags |= 0x2L;
        }
        // Listeners of this binding see variable 27 change before the views refresh.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the slot executeBindings registers for suggestions, and it is
                // the only slot.
                return onChangeMSuggestionModelSuggestions((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMSuggestionModelSuggestions(androidx.lifecycle.MutableLiveData<java.lang.String> MSuggestionModelSuggestions, int fieldId) {
        // Only fieldId 0 marks the value dirty. Any other id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 0 (0x1) lies in 0x7 but not in 0x6, so a new suggestions value
                    // refreshes only the type text and leaves the back-button command alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while binding runs
            // sets fresh flags for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garlenia.qifujiaapp.newHome.ui.mine.aty.vm.SuggestionsVModel mSuggestionModel = mMSuggestionModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> mSuggestionModelSuggestions = null;
        java.lang.String mSuggestionModelSuggestionsGetValue = null;
        com.garlenia.kmbaselib.base.binding.commend.BindingCommand mSuggestionModelCallBack = null;

        // Example: after only a suggestions change the flags are 0x1. Since 0x1 & 0x7 is nonzero,
        // the value is re-read. Since 0x1 & 0x6 is zero, callBack is skipped.
        if ((dirtyFlags & 0x7L) != 0) {

                if ((dirtyFlags & 0x6L) != 0) {
                    // With a null model the command stays null, and that null is still applied to
                    // the back button.
                    if (mSuggestionModel != null) {
                        // read mSuggestionModel.callBack
                        mSuggestionModelCallBack = mSuggestionModel.getCallBack();
                    }
                }

                // With a null model the registration below receives null, which drops any observer
                // on a previous LiveData, and the label text becomes null.
                if (mSuggestionModel != null) {
                    // read mSuggestionModel.suggestions
                    mSuggestionModelSuggestions = mSuggestionModel.getSuggestions();
                }
                // observe suggestions so later changes trigger a rebind
                updateLiveDataRegistration(0, mSuggestionModelSuggestions);

                // read mSuggestionModel.suggestions.getValue()
                mSuggestionModelSuggestionsGetValue = mSuggestionModelSuggestions != null ? mSuggestionModelSuggestions.getValue() : (java.lang.String)null;
        }
        // The click command is rebound only when the model changed or everything was invalidated.
        if ((dirtyFlags & 0x6L) != 0) {

            com.garlenia.kmbaselib.utils.ViewAdapter.onClickCommand(this.ivSuggestionBack, mSuggestionModelCallBack, false);
        }
        // Any of the three bits refreshes the label with the latest suggestions value, which may
        // be null.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSuggestionType, mSuggestionModelSuggestionsGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mSuggestionModel.suggestions
        flag 1 (0x2L): mSuggestionModel
        flag 2 (0x4L): null
    flag mapping end*/
}
