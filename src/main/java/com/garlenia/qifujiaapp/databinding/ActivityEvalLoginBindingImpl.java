/*
 * Connects the evaluation-login layout to an EvalLoginVModel and keeps its views in step with the
 * model. All pending work is tracked in one bitmask, mDirtyFlags. A new view model sets bit 0x40,
 * each of six observed LiveData values sets its own bit through onFieldChange, and invalidateAll
 * sets 0x80. Each path calls requestRebind, which later runs executeBindings. That method copies
 * and clears the mask, reads and re-observes only the LiveData whose bit or the 0xc0 bits are set,
 * and then writes just the affected views. Commands and the age click listener are fetched from
 * the model only when the whole model is replaced or everything is invalidated.
 */
package com.garlenia.qifujiaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.garlenia.qifujiaapp.R;
import com.garlenia.qifujiaapp.vModel.EvalLoginVModel;

/**
 * Holds the view model in the inherited mMEvalLoginVM field; the bit layout of mDirtyFlags is
 * listed at the end of the class.
 */
public class ActivityEvalLoginBindingImpl extends ActivityEvalLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each layout id that has no binding expression its slot in the bindings array, from 9
     * to 15; slots 0 to 8 are found through layout tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvEvalLoginNumber, 9);
        sViewsWithIds.put(R.id.tvEvalLoginAgeHint, 10);
        sViewsWithIds.put(R.id.rbEvalLoginSexMan, 11);
        sViewsWithIds.put(R.id.rbEvalLoginSexWoman, 12);
        sViewsWithIds.put(R.id.tvLoginCountry, 13);
        sViewsWithIds.put(R.id.ivLoginCountryArrow, 14);
        sViewsWithIds.put(R.id.tvEvalLoginTimesHint, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView8;
    // listeners
    private OnClickListenerImpl mMEvalLoginVMShowSelectAgeAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root view and fills a 16-entry array, one entry per slot 0–15, before
     * the private constructor casts each entry to its view type.
     */
    public ActivityEvalLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityEvalLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of observed fields and matches slots 0–5 passed to
        // updateLiveDataRegistration. The array indexes follow the parent constructor's parameter
        // order, not slot order, so any mismatch fails here with a ClassCastException.
        super(bindingComponent, root, 6
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            );
        // Tagged views have the lookup tag cleared once they are in the array, leaving their tag
        // free for other use.
        this.editPhone.setTag(null);
        this.editSms.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.rlPhone.setTag(null);
        this.rlSMS.setTag(null);
        this.sendsms.setTag(null);
        this.tvEvalLogin.setTag(null);
        this.tvEvalLoginAge.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x80 alone is enough because every mask in
                // executeBindings includes it, so each view is set on the next pass.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero mask means some change has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is accepted. Any other id returns false and leaves the binding
        // untouched.
        if (8 == variableId) {
            setMEvalLoginVM((EvalLoginVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMEvalLoginVM(@Nullable EvalLoginVModel MEvalLoginVM) {
        this.mMEvalLoginVM = MEvalLoginVM;
        synchronized(this) {
            // Bit 0x40 is part of every mask in executeBindings, so a new model, or null, makes
            // all six LiveData be re-read and re-observed and all commands reattached.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and slot n sets bit 1<<n;
        // for example, slot 3 (codeText) sets 0x8. Returning true lets the base class schedule a
        // rebind, while unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeMEvalLoginVMEnableGetCode((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeMEvalLoginVMSmss((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeMEvalLoginVMAgeStr((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeMEvalLoginVMCodeText((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeMEvalLoginVMPhone((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeMEvalLoginVMIsLogin((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMEvalLoginVMEnableGetCode(MutableLiveData<Boolean> MEvalLoginVMEnableGetCode, int fieldId) {
        // Only fieldId 0 marks the field dirty; any other id is ignored and reported as no change.
        // The five handlers below follow the same pattern with their own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMEvalLoginVMSmss(MutableLiveData<String> MEvalLoginVMSmss, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMEvalLoginVMAgeStr(MutableLiveData<String> MEvalLoginVMAgeStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMEvalLoginVMCodeText(MutableLiveData<String> MEvalLoginVMCodeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMEvalLoginVMPhone(MutableLiveData<String> MEvalLoginVMPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMEvalLoginVMIsLogin(MutableLiveData<Boolean> MEvalLoginVMIsLogin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean mEvalLoginVMEnableGetCodeGetValue = false;
        java.lang.String mEvalLoginVMSmssGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mEvalLoginVMEnableGetCode = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mEvalLoginVMAgeStr = null;
        java.lang.String mEvalLoginVMAgeStrGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mEvalLoginVMSmss = null;
        com.garlenia.kmbaselib.base.binding.commend.BindingCommand<java.lang.String> mEvalLoginVMSmscodeTextChangedLibJavaLangStringMEvalLoginVMSmscodeTextChanged = null;
        com.garlenia.kmbaselib.base.binding.commend.BindingCommand mEvalLoginVMLoginViewCommandGetMEvalLoginVMGetSmsCodeClick = null;
        java.lang.String mEvalLoginVMPhoneGetValue = null;
        com.garlenia.kmbaselib.base.binding.commend.BindingCommand mMEvalLoginVMCallFinishViewCommand = null;
        boolean mEvalLoginVMIsLoginGetValue = false;
        com.garlenia.kmbaselib.base.binding.commend.BindingCommand mMEvalLoginVMCallLoginViewCommand = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mEvalLoginVMPhone = null;
        java.lang.String mEvalLoginVMCodeTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mEvalLoginVMIsLogin = null;
        OnClickListenerImpl mMEvalLoginVMShowSelectAgeAndroidViewViewOnClickListener = null;
        com.garlenia.kmbaselib.base.binding.commend.BindingCommand<java.lang.String> mEvalLoginVMPhoneTextChangedLibJavaLangStringMEvalLoginVMPhoneTextChanged = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mEvalLoginVMCodeText = null;

        EvalLoginVModel mMEvalLoginVM = this.mMEvalLoginVM;

        // 0xff covers all eight bits, and each inner mask joins one field bit with 0xc0 (new model
        // or full refresh). Example: a phone update sets only 0x10, so only the 0xd0 tests pass
        // and only editPhone's text is rewritten.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {
                // With a null view model each LiveData reference stays null. That later
                // unregisters its slot and writes null or false to the views.
                if (mMEvalLoginVM != null) {
                        // read mEvalLoginVM.enableGetCode
                        mEvalLoginVMEnableGetCode = mMEvalLoginVM.getEnableGetCode();
                }
                    }
            if ((dirtyFlags & 0xc2L) != 0) {
                if (mMEvalLoginVM != null) {
                        // read mEvalLoginVM.smss
                        mEvalLoginVMSmss = mMEvalLoginVM.getSmss();
                }
                    }
            if ((dirtyFlags & 0xc4L) != 0) {
                if (mMEvalLoginVM != null) {
                        // read mEvalLoginVM.ageStr
                        mEvalLoginVMAgeStr = mMEvalLoginVM.getAgeStr();
                }
                    }
            if ((dirtyFlags & 0xc8L) != 0) {
                if (mMEvalLoginVM != null) {
                        // read mEvalLoginVM.codeText
                        mEvalLoginVMCodeText = mMEvalLoginVM.getCodeText();
                }
                    }
            if ((dirtyFlags & 0xd0L) != 0) {
                if (mMEvalLoginVM != null) {
                        // read mEvalLoginVM.phone
                        mEvalLoginVMPhone = mMEvalLoginVM.getPhone();
                }
                    }
            if ((dirtyFlags & 0xe0L) != 0) {
                if (mMEvalLoginVM != null) {
                        // read mEvalLoginVM.isLogin
                        mEvalLoginVMIsLogin = mMEvalLoginVM.isLogin();
                }
                    }

            // Commands and the age listener come from plain getters, not LiveData, so they are
            // refreshed only on the 0x40 or 0x80 bits.
            if ((dirtyFlags & 0xc0L) != 0) {
                if (mMEvalLoginVM != null) {

                        // read mEvalLoginVM.smscodeTextChanged
                        mEvalLoginVMSmscodeTextChangedLibJavaLangStringMEvalLoginVMSmscodeTextChanged = mMEvalLoginVM.getSmscodeTextChanged();

                        // read mEvalLoginVM.getSmsCodeClick
                        mEvalLoginVMLoginViewCommandGetMEvalLoginVMGetSmsCodeClick = mMEvalLoginVM.getGetSmsCodeClick();
                        // read mEvalLoginVM.phoneTextChanged
                        mEvalLoginVMPhoneTextChangedLibJavaLangStringMEvalLoginVMPhoneTextChanged = mMEvalLoginVM.getPhoneTextChanged();
                        // read mEvalLoginVM.callFinish
                        mMEvalLoginVMCallFinishViewCommand = mMEvalLoginVM.getCallFinish();
                        // read mEvalLoginVM.callLogin
                        mMEvalLoginVMCallLoginViewCommand = mMEvalLoginVM.getCallLogin();



                        // the click listener is created once and reused across rebinds
                        if (this.mMEvalLoginVMShowSelectAgeAndroidViewViewOnClickListener == null) {
                            this.mMEvalLoginVMShowSelectAgeAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        mMEvalLoginVMShowSelectAgeAndroidViewViewOnClickListener = this.mMEvalLoginVMShowSelectAgeAndroidViewViewOnClickListener.setValue(mMEvalLoginVM);
                }
            }

            if ((dirtyFlags & 0xc1L) != 0) {

                        // read mEvalLoginVM.enableGetCode.getValue()
                        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mEvalLoginVMEnableGetCodeGetValue1 = null;
                        java.lang.Boolean mEvalLoginVMEnableGetCodeGetValueLibJavaLangBooleanN = null;

                        mEvalLoginVMEnableGetCodeGetValue1 = mEvalLoginVMEnableGetCode;
                    // Moves the slot-0 observer onto the current LiveData instance, so later
                    // changes to enableGetCode come back through onFieldChange with localFieldId
                    // 0.
                    updateLiveDataRegistration(0, mEvalLoginVMEnableGetCodeGetValue1);


                        // getValue may return null before any value is set. safeUnbox below turns
                        // such a null into false, so an unset enableGetCode leaves sendsms
                        // disabled.
                        if (mEvalLoginVMEnableGetCodeGetValue1 != null) {
                            // read mEvalLoginVM.enableGetCode.getValue()
                            mEvalLoginVMEnableGetCodeGetValueLibJavaLangBooleanN = mEvalLoginVMEnableGetCodeGetValue1.getValue();
                        }


                        // read mEvalLoginVM.enableGetCode.getValue().booleanValue()
                        mEvalLoginVMEnableGetCodeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(mEvalLoginVMEnableGetCodeGetValueLibJavaLangBooleanN);
                    }
            if ((dirtyFlags & 0xc2L) != 0) {

                        // read mEvalLoginVM.smss.getValue()
                        androidx.lifecycle.MutableLiveData<java.lang.String> mEvalLoginVMSmssGetValue1 = null;

                        mEvalLoginVMSmssGetValue1 = mEvalLoginVMSmss;
                    updateLiveDataRegistration(1, mEvalLoginVMSmssGetValue1);


                        if (mEvalLoginVMSmssGetValue1 != null) {
                            // read mEvalLoginVM.smss.getValue()
                            mEvalLoginVMSmssGetValue = mEvalLoginVMSmssGetValue1.getValue();
                        }
                    }
            if ((dirtyFlags & 0xc4L) != 0) {

                        // read mEvalLoginVM.ageStr.getValue()
                        androidx.lifecycle.MutableLiveData<java.lang.String> mEvalLoginVMAgeStrGetValue1 = null;

                        mEvalLoginVMAgeStrGetValue1 = mEvalLoginVMAgeStr;
                    updateLiveDataRegistration(2, mEvalLoginVMAgeStrGetValue1);


                        if (mEvalLoginVMAgeStrGetValue1 != null) {
                            // read mEvalLoginVM.ageStr.getValue()
                            mEvalLoginVMAgeStrGetValue = mEvalLoginVMAgeStrGetValue1.getValue();
                        }
                    }
            if ((dirtyFlags & 0xc8L) != 0) {

                        // read mEvalLoginVM.codeText.getValue()
                        androidx.lifecycle.MutableLiveData<java.lang.String> mEvalLoginVMCodeTextGetValue1 = null;

                        mEvalLoginVMCodeTextGetValue1 = mEvalLoginVMCodeText;
                    updateLiveDataRegistration(3, mEvalLoginVMCodeTextGetValue1);


                        if (mEvalLoginVMCodeTextGetValue1 != null) {
                            // read mEvalLoginVM.codeText.getValue()
                            mEvalLoginVMCodeTextGetValue = mEvalLoginVMCodeTextGetValue1.getValue();
                        }
                    }
            if ((dirtyFlags & 0xd0L) != 0) {

                        // read mEvalLoginVM.phone.getValue()
                        androidx.lifecycle.MutableLiveData<java.lang.String> mEvalLoginVMPhoneGetValue1 = null;

                        mEvalLoginVMPhoneGetValue1 = mEvalLoginVMPhone;
                    updateLiveDataRegistration(4, mEvalLoginVMPhoneGetValue1);


                        if (mEvalLoginVMPhoneGetValue1 != null) {
                            // read mEvalLoginVM.phone.getValue()
                            mEvalLoginVMPhoneGetValue = mEvalLoginVMPhoneGetValue1.getValue();
                        }
                    }
            if ((dirtyFlags & 0xe0L) != 0) {

                        // read mEvalLoginVM.isLogin.getValue()
                        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mEvalLoginVMIsLoginGetValue1 = null;
                        java.lang.Boolean mEvalLoginVMIsLoginGetValueLibJavaLangBooleanN = null;

                        mEvalLoginVMIsLoginGetValue1 = mEvalLoginVMIsLogin;
                    updateLiveDataRegistration(5, mEvalLoginVMIsLoginGetValue1);


                        // As with enableGetCode, a null isLogin is unboxed to false before being
                        // passed to isVisible for both rows.
                        if (mEvalLoginVMIsLoginGetValue1 != null) {
                            // read mEvalLoginVM.isLogin.getValue()
                            mEvalLoginVMIsLoginGetValueLibJavaLangBooleanN = mEvalLoginVMIsLoginGetValue1.getValue();
                        }


                        // read mEvalLoginVM.isLogin.getValue().booleanValue()
                        mEvalLoginVMIsLoginGetValue = androidx.databinding.ViewDataBinding.safeUnbox(mEvalLoginVMIsLoginGetValueLibJavaLangBooleanN);
                    }
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editPhone, mEvalLoginVMPhoneGetValue);
        }
        // These run only on the 0xc0 bits, so an ordinary text or value change does not attach the
        // listeners again. With a null model the helpers receive null commands.
        if ((dirtyFlags & 0xc0L) != 0) {

            com.garlenia.kmbaselib.utils.ViewAdapter.addTextChangedListener(this.editPhone, mEvalLoginVMPhoneTextChangedLibJavaLangStringMEvalLoginVMPhoneTextChanged);
            com.garlenia.kmbaselib.utils.ViewAdapter.addTextChangedListener(this.editSms, mEvalLoginVMSmscodeTextChangedLibJavaLangStringMEvalLoginVMSmscodeTextChanged);
            com.garlenia.kmbaselib.utils.ViewAdapter.onClickCommand(this.mboundView8, mMEvalLoginVMCallFinishViewCommand, false);
            com.garlenia.kmbaselib.utils.ViewAdapter.onClickCommand(this.sendsms, mEvalLoginVMLoginViewCommandGetMEvalLoginVMGetSmsCodeClick, false);
            com.garlenia.kmbaselib.utils.ViewAdapter.onClickCommand(this.tvEvalLogin, mMEvalLoginVMCallLoginViewCommand, false);
            // Receives null when the view model is null, which removes the age click handler.
            this.tvEvalLoginAge.setOnClickListener(mMEvalLoginVMShowSelectAgeAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editSms, mEvalLoginVMSmssGetValue);
        }
        // rlPhone and rlSMS both take the same isLogin value.
        if ((dirtyFlags & 0xe0L) != 0) {

            com.garlenia.kmbaselib.utils.ViewAdapter.isVisible(this.rlPhone, mEvalLoginVMIsLoginGetValue);
            com.garlenia.kmbaselib.utils.ViewAdapter.isVisible(this.rlSMS, mEvalLoginVMIsLoginGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The enabled state of sendsms follows enableGetCode, while its text comes separately
            // from codeText below; each updates only on its own bit.
            this.sendsms.setEnabled(mEvalLoginVMEnableGetCodeGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sendsms, mEvalLoginVMCodeTextGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEvalLoginAge, mEvalLoginVMAgeStrGetValue);
        }
    }
    /**
     * Forwards clicks to the model held in value. setValue returns this only for a non-null model,
     * and null otherwise, so no listener is handed out without a model.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private EvalLoginVModel value;
        public OnClickListenerImpl setValue(EvalLoginVModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to showSelectAge on the model stored by the last setValue.
            this.value.showSelectAge(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mEvalLoginVM.enableGetCode
        flag 1 (0x2L): mEvalLoginVM.smss
        flag 2 (0x4L): mEvalLoginVM.ageStr
        flag 3 (0x8L): mEvalLoginVM.codeText
        flag 4 (0x10L): mEvalLoginVM.phone
        flag 5 (0x20L): mEvalLoginVM.isLogin
        flag 6 (0x40L): mEvalLoginVM
        flag 7 (0x80L): null
    flag mapping end*/
}
