/*
 * Binds a UserBaseInfoViewModel to the activity_user_base_info views: two choice panels, their
 * check marks, an age label and click handlers. Each change source sets one bit in mDirtyFlags
 * under synchronized(this): a LiveData value change through onFieldChange, a new model through
 * setMUserBaseInfoVM, or a full refresh through invalidateAll. executeBindings takes and clears
 * those bits, re-reads only the model values that depend on them and re-registers the two LiveData
 * objects. It then applies backgrounds, visibility, text and click listeners. OnClickListenerImpl
 * routes taps on the age views to the model's showSelectAge.
 */
package com.garlenia.qifujiaapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlenia.qifujiaapp.BR;
import com.garlenia.qifujiaapp.R;

public class ActivityUserBaseInfoBindingImpl extends ActivityUserBaseInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views without binding expressions are listed, in slots 9 to 16; slots 1 to 8 hold
        // the views that expressions write to, which are found through their layout tags, and the
        // constructor later clears those tags.
        sViewsWithIds.put(R.id.tvTitle1, 9);
        sViewsWithIds.put(R.id.tvTitle2, 10);
        sViewsWithIds.put(R.id.center, 11);
        sViewsWithIds.put(R.id.ivNanIcon, 12);
        sViewsWithIds.put(R.id.chooseCircle, 13);
        sViewsWithIds.put(R.id.ivNvIcon, 14);
        sViewsWithIds.put(R.id.chooseCircleNv, 15);
        sViewsWithIds.put(R.id.tvUserBaseInfoNext, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private OnClickListenerImpl mMUserBaseInfoVMShowSelectAgeAndroidViewViewOnClickListener;

    public ActivityUserBaseInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root, eight views with expressions and eight id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityUserBaseInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 watches ageStr and slot 1 watches isVisibleChooseNan, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            );
        // These expression-bound views carried the tags used to find them during mapping; the tags
        // are cleared now that the fields hold the views.
        this.bgNan.setTag(null);
        this.bgNv.setTag(null);
        this.clNan.setTag(null);
        this.clNv.setTag(null);
        this.ivAgeArrow.setTag(null);
        this.ivCheckNan.setTag(null);
        this.ivCheckNv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAge.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit; masks 0xc, 0xd and 0xe all include it, so every
                // binding group runs on the next pass.
                mDirtyFlags = 0x8L;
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
        if (31 == variableId) {
            setMUserBaseInfoVM((com.garlenia.qifujiaapp.vModel.UserBaseInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMUserBaseInfoVM(@Nullable com.garlenia.qifujiaapp.vModel.UserBaseInfoViewModel MUserBaseInfoVM) {
        this.mMUserBaseInfoVM = MUserBaseInfoVM;
        synchronized(this) {
            // 0x4 marks a new model; it is part of every mask in executeBindings, so listeners,
            // text and backgrounds are all re-read.
            mDirtyFlags |= 0x4L;
        }
        // 31 is the model's variable id, the same one setVariable accepts, so observers of this
        // binding's properties are told the model changed.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The casts rely on executeBindings registering slot 0 only with ageStr and slot 1
                // only with isVisibleChooseNan.
                return onChangeMUserBaseInfoVMAgeStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMUserBaseInfoVMIsVisibleChooseNan((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMUserBaseInfoVMAgeStr(androidx.lifecycle.MutableLiveData<java.lang.String> MUserBaseInfoVMAgeStr, int fieldId) {
        // LiveData reports a change of its whole value as BR._all; any other field id is ignored
        // and returns false, so no rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMUserBaseInfoVMIsVisibleChooseNan(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MUserBaseInfoVMIsVisibleChooseNan, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 limits the next pass to the 0xe group: backgrounds and check-mark
                    // visibility, not text or listeners.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mUserBaseInfoVMIsVisibleChooseNan = null;
        java.lang.String mUserBaseInfoVMAgeStrGetValue = null;
        boolean javaLangBooleanFalse = false;
        boolean mUserBaseInfoVMIsVisibleChooseNanGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> mUserBaseInfoVMAgeStr = null;
        android.graphics.drawable.Drawable mUserBaseInfoVMIsVisibleChooseNanBgNvAndroidDrawableBgNvDrawableShape9MboundView0AndroidDrawableBgNvDrawableShape = null;
        com.garlenia.qifujiaapp.vModel.UserBaseInfoViewModel mMUserBaseInfoVM = this.mMUserBaseInfoVM;
        com.garlenia.kmbaselib.base.binding.commend.BindingCommand mMUserBaseInfoVMCallNanClNanAndroidViewViewOnClickListener = null;
        com.garlenia.kmbaselib.base.binding.commend.BindingCommand mMUserBaseInfoVMCallNvClNvAndroidViewViewOnClickListener = null;
        OnClickListenerImpl mUserBaseInfoVMShowSelectAgeAndroidViewViewOnClickListener = null;
        android.graphics.drawable.Drawable mUserBaseInfoVMIsVisibleChooseNanBgNanAndroidDrawableBgNanDrawableShape8MboundView0AndroidDrawableBgNan = null;

        synchronized(this) {
            // Copying and then zeroing under the lock means a change that arrives during
            // evaluation sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0xfL) != 0) {



                // Mask 0xc covers the new-model and full-refresh bits; with no model, both
                // commands and the listener stay null, which removes the click handling.
                if ((dirtyFlags & 0xcL) != 0 && mMUserBaseInfoVM != null) {
                    // read mMUserBaseInfoVM.callNan
                    mMUserBaseInfoVMCallNanClNanAndroidViewViewOnClickListener = mMUserBaseInfoVM.getCallNan();
                    // read mMUserBaseInfoVM.callNv
                    mMUserBaseInfoVMCallNvClNvAndroidViewViewOnClickListener = mMUserBaseInfoVM.getCallNv();
                }
                        // The cached listener is reused and pointed at the current model.
                        if ((dirtyFlags & 0xcL) != 0 && mMUserBaseInfoVM != null) {
                            // read mMUserBaseInfoVM::showSelectAge
                            mUserBaseInfoVMShowSelectAgeAndroidViewViewOnClickListener = (((mMUserBaseInfoVMShowSelectAgeAndroidViewViewOnClickListener == null) ? (mMUserBaseInfoVMShowSelectAgeAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mMUserBaseInfoVMShowSelectAgeAndroidViewViewOnClickListener).setValue(mMUserBaseInfoVM));
                        }


                // Mask 0xd covers an ageStr change, a new model or a full refresh; with no model,
                // mUserBaseInfoVMAgeStr stays null and the label text is set to null.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (mMUserBaseInfoVM != null) {
                            // read mMUserBaseInfoVM.ageStr
                            mUserBaseInfoVMAgeStr = mMUserBaseInfoVM.getAgeStr();
                        }
                        // Registration runs even for null, so switching models moves the slot 0
                        // observer to the new LiveData, and a null unregisters it.
                        updateLiveDataRegistration(0, mUserBaseInfoVMAgeStr);


                        if (mUserBaseInfoVMAgeStr != null) {
                            // read mMUserBaseInfoVM.ageStr.getValue()
                            mUserBaseInfoVMAgeStrGetValue = mUserBaseInfoVMAgeStr.getValue();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (mMUserBaseInfoVM != null) {
                            // read mMUserBaseInfoVM.isVisibleChooseNan
                            mUserBaseInfoVMIsVisibleChooseNan = mMUserBaseInfoVM.isVisibleChooseNan();
                        }
                        // Slot 1 is re-registered the same way for isVisibleChooseNan.
                        updateLiveDataRegistration(1, mUserBaseInfoVMIsVisibleChooseNan);


                        // safeUnbox turns a null Boolean into false, so an unset value is treated
                        // like false.
                        if (mUserBaseInfoVMIsVisibleChooseNan != null) {
                            // read mMUserBaseInfoVM.isVisibleChooseNan.getValue()
                            mUserBaseInfoVMIsVisibleChooseNanGetValue = androidx.databinding.ViewDataBinding.safeUnbox(mUserBaseInfoVMIsVisibleChooseNan.getValue());
                        }
                    // Example: true gives bgNan shape_white_5dc962_36 and bgNv shape_60ffffff_36,
                    // and passes true for ivCheckNan and false for ivCheckNv to
                    // ViewAdapter.isVisible; false swaps both drawables and both flags.
                    if((dirtyFlags & 0xeL) != 0) {
                        if(mUserBaseInfoVMIsVisibleChooseNanGetValue) {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // read mMUserBaseInfoVM.isVisibleChooseNan.getValue() ? @drawable/shape_60ffffff_36 : @drawable/shape_white_5dc962_36
                        mUserBaseInfoVMIsVisibleChooseNanBgNvAndroidDrawableBgNvDrawableShape9MboundView0AndroidDrawableBgNvDrawableShape = ((mUserBaseInfoVMIsVisibleChooseNanGetValue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(bgNv.getContext(), R.drawable.shape_60ffffff_36)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(bgNv.getContext(), R.drawable.shape_white_5dc962_36)));
                        // read mMUserBaseInfoVM.isVisibleChooseNan.getValue() ? @drawable/shape_white_5dc962_36 : @drawable/shape_60ffffff_36
                        mUserBaseInfoVMIsVisibleChooseNanBgNanAndroidDrawableBgNanDrawableShape8MboundView0AndroidDrawableBgNan = ((mUserBaseInfoVMIsVisibleChooseNanGetValue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(bgNan.getContext(), R.drawable.shape_white_5dc962_36)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(bgNan.getContext(), R.drawable.shape_60ffffff_36)));


                        // read !mMUserBaseInfoVMIsVisibleChooseNanGetValue
                        javaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(!mUserBaseInfoVMIsVisibleChooseNanGetValue);
                }
        }
        // Example of the masks: if only ageStr changes, the flags are 0x1, so only the 0xd block
        // below runs, and the backgrounds and listeners keep their current values.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.bgNan, mUserBaseInfoVMIsVisibleChooseNanBgNanAndroidDrawableBgNanDrawableShape8MboundView0AndroidDrawableBgNan);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.bgNv, mUserBaseInfoVMIsVisibleChooseNanBgNvAndroidDrawableBgNvDrawableShape9MboundView0AndroidDrawableBgNvDrawableShape);
            com.garlenia.kmbaselib.utils.ViewAdapter.isVisible(this.ivCheckNan, mUserBaseInfoVMIsVisibleChooseNanGetValue);
            com.garlenia.kmbaselib.utils.ViewAdapter.isVisible(this.ivCheckNv, javaLangBooleanFalse);
        }
        // Runs when the model is replaced or on full refresh; the age label and its arrow share
        // one listener, so tapping either calls showSelectAge.
        if ((dirtyFlags & 0xcL) != 0) {

            com.garlenia.kmbaselib.utils.ViewAdapter.onClickCommand(this.clNan, mMUserBaseInfoVMCallNanClNanAndroidViewViewOnClickListener, false);
            com.garlenia.kmbaselib.utils.ViewAdapter.onClickCommand(this.clNv, mMUserBaseInfoVMCallNvClNvAndroidViewViewOnClickListener, false);
            this.ivAgeArrow.setOnClickListener(mUserBaseInfoVMShowSelectAgeAndroidViewViewOnClickListener);
            this.tvAge.setOnClickListener(mUserBaseInfoVMShowSelectAgeAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null string, from no model or an unset LiveData, is passed straight to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAge, mUserBaseInfoVMAgeStrGetValue);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Model the listener forwards to; it is replaced on every rebind that supplies a new
         * model.
         */
        private com.garlenia.qifujiaapp.vModel.UserBaseInfoViewModel value;
        public OnClickListenerImpl setValue(com.garlenia.qifujiaapp.vModel.UserBaseInfoViewModel value) {
            this.value = value;
            // Returning null for a null model lets a caller clear the view's listener in the same
            // expression.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Uses the model held at click time, so once bindings have run after a model swap, a
            // tap goes to the newest model.
            this.value.showSelectAge(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
