/*
 * Binds the "mine" profile screen to a MineViewModel, showing the user's head image, name and
 * phone from three LiveData values and wiring six click targets to the model. The constructor maps
 * 20 views, creates three fixed click callbacks and calls invalidateAll. mDirtyFlags, guarded by
 * synchronized(this), ties the parts together: setMMineVM and the onChange handlers set bits,
 * requestRebind schedules executeBindings, and executeBindings reads and clears the bits, then
 * refreshes only the views whose bits were set. Clicks reach the model through
 * OnClickListenerImpl, command objects or _internalCallbackOnClick.
 */
package com.garlenia.qifujiaapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlenia.qifujiaapp.R;

@SuppressWarnings("unchecked")
public class FragmentMineBindingImpl extends FragmentMineBinding implements com.garlenia.qifujiaapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollMine, 10);
        sViewsWithIds.put(R.id.ivMineHeadBg, 11);
        sViewsWithIds.put(R.id.viewHeadBG, 12);
        sViewsWithIds.put(R.id.statusbar, 13);
        sViewsWithIds.put(R.id.rlInfo, 14);
        sViewsWithIds.put(R.id.rlImgHead, 15);
        sViewsWithIds.put(R.id.llInfo, 16);
        sViewsWithIds.put(R.id.ivSex, 17);
        sViewsWithIds.put(R.id.llService, 18);
        sViewsWithIds.put(R.id.llSetting, 19);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    // values
    // listeners
    private OnClickListenerImpl mMMineVMCallWXGZHAndroidViewViewOnClickListener;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots: indexes 0–9 for the root and the views carrying expressions, 10–19 for the
        // id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 gives observer slots 0 to 2, used for userHead, userName and
        // userPhone in updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (bindings[18] != null) ? com.garlenia.qifujiaapp.databinding.LayoutSettingServiceBinding.bind((android.view.View) bindings[18]) : null
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (com.garlenia.kmbaselib.widget.StatusBarHeightView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.view.View) bindings[12]
            );
        this.ivHead.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvSetting.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new com.garlenia.qifujiaapp.generated.callback.OnClickListener(this, 1);
        mCallback13 = new com.garlenia.qifujiaapp.generated.callback.OnClickListener(this, 2);
        mCallback14 = new com.garlenia.qifujiaapp.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4, and every mask executeBindings tests (0x18, 0x19, 0x1a, 0x1c,
                // 0x10) includes that bit, so the next pass rebinds all views and callbacks.
                mDirtyFlags = 0x10L;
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
        // Variable id 20 routes to setMMineVM and is also the property id that method passes to
        // notifyPropertyChanged.
        if (20 == variableId) {
            setMMineVM((com.garlenia.qifujiaapp.newHome.ui.mine.MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMMineVM(@Nullable com.garlenia.qifujiaapp.newHome.ui.mine.MineViewModel MMineVM) {
        this.mMMineVM = MMineVM;
        synchronized(this) {
            // Flag 3 marks the model itself as changed. Every mask tested in executeBindings
            // except 0x10 contains 0x8, so the commands, the listener and all three LiveData
            // values are re-read, while the fixed callbacks stay as they are.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for userHead, 1 for
        // userName, 2 for userPhone. Returning true tells ViewDataBinding to request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMMineVMUserHead((com.garlenia.kmbaselib.rxbus.event.SingleLiveEvent<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMMineVMUserName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMMineVMUserPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMMineVMUserHead(com.garlenia.kmbaselib.rxbus.event.SingleLiveEvent<java.lang.String> MMineVMUserHead, int fieldId) {
        // Only fieldId 0 sets a flag. For example, a new head value sets 0x1; the next pass
        // matches mask 0x19 and reloads just the head image, leaving the text and click targets
        // alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMMineVMUserName(androidx.lifecycle.MutableLiveData<java.lang.String> MMineVMUserName, int fieldId) {
        // A name change sets 0x2, which mask 0x1a picks up to refresh only mboundView3's text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMMineVMUserPhone(androidx.lifecycle.MutableLiveData<java.lang.String> MMineVMUserPhone, int fieldId) {
        // A phone change sets 0x4, which mask 0x1c picks up to refresh only mboundView4's text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            // The flags are snapshotted and reset under the lock, so changes arriving during this
            // pass set fresh bits for a later pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.garlenia.kmbaselib.rxbus.event.SingleLiveEvent<java.lang.String> mMineVMUserHead = null;
        java.lang.String mMineVMUserHeadGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mMineVMUserName = null;
        java.lang.String mMineVMUserNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mMineVMUserPhone = null;
        java.lang.String mMineVMUserPhoneGetValue = null;
        com.garlenia.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mMineVMCallOrder = null;
        com.garlenia.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mMineVMCallCoupons = null;
        android.view.View.OnClickListener mMineVMCallWXGZHAndroidViewViewOnClickListener = null;
        // The model field is read once into a local, so a concurrent setMMineVM cannot switch
        // models halfway through this pass.
        com.garlenia.qifujiaapp.newHome.ui.mine.MineViewModel mMineVM = mMMineVM;

        // 0x1f covers all five flags; if none is set, nothing is read and every view update below
        // is also skipped.
        if ((dirtyFlags & 0x1fL) != 0) {


            // The commands and the callWXGZH listener depend only on the model (flags 3 and 4),
            // not on any LiveData contents.
            if ((dirtyFlags & 0x18L) != 0) {

                    // With a null model these stay null and are passed as null to the views below.
                    if (mMineVM != null) {
                        // read mMineVM::callWXGZH
                        mMineVMCallWXGZHAndroidViewViewOnClickListener = (((mMMineVMCallWXGZHAndroidViewViewOnClickListener == null) ? (mMMineVMCallWXGZHAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mMMineVMCallWXGZHAndroidViewViewOnClickListener).setValue(mMineVM));
                        // read mMineVM.callOrder
                        mMineVMCallOrder = mMineVM.getCallOrder();
                        // read mMineVM.callCoupons
                        mMineVMCallCoupons = mMineVM.getCallCoupons();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (mMineVM != null) {
                        // read mMineVM.userHead
                        mMineVMUserHead = mMineVM.getUserHead();
                    }
                    // Registering in slot 0 moves the observer from any previous userHead LiveData
                    // to this one; passing null stops observing that slot.
                    updateLiveDataRegistration(0, mMineVMUserHead);


                    // A null LiveData or an unset value leaves the string null when it reaches
                    // setHeadImageRes.
                    if (mMineVMUserHead != null) {
                        // read mMineVM.userHead.getValue()
                        mMineVMUserHeadGetValue = mMineVMUserHead.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (mMineVM != null) {
                        // read mMineVM.userName
                        mMineVMUserName = mMineVM.getUserName();
                    }
                    updateLiveDataRegistration(1, mMineVMUserName);


                    if (mMineVMUserName != null) {
                        // read mMineVM.userName.getValue()
                        mMineVMUserNameGetValue = mMineVMUserName.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (mMineVM != null) {
                        // read mMineVM.userPhone
                        mMineVMUserPhone = mMineVM.getUserPhone();
                    }
                    updateLiveDataRegistration(2, mMineVMUserPhone);


                    if (mMineVMUserPhone != null) {
                        // read mMineVM.userPhone.getValue()
                        mMineVMUserPhoneGetValue = mMineVMUserPhone.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            com.garlenia.kmbaselib.utils.ImageViewAdapter.setHeadImageRes(this.ivHead, mMineVMUserHeadGetValue);
        }
        // View updates reuse the same masks as the reads above, so a view is only touched in a
        // pass that just recomputed its value.
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mMineVMUserNameGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mMineVMUserPhoneGetValue);
        }
        // After setMMineVM (0x8), all three targets here get fresh handlers; after a change to
        // userName alone (0x2), they are left untouched.
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1

            com.garlenia.kmbaselib.utils.ViewAdapter.onClickCommand(this.mboundView5, mMineVMCallOrder, false);
            com.garlenia.kmbaselib.utils.ViewAdapter.onClickCommand(this.mboundView6, mMineVMCallCoupons, false);
            this.mboundView9.setOnClickListener(mMineVMCallWXGZHAndroidViewViewOnClickListener);
        }
        // Only the invalidateAll bit installs the fixed callbacks, so setMMineVM alone (0x8) does
        // not reattach them.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            this.mboundView7.setOnClickListener(mCallback13);
            this.mboundView8.setOnClickListener(mCallback14);
            this.tvSetting.setOnClickListener(mCallback12);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.garlenia.qifujiaapp.newHome.ui.mine.MineViewModel value;
        public OnClickListenerImpl setValue(com.garlenia.qifujiaapp.newHome.ui.mine.MineViewModel value) {
            this.value = value;
            // Returning null for a null model means executeBindings sets no listener on
            // mboundView9, so onClick never runs with a null value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.callWXGZH(arg0); 
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 belongs to mCallback12 on tvSetting, 2 to mCallback13 on mboundView7, and 3
        // to mCallback14 on mboundView8, following the constructor and the 0x10 branch of
        // executeBindings.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // mMineVM
                com.garlenia.qifujiaapp.newHome.ui.mine.MineViewModel mMineVM = mMMineVM;
                // mMineVM != null
                boolean mMineVMJavaLangObjectNull = false;



                // The check uses the local copy, so mMMineVM becoming null between the check and
                // the call cannot cause a NullPointerException; a click with no model does
                // nothing.
                mMineVMJavaLangObjectNull = (mMineVM) != (null);
                if (mMineVMJavaLangObjectNull) {


                    mMineVM.goSetting();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // mMineVM
                com.garlenia.qifujiaapp.newHome.ui.mine.MineViewModel mMineVM = mMMineVM;
                // mMineVM != null
                boolean mMineVMJavaLangObjectNull = false;



                mMineVMJavaLangObjectNull = (mMineVM) != (null);
                if (mMineVMJavaLangObjectNull) {


                    mMineVM.goShare();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // mMineVM
                com.garlenia.qifujiaapp.newHome.ui.mine.MineViewModel mMineVM = mMMineVM;
                // mMineVM != null
                boolean mMineVMJavaLangObjectNull = false;



                mMineVMJavaLangObjectNull = (mMineVM) != (null);
                if (mMineVMJavaLangObjectNull) {


                    mMineVM.goMonthEval();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mMineVM.userHead
        flag 1 (0x2L): mMineVM.userName
        flag 2 (0x4L): mMineVM.userPhone
        flag 3 (0x8L): mMineVM
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
