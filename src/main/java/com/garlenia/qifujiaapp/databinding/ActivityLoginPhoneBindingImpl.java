/*
 * Connects the phone-login layout to a LoginVModel: four LiveData fields (enable flag, phone text,
 * SMS code text, code-button text) and five BindingCommands drive text, enabled state, text
 * watchers and click handlers. Changes arrive through setMLoginVModel, which sets bit 0x10, or
 * through onFieldChange, which sets one bit from 0x1 to 0x8 per observed LiveData; invalidateAll
 * sets 0x20. Each change leads to a rebind, and executeBindings snapshots and clears mDirtyFlags
 * under the lock, rereads only values whose masks meet the snapshot, re-registers LiveData
 * observers and writes just the affected views.
 */
package com.garlenia.qifujiaapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlenia.kmbaselib.base.binding.commend.BindingCommand;
import com.garlenia.kmbaselib.utils.ViewAdapter;
import com.garlenia.qifujiaapp.R;
import com.garlenia.qifujiaapp.vModel.LoginVModel;

public class ActivityLoginPhoneBindingImpl extends ActivityLoginPhoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views located by resource id rather than by tag, each given a fixed slot from 6 to 16 of the
     * bindings array; slots 0 to 5 are the views that carry bound expressions.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rlView, 6);
        sViewsWithIds.put(R.id.iv, 7);
        sViewsWithIds.put(R.id.tvLoginTitle, 8);
        sViewsWithIds.put(R.id.ll_phone, 9);
        sViewsWithIds.put(R.id.ivLoginCountryArrow, 10);
        sViewsWithIds.put(R.id.tvLoginCountry, 11);
        sViewsWithIds.put(R.id.rlsms, 12);
        sViewsWithIds.put(R.id.llLoginOther, 13);
        sViewsWithIds.put(R.id.ll, 14);
        sViewsWithIds.put(R.id.check_box, 15);
        sViewsWithIds.put(R.id.tv1, 16);
    }

    public ActivityLoginPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the bindings array length, one slot for each index 0 through 16 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityLoginPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData slots onFieldChange can report (0 to 3); the casts pass each
        // slot to its field, e.g. slot 15 becomes checkBox and slot 0 the root rlLoginParent.
        super(bindingComponent, root, 4
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // Removes the lookup tags from the six views found by tag (slots 0 to 5) now that they are
        // held in fields.
        this.editPhone.setTag(null);
        this.editSms.setTag(null);
        this.ivLoginClose.setTag(null);
        this.rlLoginParent.setTag(null);
        this.sendsms.setTag(null);
        this.tvLogin.setTag(null);
        setRootTag(root);
        // Starts with only bit 0x20 set, which every mask in executeBindings includes, so the
        // first pass evaluates all expressions even before a view model exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        // 18 is the variable id also passed to notifyPropertyChanged; any other id is rejected
        // with false.
        if (18 == variableId) {
            setMLoginVModel((LoginVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMLoginVModel(@Nullable LoginVModel mLoginVModel) {
        this.mMLoginVModel = mLoginVModel;
        synchronized(this) {
            // 0x10 marks a new view model; it is in every mask from 0x30 to 0x38, so all LiveData
            // are re-fetched and re-registered and all commands reattached.
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that the bindable mMLoginVModel changed, then schedules
        // the rebind.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings,
        // so slot 0 is enableGetCode, 1 phone, 2 smss and 3 codeText; other slots return false and
        // cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMLoginVModelEnableGetCode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeMLoginVModelPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMLoginVModelSmss((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeMLoginVModelCodeText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMLoginVModelEnableGetCode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MLoginVModelEnableGetCode, int fieldId) {
        // A LiveData change reports fieldId 0; only that sets the bit and returns true, which
        // makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMLoginVModelPhone(androidx.lifecycle.MutableLiveData<java.lang.String> MLoginVModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMLoginVModelSmss(androidx.lifecycle.MutableLiveData<java.lang.String> MLoginVModelSmss, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMLoginVModelCodeText(androidx.lifecycle.MutableLiveData<java.lang.String> MLoginVModelCodeText, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mLoginVModelPhoneGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mLoginVModelPhone = null;
        com.garlenia.qifujiaapp.vModel.LoginVModel mLoginVModel = mMLoginVModel;
        java.lang.String mLoginVModelCodeTextGetValue = null;
        java.lang.Boolean mLoginVModelEnableGetCodeValue = null;
        boolean mLoginVModelEnableGetCodeGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mLoginVModelEnableGetCode = null;
        BindingCommand mLoginVModelPhoneTextChangedCom = null;
        BindingCommand mLoginVModelGuanbi = null;
        java.lang.String mLoginVModelSmssGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mLoginVModelSmss = null;
        BindingCommand mLoginVModelBindLoginIv2 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mLoginVModelCodeText = null;
        BindingCommand mLoginVModelGetSmsCodeClick = null;
        BindingCommand mLoginVModelSmscodeTextChangedCom = null;

        // 0x3f covers all six bits; if none is set, no value is read at all.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Commands depend only on the model itself (0x10) or full invalidation (0x20), not on
            // LiveData bits; with a null model all five stay null.
            if ((dirtyFlags & 0x30L) != 0) {
                    if (mLoginVModel != null) {
                        // read mLoginVModel.getGetSmsCodeClick()
                        mLoginVModelGetSmsCodeClick = mLoginVModel.getGetSmsCodeClick();
                        // read mLoginVModel.phoneTextChanged
                        mLoginVModelPhoneTextChangedCom = mLoginVModel.getPhoneTextChanged();
                        // read mLoginVModel.smscodeTextChanged
                        mLoginVModelSmscodeTextChangedCom = mLoginVModel.getSmscodeTextChanged();
                        // read mLoginVModel.getBindLoginIv2()
                        mLoginVModelBindLoginIv2 = mLoginVModel.getBindLoginIv2();
                        // read mLoginVModel.getGuanbi()
                        mLoginVModelGuanbi = mLoginVModel.getGuanbi();
                    }
            }

            if ((dirtyFlags & 0x31L) != 0) {



                    if (mLoginVModel != null) {
                        // read mLoginVModel.getEnableGetCode()
                        mLoginVModelEnableGetCode = mLoginVModel.getEnableGetCode();
                    }
                    // Registering in slot 0 makes later changes to this LiveData come back through
                    // onFieldChange with localFieldId 0.
                    updateLiveDataRegistration(0, mLoginVModelEnableGetCode);


                    if (mLoginVModelEnableGetCode != null) {
                        // read mLoginVModel.getEnableGetCode().getValue()
                        mLoginVModelEnableGetCodeValue = mLoginVModelEnableGetCode.getValue();
                    }


                    // read safeUnbox(mLoginVModel.getEnableGetCode().getValue())
                    mLoginVModelEnableGetCodeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(mLoginVModelEnableGetCodeValue);
            }
            // Example: a phone LiveData change sets only 0x2; 0x2 & 0x32 is nonzero, so phone is
            // reread here, while 0x2 & 0x30 is zero, so no text watcher or click is reattached.
            if ((dirtyFlags & 0x32L) != 0) {



                    if (mLoginVModel != null) {
                        // read mLoginVModel.getPhone()
                        mLoginVModelPhone = mLoginVModel.getPhone();
                    }
                    updateLiveDataRegistration(1, mLoginVModelPhone);


                    if (mLoginVModelPhone != null) {
                        // read mLoginVModel.getPhone().getValue()
                        mLoginVModelPhoneGetValue = mLoginVModelPhone.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {



                    if (mLoginVModel != null) {
                        // read mLoginVModel.getSmss()
                        mLoginVModelSmss = mLoginVModel.getSmss();
                    }
                    updateLiveDataRegistration(2, mLoginVModelSmss);


                    if (mLoginVModelSmss != null) {
                        // read mLoginVModel.getSmss().getValue()
                        mLoginVModelSmssGetValue = mLoginVModelSmss.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {



                    if (mLoginVModel != null) {
                        // read mLoginVModel.getCodeText()
                        mLoginVModelCodeText = mLoginVModel.getCodeText();
                    }
                    updateLiveDataRegistration(3, mLoginVModelCodeText);


                    if (mLoginVModelCodeText != null) {
                        // read mLoginVModel.getCodeText().getValue()
                        mLoginVModelCodeTextGetValue = mLoginVModelCodeText.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // This setText adapter skips the write when the text is unchanged, which avoids
            // resetting the cursor while the user types.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editPhone, mLoginVModelPhoneGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Runs only when the model is new or on full invalidation, so a text change in phone
            // never adds the watchers again.
            ViewAdapter.addTextChangedListener(this.editPhone, mLoginVModelPhoneTextChangedCom);
            ViewAdapter.addTextChangedListener(this.editSms, mLoginVModelSmscodeTextChangedCom);
            ViewAdapter.onClickCommand(this.ivLoginClose, mLoginVModelGuanbi, false);
            ViewAdapter.onClickCommand(this.sendsms, mLoginVModelGetSmsCodeClick, false);
            ViewAdapter.onClickCommand(this.tvLogin, mLoginVModelBindLoginIv2, false);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editSms, mLoginVModelSmssGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // sendsms gets its enabled state (bit 0x1) and its text (bit 0x8) from separate
            // LiveData, so each can update without touching the other.
            this.sendsms.setEnabled(mLoginVModelEnableGetCodeGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sendsms, mLoginVModelCodeTextGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mLoginVModel.enableGetCode
        flag 1 (0x2L): mLoginVModel.phone
        flag 2 (0x4L): mLoginVModel.smss
        flag 3 (0x8L): mLoginVModel.codeText
        flag 4 (0x10L): mLoginVModel
        flag 5 (0x20L): null
    flag mapping end*/
}
