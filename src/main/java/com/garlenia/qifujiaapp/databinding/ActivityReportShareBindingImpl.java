/*
 * Binds a report-sharing screen's views to a ReportShareViewModel. Four LiveData strings from the
 * model fill a head image and three text views, and a click on the back icon calls the model's
 * finish. Each LiveData change, a new model, or invalidateAll sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the lock and updates
 * only the views whose bits are set. The constructor maps the view tree, clears view tags, creates
 * the click callback and only then calls invalidateAll, so the first pass can bind every view and
 * attach the listener.
 */
package com.garlenia.qifujiaapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlenia.qifujiaapp.R;
import com.garlenia.qifujiaapp.vModel.ReportShareViewModel;

/**
 * Implements the click-listener interface so the back icon's callback, created with source id 1,
 * is delivered to _internalCallbackOnClick on this binding.
 */
public class ActivityReportShareBindingImpl extends ActivityReportShareBinding implements com.garlenia.qifujiaapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Holds the ids of views that have an id but no binding expression, each with its slot in
        // the bindings array (6 to 14); slots 0 to 5 hold the root and the views the code below
        // sets or wires, and they get no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clShare, 6);
        sViewsWithIds.put(R.id.ivBGHead, 7);
        sViewsWithIds.put(R.id.ivHeadBord, 8);
        sViewsWithIds.put(R.id.ivContentBG, 9);
        sViewsWithIds.put(R.id.rvShareData, 10);
        sViewsWithIds.put(R.id.ivQRCode, 11);
        sViewsWithIds.put(R.id.bar, 12);
        sViewsWithIds.put(R.id.llReportShareWX, 13);
        sViewsWithIds.put(R.id.llReportSharePYQ, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView tvPlayNum;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView ivBack;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ActivityReportShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 15-slot array; the size must cover the
        // highest slot used, which is 14 for llReportSharePYQ.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityReportShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData registrations this binding keeps; they are indices 0 to
        // 3 in executeBindings and onFieldChange.
        super(bindingComponent, root, 4
            , (com.garlenia.kmbaselib.widget.StatusBarHeightView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Each view taken from the bindings array has its tag cleared once it is held in a field.
        this.ivUserHead.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvPlayNum = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.tvPlayNum.setTag(null);
        this.ivBack = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.ivBack.setTag(null);
        this.tvHomeReportDays.setTag(null);
        this.tvHomeReportName.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that view
        // returns this instance.
        setRootTag(root);
        // listeners
        mCallback1 = new com.garlenia.qifujiaapp.generated.callback.OnClickListener(this, 1);
        // Must come last, because the first executeBindings reads the view fields and attaches
        // mCallback1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Any pending bits are replaced by 0x20, and because
                // every mask in executeBindings includes 0x20, every view is still refreshed.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value means a rebind was requested but executeBindings has not yet
            // consumed the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24 is the variable id of the view model. Any other id returns false, telling the caller
        // that this layout has no such variable.
        if (24 == variableId) {
            setMReportShareVM((ReportShareViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMReportShareVM(@Nullable ReportShareViewModel MReportShareVM) {
        // The field is set before the bit so the next executeBindings reads the new model. Bit
        // 0x10 is in masks 0x31, 0x32, 0x34 and 0x38, so all four LiveData are read again and
        // re-registered. It is not in 0x20, so 0x10 & 0x20 = 0 and the click listener is not
        // reattached.
        this.mMReportShareVM = MReportShareVM;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that bindable property 24 changed.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration index given to updateLiveDataRegistration: 0 headUrl, 1
        // days, 2 nameStr, 3 playNumStr. An unknown index returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeMReportShareVMHeadUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMReportShareVMDays((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMReportShareVMNameStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeMReportShareVMPlayNumStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMReportShareVMHeadUrl(androidx.lifecycle.MutableLiveData<java.lang.String> MReportShareVMHeadUrl, int fieldId) {
        // Only fieldId 0, a change of the LiveData's whole value, marks the bit. Returning true
        // lets the base class schedule a rebind; false leaves the views alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMReportShareVMDays(androidx.lifecycle.MutableLiveData<java.lang.String> MReportShareVMDays, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMReportShareVMNameStr(androidx.lifecycle.MutableLiveData<java.lang.String> MReportShareVMNameStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMReportShareVMPlayNumStr(androidx.lifecycle.MutableLiveData<java.lang.String> MReportShareVMPlayNumStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step. A change that arrives during this pass
        // sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mReportShareVMHeadUrlGetValue = null;
        // Reads the model field once, so a concurrent setMReportShareVM cannot switch models
        // halfway through this pass.
        com.garlenia.qifujiaapp.vModel.ReportShareViewModel mReportShareVM = mMReportShareVM;
        androidx.lifecycle.MutableLiveData<java.lang.String> mReportShareVMHeadUrl = null;
        java.lang.String mReportShareVMDaysGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mReportShareVMDays = null;
        java.lang.String mReportShareVMNameStrGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mReportShareVMNameStr = null;
        java.lang.String mReportShareVMPlayNumStrGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mReportShareVMPlayNumStr = null;

        // 0x3f is the union of all six bits, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is the headUrl bit 0x1 plus the model bit 0x10 plus the full-rebind bit 0x20.
            // For example, if only playNumStr changed, the flags are 0x8, and 0x8 & 0x31 = 0, so
            // the head URL is neither read nor re-registered.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (mReportShareVM != null) {
                        // read mReportShareVM.headUrl
                        mReportShareVMHeadUrl = mReportShareVM.getHeadUrl();
                    }
                    // Called even when the LiveData is null, so that registration 0 is dropped
                    // when there is no model. The index must match case 0 in onFieldChange.
                    updateLiveDataRegistration(0, mReportShareVMHeadUrl);


                    // With no model or no LiveData, the value stays null and null is passed on to
                    // the image adapter.
                    if (mReportShareVMHeadUrl != null) {
                        // read mReportShareVM.headUrl.getValue()
                        mReportShareVMHeadUrlGetValue = mReportShareVMHeadUrl.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (mReportShareVM != null) {
                        // read mReportShareVM.days
                        mReportShareVMDays = mReportShareVM.getDays();
                    }
                    updateLiveDataRegistration(1, mReportShareVMDays);


                    if (mReportShareVMDays != null) {
                        // read mReportShareVM.days.getValue()
                        mReportShareVMDaysGetValue = mReportShareVMDays.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (mReportShareVM != null) {
                        // read mReportShareVM.nameStr
                        mReportShareVMNameStr = mReportShareVM.getNameStr();
                    }
                    updateLiveDataRegistration(2, mReportShareVMNameStr);


                    if (mReportShareVMNameStr != null) {
                        // read mReportShareVM.nameStr.getValue()
                        mReportShareVMNameStrGetValue = mReportShareVMNameStr.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (mReportShareVM != null) {
                        // read mReportShareVM.playNumStr
                        mReportShareVMPlayNumStr = mReportShareVM.getPlayNumStr();
                    }
                    updateLiveDataRegistration(3, mReportShareVMPlayNumStr);


                    if (mReportShareVMPlayNumStr != null) {
                        // read mReportShareVM.playNumStr.getValue()
                        mReportShareVMPlayNumStrGetValue = mReportShareVMPlayNumStr.getValue();
                    }
            }
        }
        // The view-writing phase reuses the reading masks, so a view is touched only when its
        // value was read above.
        if ((dirtyFlags & 0x31L) != 0) {

            com.garlenia.kmbaselib.utils.ImageViewAdapter.setHeadImageRes(this.ivUserHead, mReportShareVMHeadUrlGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlayNum, mReportShareVMPlayNumStrGetValue);
        }
        // The listener is attached only on a full rebind because mCallback1 never changes. It
        // looks up the current model when the click happens, not when the listener is attached.
        if ((dirtyFlags & 0x20L) != 0) {

            this.ivBack.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHomeReportDays, mReportShareVMDaysGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHomeReportName, mReportShareVMNameStrGetValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // reportShareVM != null
        boolean reportShareVMJavaLangObjectNull = false;
        // reportShareVM
        com.garlenia.qifujiaapp.vModel.ReportShareViewModel reportShareVM = mMReportShareVM;



        // Reads mMReportShareVM once into a local variable; when no model is set, the click does
        // nothing.
        reportShareVMJavaLangObjectNull = (reportShareVM) != (null);
        if (reportShareVMJavaLangObjectNull) {


            reportShareVM.finish();
        }
    }

    /* flag mapping
        flag 0 (0x1L): mReportShareVM.headUrl
        flag 1 (0x2L): mReportShareVM.days
        flag 2 (0x4L): mReportShareVM.nameStr
        flag 3 (0x8L): mReportShareVM.playNumStr
        flag 4 (0x10L): mReportShareVM
        flag 5 (0x20L): null
    flag mapping end*/
}
