/*
 * Binds the settings screen to a SettingVM. Five LiveData strings fill the avatar image and four
 * text fields, and eight BindingCommand click handlers are attached through
 * ViewAdapter.onClickCommand to the back icon, the avatar, four row layouts and two text buttons.
 * Each LiveData change, a new model, or invalidateAll sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then swaps the bits out under the lock, reads only the model values
 * those bits cover and writes only the matching views. The click commands are plain getters, not
 * LiveData, so they are re-read only when the model is replaced or everything is invalidated.
 */
package com.garlenia.qifujiaapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlenia.kmbaselib.base.binding.commend.BindingCommand;
import com.garlenia.qifujiaapp.R;
import com.garlenia.qifujiaapp.newHome.ui.mine.aty.vm.SettingVM;

/**
 * Clicks are wired through BindingCommand objects taken from the model, so unlike the report-share
 * binding this class needs no callback interface.
 */
public class ActivitySettingLayoutBindingImpl extends ActivitySettingLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Holds the ids of views that have no binding expression, in slots 13 to 19; slots 0 to 12
        // hold the root and the bound views. The super call depends on these slot numbers,
        // including jt4 coming from slot 19 and jt5 from slot 18.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.barSetting, 13);
        sViewsWithIds.put(R.id.llSetPrent, 14);
        sViewsWithIds.put(R.id.jt1, 15);
        sViewsWithIds.put(R.id.jt2, 16);
        sViewsWithIds.put(R.id.jt3, 17);
        sViewsWithIds.put(R.id.jt5, 18);
        sViewsWithIds.put(R.id.jt4, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView switchView;
    @NonNull
    private final android.widget.TextView tvExitLogin;
    @NonNull
    private final android.widget.LinearLayout nickNameLayout;
    @NonNull
    private final android.widget.LinearLayout sexLayout;
    @NonNull
    private final android.widget.LinearLayout ageLayout;
    @NonNull
    private final android.widget.LinearLayout nameLayout;

    /**
     * Starts at -1 until invalidateAll sets 0x40. Bits 0x1 to 0x10 are the five LiveData, 0x20 is
     * the model, and 0x40 is a full rebind.
     */
    private  long mDirtyFlags = -1L;

    public ActivitySettingLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A 20-slot array, because the highest slot used is 19 (jt4).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivitySettingLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 matches LiveData registrations 0 to 4 below.
        super(bindingComponent, root, 5
            , (com.garlenia.kmbaselib.widget.StatusBarHeightView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.ivSettingBack.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nickNameLayout = (android.widget.LinearLayout) bindings[3];
        this.nickNameLayout.setTag(null);
        this.sexLayout = (android.widget.LinearLayout) bindings[5];
        this.sexLayout.setTag(null);
        this.ageLayout = (android.widget.LinearLayout) bindings[7];
        this.ageLayout.setTag(null);
        this.nameLayout = (android.widget.LinearLayout) bindings[9];
        this.nameLayout.setTag(null);
        this.roundImg.setTag(null);
        this.switchView = (android.widget.TextView) bindings[11];
        this.switchView.setTag(null);
        this.tvAge.setTag(null);
        this.tvExitLogin = (android.widget.TextView) bindings[12];
        this.tvExitLogin.setTag(null);
        this.tvName.setTag(null);
        this.tvNick.setTag(null);
        this.tvSex.setTag(null);
        // Attaches this binding to the root view so later lookups on that view return it.
        setRootTag(root);
        // Runs after every view field is assigned, because the first executeBindings writes to all
        // of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is contained in every mask in executeBindings (0x60, 0x61, 0x62, 0x64,
                // 0x68, 0x70), so this refreshes every view and every click handler.
                mDirtyFlags = 0x40L;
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
        // 25 is the SettingVM variable id; any other id is rejected with false.
        if (25 == variableId) {
            setMSettingVM((SettingVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMSettingVM(@Nullable SettingVM MSettingVM) {
        // Bit 0x20 is in 0x60 and in each LiveData mask. For example, 0x20 & 0x60 = 0x20, so all
        // eight commands are fetched again, and 0x20 & 0x61 is non-zero, so the image URL is
        // re-read and re-registered.
        this.mMSettingVM = MSettingVM;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Indices follow the registration order in executeBindings: 0 headImgURL, 1 nickNameTxt, 2
        // sexTxt, 3 ageTxt, 4 nameTxt. Any other index returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMSettingVMHeadImgURL((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMSettingVMNickNameTxt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMSettingVMSexTxt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeMSettingVMAgeTxt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeMSettingVMNameTxt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMSettingVMHeadImgURL(androidx.lifecycle.MutableLiveData<java.lang.String> MSettingVMHeadImgURL, int fieldId) {
        // Only fieldId 0, a whole-value change of the LiveData, sets the bit and returns true so a
        // rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMSettingVMNickNameTxt(androidx.lifecycle.MutableLiveData<java.lang.String> MSettingVMNickNameTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMSettingVMSexTxt(androidx.lifecycle.MutableLiveData<java.lang.String> MSettingVMSexTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMSettingVMAgeTxt(androidx.lifecycle.MutableLiveData<java.lang.String> MSettingVMAgeTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMSettingVMNameTxt(androidx.lifecycle.MutableLiveData<java.lang.String> MSettingVMNameTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags in one locked step, so a change made during this pass sets a
        // new bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand<java.lang.Boolean> mSettingVMSexGetValue = null;
        java.lang.String mSettingVMHeadImgURLGetValue = null;
        BindingCommand<java.lang.Boolean> mSettingVMSwitchGetValue = null;
        BindingCommand<java.lang.Boolean> mSettingVMNickNameGetValue = null;
        java.lang.String mSettingVMSexTxtGetValue = null;
        BindingCommand<java.lang.Boolean> mSettingVMNameGetValue = null;
        BindingCommand<java.lang.Boolean> mSettingVMHeadImgGetValue = null;
        BindingCommand<java.lang.Boolean> mSettingVMExitLoginGetValue = null;
        BindingCommand<java.lang.Boolean> mSettingVMAgeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mSettingVMHeadImgURL = null;
        java.lang.String mSettingVMNickNameTxtGetValue = null;
        java.lang.String mSettingVMAgeTxtGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mSettingVMNickNameTxt = null;
        java.lang.String mSettingVMNameTxtGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mSettingVMSexTxt = null;
        BindingCommand<java.lang.Boolean> mSettingVMBlackClickGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mSettingVMAgeTxt = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mSettingVMNameTxt = null;
        // A single read of the field keeps the whole pass on one model even if setMSettingVM runs
        // concurrently.
        com.garlenia.qifujiaapp.newHome.ui.mine.aty.vm.SettingVM mSettingVM = mMSettingVM;

        // 0x7f covers all seven bits; with no bit set, nothing is read or written.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Commands are read only for bits 0x20 or 0x40. A LiveData change such as 0x2 gives
            // 0x2 & 0x60 = 0, so the handlers stay as they were. If the model returns a different
            // command later, the change shows only after a new model is set or invalidateAll is
            // called.
            if ((dirtyFlags & 0x60L) != 0) {

                    // With no model, every command stays null and null is what onClickCommand
                    // receives for each view.
                    if (mSettingVM != null) {
                        // read mSettingVM.sex
                        mSettingVMSexGetValue = mSettingVM.getSex();
                        // read mSettingVM.switch
                        mSettingVMSwitchGetValue = mSettingVM.getSwitch();
                        // read mSettingVM.nickName
                        mSettingVMNickNameGetValue = mSettingVM.getNickName();
                        // read mSettingVM.name
                        mSettingVMNameGetValue = mSettingVM.getName();
                        // read mSettingVM.blackClick
                        mSettingVMBlackClickGetValue = mSettingVM.getBlackClick();
                        // read mSettingVM.exitLogin
                        mSettingVMExitLoginGetValue = mSettingVM.getExitLogin();
                        // read mSettingVM.age
                        mSettingVMAgeGetValue = mSettingVM.getAge();
                        // read mSettingVM.headImg
                        mSettingVMHeadImgGetValue = mSettingVM.getHeadImg();
                    }
            }
            // 0x61 is headImgURL 0x1 plus model 0x20 plus full 0x40; a change to nickNameTxt alone
            // (0x2) skips this block.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (mSettingVM != null) {
                        // read mSettingVM.headImgURL
                        mSettingVMHeadImgURL = mSettingVM.getHeadImgURL();
                    }
                    // Runs even with a null LiveData, so registration 0 is replaced or dropped
                    // when the model changes; the index must match case 0 of onFieldChange.
                    updateLiveDataRegistration(0, mSettingVMHeadImgURL);


                    // The value stays null when there is no model or no LiveData.
                    if (mSettingVMHeadImgURL != null) {
                        // read mSettingVM.headImgURL.getValue()
                        mSettingVMHeadImgURLGetValue = mSettingVMHeadImgURL.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (mSettingVM != null) {
                        // read mSettingVM.nickNameTxt
                        mSettingVMNickNameTxt = mSettingVM.getNickNameTxt();
                    }
                    updateLiveDataRegistration(1, mSettingVMNickNameTxt);


                    if (mSettingVMNickNameTxt != null) {
                        // read mSettingVM.nickNameTxt.getValue()
                        mSettingVMNickNameTxtGetValue = mSettingVMNickNameTxt.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (mSettingVM != null) {
                        // read mSettingVM.sexTxt
                        mSettingVMSexTxt = mSettingVM.getSexTxt();
                    }
                    updateLiveDataRegistration(2, mSettingVMSexTxt);


                    if (mSettingVMSexTxt != null) {
                        // read mSettingVM.sexTxt.getValue()
                        mSettingVMSexTxtGetValue = mSettingVMSexTxt.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (mSettingVM != null) {
                        // read mSettingVM.ageTxt
                        mSettingVMAgeTxt = mSettingVM.getAgeTxt();
                    }
                    updateLiveDataRegistration(3, mSettingVMAgeTxt);


                    if (mSettingVMAgeTxt != null) {
                        // read mSettingVM.ageTxt.getValue()
                        mSettingVMAgeTxtGetValue = mSettingVMAgeTxt.getValue();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (mSettingVM != null) {
                        // read mSettingVM.nameTxt
                        mSettingVMNameTxt = mSettingVM.getNameTxt();
                    }
                    updateLiveDataRegistration(4, mSettingVMNameTxt);


                    if (mSettingVMNameTxt != null) {
                        // read mSettingVM.nameTxt.getValue()
                        mSettingVMNameTxtGetValue = mSettingVMNameTxt.getValue();
                    }
            }
        }
        // All eight handlers are set together under the same 0x60 mask used when reading them, so
        // they always come from the same model.
        if ((dirtyFlags & 0x60L) != 0) {

            com.garlenia.kmbaselib.utils.ViewAdapter.onClickCommand(this.ivSettingBack, mSettingVMBlackClickGetValue, false);
            com.garlenia.kmbaselib.utils.ViewAdapter.onClickCommand(this.switchView, mSettingVMSwitchGetValue, false);
            com.garlenia.kmbaselib.utils.ViewAdapter.onClickCommand(this.tvExitLogin, mSettingVMExitLoginGetValue, false);
            com.garlenia.kmbaselib.utils.ViewAdapter.onClickCommand(this.nickNameLayout, mSettingVMNickNameGetValue, false);
            com.garlenia.kmbaselib.utils.ViewAdapter.onClickCommand(this.sexLayout, mSettingVMSexGetValue, false);
            com.garlenia.kmbaselib.utils.ViewAdapter.onClickCommand(this.ageLayout, mSettingVMAgeGetValue, false);
            com.garlenia.kmbaselib.utils.ViewAdapter.onClickCommand(this.nameLayout, mSettingVMNameGetValue, false);
            // roundImg receives both a click command here and an image under 0x61. A head URL
            // change (0x1) updates only the image, because 0x1 & 0x60 = 0.
            com.garlenia.kmbaselib.utils.ViewAdapter.onClickCommand(this.roundImg, mSettingVMHeadImgGetValue, false);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // A null URL is passed to setHeadImageRes unchanged.
            com.garlenia.kmbaselib.utils.ImageViewAdapter.setHeadImageRes(this.roundImg, mSettingVMHeadImgURLGetValue);
        }
        // 0x68 is ageTxt 0x8 plus the model and full-rebind bits; each text view below uses the
        // same mask that read its value.
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAge, mSettingVMAgeTxtGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, mSettingVMNameTxtGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNick, mSettingVMNickNameTxtGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSex, mSettingVMSexTxtGetValue);
        }
    }

    /* flag mapping
        flag 0 (0x1L): mSettingVM.headImgURL
        flag 1 (0x2L): mSettingVM.nickNameTxt
        flag 2 (0x4L): mSettingVM.sexTxt
        flag 3 (0x8L): mSettingVM.ageTxt
        flag 4 (0x10L): mSettingVM.nameTxt
        flag 5 (0x20L): mSettingVM
        flag 6 (0x40L): null
    flag mapping end*/
}
