/*
 * Keeps an order-details screen in step with an OrderDetailsVModel: seven MutableLiveData<String>
 * fields of the model fill text views, and the model also supplies a back-button command and a
 * copy click handler. Each change only sets a bit in mDirtyFlags. Bits 0 to 6 stand for the seven
 * LiveData fields, bit 7 for a new model and bit 8 for a full refresh. executeBindings takes and
 * clears the bits, re-reads only the values whose mask matches, re-registers LiveData observers in
 * slots 0 to 6, and then writes the affected views. The constructor ends with invalidateAll, so
 * the first pass fills every view.
 */
package com.garlenia.qifujiaapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlenia.qifujiaapp.R;
import com.garlenia.qifujiaapp.vModel.OrderDetailsVModel;

/**
 * Concrete binding for the order details layout; the views it names through
 * this.ivOrderDetailsBack and similar fields are the ones handed to the superclass constructor
 * below.
 */
public class ActivityOrderDetailsBindingImpl extends ActivityOrderDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 11 to 28 are views looked up
        // only by id, while slots 0 to 10 hold the views that receive bound values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.barOrderDetails, 11);
        sViewsWithIds.put(R.id.llOrderDetailsState, 12);
        sViewsWithIds.put(R.id.tvOrderDetailsState, 13);
        sViewsWithIds.put(R.id.tvOrderCloseTime, 14);
        sViewsWithIds.put(R.id.tvOrderDetailsTitle, 15);
        sViewsWithIds.put(R.id.ivOrderDetails, 16);
        sViewsWithIds.put(R.id.tvOrderDetailsMoneyTitle, 17);
        sViewsWithIds.put(R.id.tvOrderDetailsMoneyDetailsTitle, 18);
        sViewsWithIds.put(R.id.tvOrderDetailsGoodsMoneyTitle, 19);
        sViewsWithIds.put(R.id.tvOrderDetailsFreeMoneyTitle, 20);
        sViewsWithIds.put(R.id.line1, 21);
        sViewsWithIds.put(R.id.line2, 22);
        sViewsWithIds.put(R.id.tvOrderDetailsInfoTitle, 23);
        sViewsWithIds.put(R.id.tvOrderDetailsInfoSnTitle, 24);
        sViewsWithIds.put(R.id.tvOrderDetailsInfoTimeTitle, 25);
        sViewsWithIds.put(R.id.line3, 26);
        sViewsWithIds.put(R.id.tvOrderDetailsButton1, 27);
        sViewsWithIds.put(R.id.tvOrderDetailsButton2, 28);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView10;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView9;
    // listeners
    private OnClickListenerImpl mMOrderDetailsCopyAndroidViewViewOnClickListener;

    public ActivityOrderDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the bindings array length, one slot for each index 0 to 28, so it must stay above
        // the highest index used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityOrderDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observer slots, matching the ids 0 to 6 used by
        // updateLiveDataRegistration and onFieldChange; the cast views must follow the superclass
        // constructor's parameter order exactly.
        super(bindingComponent, root, 7
            , (com.garlenia.kmbaselib.widget.StatusBarHeightView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[26]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            );
        // The tags on bound views were needed only to find them while the array was built, so they
        // are cleared here.
        this.ivOrderDetailsBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvOrderDetailsCopy.setTag(null);
        this.tvOrderDetailsDesc.setTag(null);
        this.tvOrderDetailsMoney.setTag(null);
        this.tvOrderDetailsName.setTag(null);
        this.tvOrderDetailsPayMoney.setTag(null);
        // Stores this binding on the root so a later bind on the same root view can find it.
        setRootTag(root);
        // Must run after every view field is set, because it schedules the first executeBindings
        // that writes to them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: 0x100 is inside every mask executeBindings tests, for
                // example 0x100 & 0x184 = 0x100, so every block runs on the next pass.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is pending, including the all-ones start value that is in place
            // before the constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 22 is the variable id of the model in this layout; any other id returns false so the
        // caller knows the variable does not belong here.
        if (22 == variableId) {
            setMOrderDetails((OrderDetailsVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMOrderDetails(@Nullable OrderDetailsVModel MOrderDetails) {
        // Setting bit 7 forces all seven LiveData blocks to re-read, since each of their masks
        // includes 0x80, and requestRebind then schedules executeBindings.
        this.mMOrderDetails = MOrderDetails;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and slot n sets bit 1 <<
        // n; a return of true asks for a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeMOrderDetailsPayMoney((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMOrderDetailsCreateTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMOrderDetailsGoodsDesc((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeMOrderDetailsOrderMoney((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeMOrderDetailsOrderSn((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeMOrderDetailsGoodsName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeMOrderDetailsFreeMoney((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMOrderDetailsPayMoney(androidx.lifecycle.MutableLiveData<java.lang.String> MOrderDetailsPayMoney, int fieldId) {
        // A LiveData change arrives with fieldId 0; any other id leaves the flags unchanged and
        // asks for no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMOrderDetailsCreateTime(androidx.lifecycle.MutableLiveData<java.lang.String> MOrderDetailsCreateTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMOrderDetailsGoodsDesc(androidx.lifecycle.MutableLiveData<java.lang.String> MOrderDetailsGoodsDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMOrderDetailsOrderMoney(androidx.lifecycle.MutableLiveData<java.lang.String> MOrderDetailsOrderMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMOrderDetailsOrderSn(androidx.lifecycle.MutableLiveData<java.lang.String> MOrderDetailsOrderSn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMOrderDetailsGoodsName(androidx.lifecycle.MutableLiveData<java.lang.String> MOrderDetailsGoodsName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 pairs with bit 0x40, which the freeMoney mask 0x1c0 tests in executeBindings.
     */
    private boolean onChangeMOrderDetailsFreeMoney(androidx.lifecycle.MutableLiveData<java.lang.String> MOrderDetailsFreeMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives while the
            // views are being written sets a new bit and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mMOrderDetailsPayMoneyGetValue = null;
        java.lang.String mMOrderDetailsCreateTimeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mMOrderDetailsPayMoney = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mMOrderDetailsGoodsDesc = null;
        java.lang.String mMOrderDetailsGoodsDescGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mMOrderDetailsCreateTime = null;
        java.lang.String mMOrderDetailsOrderMoneyGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mMOrderDetailsOrderMoney = null;
        java.lang.String mMOrderDetailsOrderSnGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mMOrderDetailsOrderSn = null;
        java.lang.String mMOrderDetailsGoodsNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mMOrderDetailsGoodsName = null;
        java.lang.String mMOrderDetailsFreeMoneyGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mMOrderDetailsFreeMoney = null;
        OrderDetailsVModel mMOrderDetails = this.mMOrderDetails;
        com.garlenia.kmbaselib.base.binding.commend.BindingCommand<java.lang.Boolean> mMOrderDetailsCallFinish = null;
        com.garlenia.qifujiaapp.databinding.ActivityOrderDetailsBindingImpl.OnClickListenerImpl mMOrderDetailsCopyAndroidViewViewOnClickListenerValue = null;

        // 0x1ff covers bits 0 to 8; when none is set, nothing is read and every write block below
        // is skipped as well.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is payMoney (0x1), the model (0x80) and a full refresh (0x100); after
            // setMOrderDetails, 0x80 & 0x181 = 0x80, so payMoney is read again.
            if ((dirtyFlags & 0x181L) != 0) {
                    if (mMOrderDetails != null) {
                        // read mOrderDetails.payMoney
                        mMOrderDetailsPayMoney = mMOrderDetails.getPayMoney();
                    }
                    // Runs even when the model is null; passing null then leaves slot 0 with no
                    // observed LiveData, so the old model's LiveData no longer marks this binding
                    // dirty.
                    updateLiveDataRegistration(0, mMOrderDetailsPayMoney);


                    // When either the LiveData or its value is null, the text passed to setText
                    // stays null.
                    if (mMOrderDetailsPayMoney != null) {
                        // read mOrderDetails.payMoney.getValue()
                        mMOrderDetailsPayMoneyGetValue = mMOrderDetailsPayMoney.getValue();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    if (mMOrderDetails != null) {
                        // read mOrderDetails.createTime
                        mMOrderDetailsCreateTime = mMOrderDetails.getCreateTime();
                    }
                    updateLiveDataRegistration(1, mMOrderDetailsCreateTime);


                    if (mMOrderDetailsCreateTime != null) {
                        // read mOrderDetails.createTime.getValue()
                        mMOrderDetailsCreateTimeGetValue = mMOrderDetailsCreateTime.getValue();
                    }
            }
            // The copy handler and callFinish are not LiveData and have no bit of their own, so
            // they are read again only when bit 7 or bit 8 is set.
            if ((dirtyFlags & 0x180L) != 0) {



                    if (mMOrderDetails != null) {
                        // read mOrderDetails::copy
                        if (mMOrderDetailsCopyAndroidViewViewOnClickListener == null) {
                            mMOrderDetailsCopyAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        // When the model is null this line is skipped, the value stays null, and
                        // the setOnClickListener call below removes the click handler.
                        mMOrderDetailsCopyAndroidViewViewOnClickListenerValue = mMOrderDetailsCopyAndroidViewViewOnClickListener.setValue(mMOrderDetails);

                        // read mOrderDetails.callFinish
                        mMOrderDetailsCallFinish = mMOrderDetails.getCallFinish();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    if (mMOrderDetails != null) {
                        // read mOrderDetails.goodsDesc
                        mMOrderDetailsGoodsDesc = mMOrderDetails.getGoodsDesc();
                    }
                    updateLiveDataRegistration(2, mMOrderDetailsGoodsDesc);


                    if (mMOrderDetailsGoodsDesc != null) {
                        // read mOrderDetails.goodsDesc.getValue()
                        mMOrderDetailsGoodsDescGetValue = mMOrderDetailsGoodsDesc.getValue();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                    if (mMOrderDetails != null) {
                        // read mOrderDetails.orderMoney
                        mMOrderDetailsOrderMoney = mMOrderDetails.getOrderMoney();
                    }
                    updateLiveDataRegistration(3, mMOrderDetailsOrderMoney);


                    if (mMOrderDetailsOrderMoney != null) {
                        // read mOrderDetails.orderMoney.getValue()
                        mMOrderDetailsOrderMoneyGetValue = mMOrderDetailsOrderMoney.getValue();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                    if (mMOrderDetails != null) {
                        // read mOrderDetails.orderSn
                        mMOrderDetailsOrderSn = mMOrderDetails.getOrderSn();
                    }
                    updateLiveDataRegistration(4, mMOrderDetailsOrderSn);


                    if (mMOrderDetailsOrderSn != null) {
                        // read mOrderDetails.orderSn.getValue()
                        mMOrderDetailsOrderSnGetValue = mMOrderDetailsOrderSn.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                    if (mMOrderDetails != null) {
                        // read mOrderDetails.goodsName
                        mMOrderDetailsGoodsName = mMOrderDetails.getGoodsName();
                    }
                    updateLiveDataRegistration(5, mMOrderDetailsGoodsName);


                    if (mMOrderDetailsGoodsName != null) {
                        // read mOrderDetails.goodsName.getValue()
                        mMOrderDetailsGoodsNameGetValue = mMOrderDetailsGoodsName.getValue();
                    }
            }
            // 0x1c0 is freeMoney (0x40) with the model and full-refresh bits; the same pattern
            // gives 0x184, 0x188, 0x190 and 0x1a0 for the other fields.
            if ((dirtyFlags & 0x1c0L) != 0) {
                    if (mMOrderDetails != null) {
                        // read mOrderDetails.freeMoney
                        mMOrderDetailsFreeMoney = mMOrderDetails.getFreeMoney();
                    }
                    updateLiveDataRegistration(6, mMOrderDetailsFreeMoney);


                    if (mMOrderDetailsFreeMoney != null) {
                        // read mOrderDetails.freeMoney.getValue()
                        mMOrderDetailsFreeMoneyGetValue = mMOrderDetailsFreeMoney.getValue();
                    }
            }
        }
        // View writes come after all reads, and each one uses the same mask as the read that
        // supplied its value.
        if ((dirtyFlags & 0x180L) != 0) {

            com.garlenia.kmbaselib.utils.ViewAdapter.onClickCommand(this.ivOrderDetailsBack, mMOrderDetailsCallFinish, false);
            // A null listener value here clears any handler that was set for an earlier model.
            this.tvOrderDetailsCopy.setOnClickListener(mMOrderDetailsCopyAndroidViewViewOnClickListenerValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, mMOrderDetailsCreateTimeGetValue);
        }
        // orderMoney is shown in two views, so both are written under the same mask.
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mMOrderDetailsOrderMoneyGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderDetailsMoney, mMOrderDetailsOrderMoneyGetValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, mMOrderDetailsFreeMoneyGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, mMOrderDetailsOrderSnGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderDetailsDesc, mMOrderDetailsGoodsDescGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderDetailsName, mMOrderDetailsGoodsNameGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderDetailsPayMoney, mMOrderDetailsPayMoneyGetValue);
        }
    }
    /**
     * Forwards a click to the model's copy(view). setValue returns null for a null model, so
     * onClick depends on the listener being attached only after a non-null setValue, which
     * executeBindings does.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private OrderDetailsVModel value;
        public OnClickListenerImpl setValue(OrderDetailsVModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.copy(view); 
        }
    }
    /**
     * Starts as all ones, so hasPendingBindings reports true until the constructor's invalidateAll
     * replaces the value with 0x100.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mOrderDetails.payMoney
        flag 1 (0x2L): mOrderDetails.createTime
        flag 2 (0x4L): mOrderDetails.goodsDesc
        flag 3 (0x8L): mOrderDetails.orderMoney
        flag 4 (0x10L): mOrderDetails.orderSn
        flag 5 (0x20L): mOrderDetails.goodsName
        flag 6 (0x40L): mOrderDetails.freeMoney
        flag 7 (0x80L): mOrderDetails
        flag 8 (0x100L): null
    flag mapping end*/
}
