/*
 * Binds the home report layout to a HomeReportViewModel. The constructor looks up the views once,
 * and six LiveData string fields, the view model and a full-refresh marker each own one bit in
 * mDirtyFlags. setMHomeReportVM and onFieldChange set those bits and ask for a rebind.
 * executeBindings then takes the bits, re-reads only the matching LiveData values and pushes them
 * into text views and listeners. Taps on six fixed views reach _internalCallbackOnClick through
 * callback objects that carry a source id, and one image gets a reusable listener that forwards to
 * showBPITips.
 */
package com.garlenia.qifujiaapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlenia.qifujiaapp.R;

/**
 * Slots 0 to 29 of the bindings array hold every view the layout exposes. The listener interface
 * it implements lets the numbered callback objects call back into _internalCallbackOnClick.
 */
public class FragmentHomeReportBindingImpl extends FragmentHomeReportBinding implements com.garlenia.qifujiaapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout includes no other layouts, so there is no include table.
        sIncludes = null;
        // These views have ids but no bound expressions, so mapBindings finds them by id and
        // stores them at slots 12 to 29.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.barHomeReport, 12);
        sViewsWithIds.put(R.id.lineSign, 13);
        sViewsWithIds.put(R.id.rvHomeReportSign, 14);
        sViewsWithIds.put(R.id.bgReport, 15);
        sViewsWithIds.put(R.id.bgWhite, 16);
        sViewsWithIds.put(R.id.tvHomeReportBPITitle, 17);
        sViewsWithIds.put(R.id.tvAgeHint, 18);
        sViewsWithIds.put(R.id.tvAgeDigitalHint, 19);
        sViewsWithIds.put(R.id.progressAgePercent, 20);
        sViewsWithIds.put(R.id.tvBabyDigitalHint, 21);
        sViewsWithIds.put(R.id.progressBabyPercent, 22);
        sViewsWithIds.put(R.id.rvReportDigital, 23);
        sViewsWithIds.put(R.id.tvCurrentLevelHint, 24);
        sViewsWithIds.put(R.id.viewCurrentLevel, 25);
        sViewsWithIds.put(R.id.tvStandardHint, 26);
        sViewsWithIds.put(R.id.viewStandardLevel, 27);
        sViewsWithIds.put(R.id.viewBottom, 28);
        sViewsWithIds.put(R.id.rvReportEval, 29);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView9;
    // listeners
    private com.garlenia.qifujiaapp.databinding.FragmentHomeReportBindingImpl.OnClickListenerImpl mMHomeReportVMShowBPITipsAndroidViewViewOnClickListener;
    /**
     * Each callback below carries a source id that _internalCallbackOnClick switches on, and each
     * is installed once by the 0x80 pass of executeBindings.
     */
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback3;

    public FragmentHomeReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the slot count of the bindings array, which covers indices 0 to 29.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentHomeReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed local fields, matching slots 0 to 5 that onFieldChange
        // and updateLiveDataRegistration use.
        super(bindingComponent, root, 6
            , (com.garlenia.kmbaselib.widget.StatusBarHeightView) bindings[12]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.view.View) bindings[13]
            , (android.widget.ProgressBar) bindings[20]
            , (android.widget.ProgressBar) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[27]
            );
        // Clears the tags that were used to find these views, so they do not keep binding data.
        this.ivHomeReportShare.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvAgeDigitalValue.setTag(null);
        this.tvBabyDigitalValue.setTag(null);
        this.tvHomeReportDays.setTag(null);
        this.tvHomeReportName.setTag(null);
        this.tvReportEval.setTag(null);
        this.tvReportTrain.setTag(null);
        // Links the root view to this binding so it can be found from the view later.
        setRootTag(root);
        // listeners
        mCallback6 = new com.garlenia.qifujiaapp.generated.callback.OnClickListener(this, 5);
        mCallback4 = new com.garlenia.qifujiaapp.generated.callback.OnClickListener(this, 3);
        mCallback2 = new com.garlenia.qifujiaapp.generated.callback.OnClickListener(this, 1);
        mCallback7 = new com.garlenia.qifujiaapp.generated.callback.OnClickListener(this, 6);
        mCallback5 = new com.garlenia.qifujiaapp.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.garlenia.qifujiaapp.generated.callback.OnClickListener(this, 2);
        // This must run after the callbacks exist, because the first pass it schedules installs
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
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
        if (13 == variableId) {
            setMHomeReportVM((com.garlenia.qifujiaapp.vModel.HomeReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMHomeReportVM(@Nullable com.garlenia.qifujiaapp.vModel.HomeReportViewModel MHomeReportVM) {
        // The field is written before the bit is set, so the pass that sees 0x40 reads the new
        // view model. Because each LiveData mask includes 0x40, swapping the view model re-reads
        // all six fields and re-registers their observers.
        this.mMHomeReportVM = MHomeReportVM;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding that variable 13 changed.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMHomeReportVMAgeStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMHomeReportVMNameStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMHomeReportVMBabyBPICurrent((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeMHomeReportVMAgeBPICurrent((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeMHomeReportVMDays((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeMHomeReportVMPercentStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMHomeReportVMAgeStr(androidx.lifecycle.MutableLiveData<java.lang.String> MHomeReportVMAgeStr, int fieldId) {
        // Reacts only to BR._all, the id passed for a LiveData value change. Any other field id is
        // ignored and returns false, and the five handlers below follow the same rule.
        if (fieldId == com.garlenia.qifujiaapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMHomeReportVMNameStr(androidx.lifecycle.MutableLiveData<java.lang.String> MHomeReportVMNameStr, int fieldId) {
        if (fieldId == com.garlenia.qifujiaapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMHomeReportVMBabyBPICurrent(androidx.lifecycle.MutableLiveData<java.lang.String> MHomeReportVMBabyBPICurrent, int fieldId) {
        if (fieldId == com.garlenia.qifujiaapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMHomeReportVMAgeBPICurrent(androidx.lifecycle.MutableLiveData<java.lang.String> MHomeReportVMAgeBPICurrent, int fieldId) {
        if (fieldId == com.garlenia.qifujiaapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMHomeReportVMDays(androidx.lifecycle.MutableLiveData<java.lang.String> MHomeReportVMDays, int fieldId) {
        if (fieldId == com.garlenia.qifujiaapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMHomeReportVMPercentStr(androidx.lifecycle.MutableLiveData<java.lang.String> MHomeReportVMPercentStr, int fieldId) {
        if (fieldId == com.garlenia.qifujiaapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A change that lands during this pass
        // then sets fresh bits for the next pass instead of being lost when the pass ends.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String homeReportVMPercentStrGetValue = null;
        java.lang.String homeReportVMBabyBPICurrentGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> homeReportVMDays = null;
        com.garlenia.qifujiaapp.vModel.HomeReportViewModel homeReportVM = mMHomeReportVM;
        androidx.lifecycle.MutableLiveData<java.lang.String> homeReportVMPercentStr = null;
        java.lang.String homeReportVMNameStrGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> homeReportVMAgeBPICurrent = null;
        com.garlenia.qifujiaapp.databinding.FragmentHomeReportBindingImpl.OnClickListenerImpl mMHomeReportVMShowBPITipsAndroidViewViewOnClickListener = null;
        java.lang.String homeReportVMAgeStrGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> homeReportVMNameStr = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> homeReportVMBabyBPICurrent = null;
        java.lang.String homeReportVMAgeBPICurrentGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> homeReportVMAgeStr = null;
        java.lang.String homeReportVMDaysGetValue = null;

        // 0xff covers all eight bits, so if no bit is set, nothing is read.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is the ageStr bit plus the view model and full-refresh bits. For example, if
            // only ageStr changed (dirty 0x1), this block and its setText run, while blocks such
            // as 0xc2 give 0x1 & 0xc2 = 0 and are skipped.
            if ((dirtyFlags & 0xc1L) != 0) {
                    // read mHomeReportVM != null ? mHomeReportVM.ageStr : null
                    homeReportVMAgeStr = (homeReportVM != null) ? homeReportVM.getAgeStr() : null;
                    // Points observer slot 0 at the current LiveData, or drops it when the view
                    // model is null, so changes from a newly set view model reach onFieldChange
                    // case 0.
                    updateLiveDataRegistration(0, homeReportVMAgeStr);


                    // read mHomeReportVM != null ? mHomeReportVM.ageStr.getValue() : null
                    homeReportVMAgeStrGetValue = (homeReportVMAgeStr != null) ? homeReportVMAgeStr.getValue() : null;
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    // read mHomeReportVM != null ? mHomeReportVM.nameStr : null
                    homeReportVMNameStr = (homeReportVM != null) ? homeReportVM.getNameStr() : null;
                    updateLiveDataRegistration(1, homeReportVMNameStr);


                    // read mHomeReportVM != null ? mHomeReportVM.nameStr.getValue() : null
                    homeReportVMNameStrGetValue = (homeReportVMNameStr != null) ? homeReportVMNameStr.getValue() : null;
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    // read mHomeReportVM != null ? mHomeReportVM.babyBPICurrent : null
                    homeReportVMBabyBPICurrent = (homeReportVM != null) ? homeReportVM.getBabyBPICurrent() : null;
                    updateLiveDataRegistration(2, homeReportVMBabyBPICurrent);


                    // read mHomeReportVM != null ? mHomeReportVM.babyBPICurrent.getValue() : null
                    homeReportVMBabyBPICurrentGetValue = (homeReportVMBabyBPICurrent != null) ? homeReportVMBabyBPICurrent.getValue() : null;
            }
            // The tips listener depends only on the view model reference, not on any LiveData
            // value. setValue returns null when the view model is null, so the image then gets a
            // null listener.
            if ((dirtyFlags & 0xc0L) != 0) {


                    // read (mHomeReportVM != null) ? ((mHomeReportVMShowBPITipsAndroidViewViewOnClickListener == null) ? (mHomeReportVMShowBPITipsAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHomeReportVMShowBPITipsAndroidViewViewOnClickListener).setValue(mHomeReportVM) : null
                    mMHomeReportVMShowBPITipsAndroidViewViewOnClickListener = ((homeReportVM != null)) ? ((this.mMHomeReportVMShowBPITipsAndroidViewViewOnClickListener == null) ? (this.mMHomeReportVMShowBPITipsAndroidViewViewOnClickListener = new com.garlenia.qifujiaapp.databinding.FragmentHomeReportBindingImpl.OnClickListenerImpl()) : this.mMHomeReportVMShowBPITipsAndroidViewViewOnClickListener).setValue(homeReportVM) : null;
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    // read mHomeReportVM != null ? mHomeReportVM.ageBPICurrent : null
                    homeReportVMAgeBPICurrent = (homeReportVM != null) ? homeReportVM.getAgeBPICurrent() : null;
                    updateLiveDataRegistration(3, homeReportVMAgeBPICurrent);


                    // read mHomeReportVM != null ? mHomeReportVM.ageBPICurrent.getValue() : null
                    homeReportVMAgeBPICurrentGetValue = (homeReportVMAgeBPICurrent != null) ? homeReportVMAgeBPICurrent.getValue() : null;
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    // read mHomeReportVM != null ? mHomeReportVM.days : null
                    homeReportVMDays = (homeReportVM != null) ? homeReportVM.getDays() : null;
                    updateLiveDataRegistration(4, homeReportVMDays);


                    // read mHomeReportVM != null ? mHomeReportVM.days.getValue() : null
                    homeReportVMDaysGetValue = (homeReportVMDays != null) ? homeReportVMDays.getValue() : null;
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                    // read mHomeReportVM != null ? mHomeReportVM.percentStr : null
                    homeReportVMPercentStr = (homeReportVM != null) ? homeReportVM.getPercentStr() : null;
                    updateLiveDataRegistration(5, homeReportVMPercentStr);


                    // read mHomeReportVM != null ? mHomeReportVM.percentStr.getValue() : null
                    homeReportVMPercentStrGetValue = (homeReportVMPercentStr != null) ? homeReportVMPercentStr.getValue() : null;
            }
        }
        // Set only by invalidateAll. These listeners do not change with the view model because
        // _internalCallbackOnClick reads mMHomeReportVM at tap time.
        if ((dirtyFlags & 0x80L) != 0) {

            this.ivHomeReportShare.setOnClickListener(mCallback4);
            this.mboundView4.setOnClickListener(mCallback5);
            this.tvHomeReportDays.setOnClickListener(mCallback3);
            this.tvHomeReportName.setOnClickListener(mCallback2);
            this.tvReportEval.setOnClickListener(mCallback7);
            this.tvReportTrain.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            this.mboundView7.setOnClickListener(mMHomeReportVMShowBPITipsAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // A null value from a missing view model or an unset LiveData is passed through to
            // setText as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, homeReportVMAgeStrGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, homeReportVMPercentStrGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAgeDigitalValue, homeReportVMAgeBPICurrentGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBabyDigitalValue, homeReportVMBabyBPICurrentGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHomeReportDays, homeReportVMDaysGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHomeReportName, homeReportVMNameStrGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mHomeReportVM != null
        boolean mHomeReportVMJavaLangObjectNull = false;
        // mHomeReportVM
        com.garlenia.qifujiaapp.vModel.HomeReportViewModel homeReportVM = mMHomeReportVM;



        mHomeReportVMJavaLangObjectNull = (homeReportVM) != (null);
        switch(sourceId) {
            case 5: {
                // inlined boolean for: mHomeReportVM != null
                if (mHomeReportVMJavaLangObjectNull) {


                    // read mHomeReportVM.goTrainReport()
                    homeReportVM.goTrainReport();
                }
                break;
            }
            case 6: {
                // inlined boolean for: mHomeReportVM != null
                if (mHomeReportVMJavaLangObjectNull) {


                    // read mHomeReportVM.goEvalReport()
                    homeReportVM.goEvalReport();
                }
                break;
            }
            case 3: {
                // inlined boolean for: mHomeReportVM != null
                if (mHomeReportVMJavaLangObjectNull) {


                    // read mHomeReportVM.goShare()
                    homeReportVM.goShare();
                }
                break;
            }
            // Ids 4 and 2 both open the calendar, so the days text and mboundView4 act the same.
            case 4: {
                // inlined boolean for: mHomeReportVM != null
                if (mHomeReportVMJavaLangObjectNull) {


                    // read mHomeReportVM.goCalendar()
                    homeReportVM.goCalendar();
                }
                break;
            }
            case 1: {
                // inlined boolean for: mHomeReportVM != null
                if (mHomeReportVMJavaLangObjectNull) {


                    // read mHomeReportVM.checkGoLogin()
                    homeReportVM.checkGoLogin();
                }
                break;
            }
            case 2: {
                // inlined boolean for: mHomeReportVM != null
                if (mHomeReportVMJavaLangObjectNull) {


                    // read mHomeReportVM.goCalendar()
                    homeReportVM.goCalendar();
                }
                break;
            }
        }
    }
    // listener impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.garlenia.qifujiaapp.vModel.HomeReportViewModel value;
        public OnClickListenerImpl setValue(com.garlenia.qifujiaapp.vModel.HomeReportViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view to the view model.
            this.value.showBPITips(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mHomeReportVM.ageStr
        flag 1 (0x2L): mHomeReportVM.nameStr
        flag 2 (0x4L): mHomeReportVM.babyBPICurrent
        flag 3 (0x8L): mHomeReportVM.ageBPICurrent
        flag 4 (0x10L): mHomeReportVM.days
        flag 5 (0x20L): mHomeReportVM.percentStr
        flag 6 (0x40L): mHomeReportVM
        flag 7 (0x80L): null
    flag mapping end*/
}
