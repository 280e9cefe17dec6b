/*
 * Connects the home screen's views to a HomeViewModel and keeps them in step with it. The
 * constructor maps the root's views into a 17-slot array, hands most of them to the superclass,
 * and keeps four locally. It then builds two click callbacks and calls invalidateAll to schedule
 * the first pass. The bits in mDirtyFlags record what changed: 0x1 for the challengeNum value, 0x2
 * for a new view model, and 0x4 for a full rebind. executeBindings reads and clears those bits,
 * then re-applies only the parts they cover. Clicks on the two callback views go through
 * _internalCallbackOnClick, which does nothing while no view model is set.
 */
package com.garlenia.qifujiaapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlenia.qifujiaapp.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding implements com.garlenia.qifujiaapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have an id but no binding expression get slots 7 to 16 of the bindings array;
        // mapBindings fills slots 0 to 6 from the layout's binding tags.
        sViewsWithIds.put(R.id.courseZZL, 7);
        sViewsWithIds.put(R.id.courseAll, 8);
        sViewsWithIds.put(R.id.courseGaojie, 9);
        sViewsWithIds.put(R.id.activities, 10);
        sViewsWithIds.put(R.id.bannerHome, 11);
        sViewsWithIds.put(R.id.rvHomeFunction, 12);
        sViewsWithIds.put(R.id.rvInformation, 13);
        sViewsWithIds.put(R.id.indicator1, 14);
        sViewsWithIds.put(R.id.indicator2, 15);
        sViewsWithIds.put(R.id.rvHomeVideo, 16);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback8;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array size, covering slots 0 to 16 from the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observable slot, slot 0, which executeBindings uses for the
        // challengeNum LiveData. Each included layout in slots 7 to 10 is wrapped with its own
        // bind only when its view was found, otherwise null is passed.
        super(bindingComponent, root, 1
            , (bindings[10] != null) ? com.garlenia.qifujiaapp.databinding.LayoutHomeActivitiesBinding.bind((android.view.View) bindings[10]) : null
            , (com.youth.banner.Banner) bindings[11]
            , (bindings[8] != null) ? com.garlenia.qifujiaapp.databinding.LayoutCourse2Binding.bind((android.view.View) bindings[8]) : null
            , (bindings[9] != null) ? com.garlenia.qifujiaapp.databinding.LayoutCourseGaojieBinding.bind((android.view.View) bindings[9]) : null
            , (bindings[7] != null) ? com.garlenia.qifujiaapp.databinding.LayoutCourseBinding.bind((android.view.View) bindings[7]) : null
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            );
        // Clears the binding tags that mapBindings read, so the views no longer carry them.
        this.ivChallenge.setTag(null);
        this.llHomeScrollParent.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.rlParent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new com.garlenia.qifujiaapp.generated.callback.OnClickListener(this, 2);
        mCallback8 = new com.garlenia.qifujiaapp.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x4 bit sits inside both the 0x7 and 0x6 masks and matches the 0x4 test, so
                // the next executeBindings runs every branch.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work only from this binding's own dirty bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 is the variable id of the home view model; any other id is rejected by returning
        // false.
        if (15 == variableId) {
            setMHomeViewModel((com.garlenia.qifujiaapp.newHome.ui.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMHomeViewModel(@Nullable com.garlenia.qifujiaapp.newHome.ui.home.HomeViewModel MHomeViewModel) {
        this.mMHomeViewModel = MHomeViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read both click commands and challengeNum, but it
            // does not re-attach the fixed listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMHomeViewModelChallengeNum((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMHomeViewModelChallengeNum(androidx.lifecycle.MutableLiveData<java.lang.String> MHomeViewModelChallengeNum, int fieldId) {
        // fieldId 0 means the LiveData value itself changed. Only bit 0x1 is set, so the next pass
        // refreshes the text and skips the command branch, because 0x1 & 0x6 is 0.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing the bits under the lock means a change made during
            // this pass marks the flags again for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mHomeViewModelChallengeNumGetValue = null;
        com.garlenia.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mHomeViewModelChallenge = null;
        com.garlenia.qifujiaapp.newHome.ui.home.HomeViewModel mHomeViewModel = mMHomeViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> mHomeViewModelChallengeNum = null;
        com.garlenia.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mHomeViewModelCallEval = null;

        // Example: flags of 0x1 pass this 0x7 test but fail the 0x6 test, so only challengeNum and
        // its value are read again.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {

                if (mHomeViewModel != null) {
                    // read mHomeViewModel.challenge
                    mHomeViewModelChallenge = mHomeViewModel.getChallenge();
                    // read mHomeViewModel.callEval
                    mHomeViewModelCallEval = mHomeViewModel.getCallEval();
                }
            }

                if (mHomeViewModel != null) {
                    // read mHomeViewModel.challengeNum
                    mHomeViewModelChallengeNum = mHomeViewModel.getChallengeNum();
                }
                // Moves observer slot 0 to the current LiveData; when there is no view model, null
                // is passed and the old LiveData is no longer watched.
                updateLiveDataRegistration(0, mHomeViewModelChallengeNum);


                if (mHomeViewModelChallengeNum != null) {
                    // read mHomeViewModel.challengeNum.getValue()
                    mHomeViewModelChallengeNumGetValue = mHomeViewModelChallengeNum.getValue();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Without a view model, both commands stay null and are passed through as null.
            com.garlenia.kmbaselib.utils.ViewAdapter.onClickCommand(this.ivChallenge, mHomeViewModelChallenge, false);
            com.garlenia.kmbaselib.utils.ViewAdapter.onClickCommand(this.mboundView2, mHomeViewModelCallEval, false);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // These listeners do not depend on the view model, so they are attached only on a full
            // rebind; the null check happens later, at click time.
            this.mboundView3.setOnClickListener(mCallback8);
            this.mboundView4.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The text becomes null when there is no view model, no LiveData, or the LiveData
            // holds no value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, mHomeViewModelChallengeNumGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mHomeViewModel != null
        boolean mHomeViewModelJavaLangObjectNull = false;
        // mHomeViewModel
        com.garlenia.qifujiaapp.newHome.ui.home.HomeViewModel mHomeViewModel = mMHomeViewModel;



        // Any sourceId other than 1 or 2 falls through and does nothing.
        switch(sourceId) {
            case 1: {
                // mHomeViewModel != null
                mHomeViewModelJavaLangObjectNull = (mHomeViewModel) != (null);
                if (mHomeViewModelJavaLangObjectNull) {



                    mHomeViewModel.goRuiWen();
                }
                break;
            }
            case 2: {
                // mHomeViewModel != null
                mHomeViewModelJavaLangObjectNull = (mHomeViewModel) != (null);
                if (mHomeViewModelJavaLangObjectNull) {



                    mHomeViewModel.goEval(2);
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
