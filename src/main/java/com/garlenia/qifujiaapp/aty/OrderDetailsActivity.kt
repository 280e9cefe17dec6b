/*
 * Shows the details of one order, picked by the "order_sn" intent extra, and lets the user cancel
 * it or pay for it. initData sets the order number on the view model and asks it to load.
 * initViewObservable redraws the header, the close-time line and the two buttons whenever the
 * image, the expiry time or the order state changes. A single PayManager holds the pay window's
 * state: the pay button, the pay-success and reset listeners, and the EventBus subscribers all go
 * through it. The activity registers with EventBus in onResume and unregisters in onDestroy.
 */
package com.garlenia.qifujiaapp.aty

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View

import androidx.collection.ArrayMap
import androidx.collection.arrayMapOf
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.garlenia.kmbaselib.base.activity.KmBaseActivity
import com.garlenia.qifujiaapp.BR
import com.garlenia.qifujiaapp.R
import com.garlenia.qifujiaapp.data.CouponsEvent
import com.garlenia.qifujiaapp.data.PaySuccessEvent
import com.garlenia.qifujiaapp.databinding.ActivityOrderDetailsBinding
import com.garlenia.qifujiaapp.util.CourseConfig
import com.garlenia.qifujiaapp.util.MobclickAgentUtil
import com.garlenia.qifujiaapp.util.OrderManager
import com.garlenia.qifujiaapp.util.PayManager
import com.garlenia.qifujiaapp.vModel.OrderDetailsVModel

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OrderDetailsActivity : KmBaseActivity<ActivityOrderDetailsBinding, OrderDetailsVModel>() {
    override fun getLayoutId() = R.layout.activity_order_details
    override fun getViewModelId() = BR.mOrderDetails

    // Labels for order states that are neither pending payment nor completed
    private val stateData: ArrayMap<Int?, String> = arrayMapOf(
        Pair(4, "已退款"),
        Pair(7, "已取消"),
        Pair(8, "已关闭"),
    )
    /**
     * One instance is shared by the click handler, the listeners and both event subscribers, so
     * each event reaches the same pay window.
     */
    private val payManager = PayManager(true)

    /**
     * EventBus rejects a second registration of the same subscriber, so the isRegistered check
     * lets this run on every resume. The activity stays subscribed while paused, until onDestroy.
     */
    override fun onResume() {
        super.onResume()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * The order number must be set before updateDetails, so the load uses it. Without the extra,
     * orderSn keeps its previous value.
     */
    override fun initData() {
        intent.getStringExtra("order_sn")?.let { viewModel?.orderSn?.value = it }
        viewModel?.updateDetails()
        viewDataBinding?.tvOrderDetailsButton2?.setOnClickListener {
            MobclickAgentUtil.umEventOrderClick(
                viewModel?.orderSn?.value ?: "",
                "Um_Order_Details_Cancel"
            )
            // After a cancel, posting 7 makes the state observer show the label mapped to 7 in
            // stateData, without reloading the order.
            OrderManager.cancelOrder(this, viewModel?.orderSn?.value ?: "") {
                viewModel?.orderState?.postValue(7)
            }
        }
        viewDataBinding?.tvOrderDetailsButton1?.setOnClickListener {
            val goodsId = viewModel?.goodsId?.value ?: ""
            // The goods id is stored even when the order is not pending, so the button stores it
            // in every state.
            CourseConfig.buyGoodsId = goodsId
            // 1 = waiting for payment
            if (viewModel?.orderState?.value == 1) {
                MobclickAgentUtil.umEventOrderClick(
                    viewModel?.orderSn?.value ?: "",
                    "Um_Order_Details_Pay"
                )
                // The window is opened first. Then its discount, coupon amounts and reset listener
                // are filled from the loaded order, but only if orderData is non-null.
                payManager.showPayOrderWindow(
                    this@OrderDetailsActivity,
                    viewModel,
                    goodsId,
                    viewModel?.orderSn?.value ?: ""
                )
                viewModel?.orderData?.value?.let {
                    // A missing discount id is passed as "0".
                    payManager.updateDiscountId(it.discount_id ?: "0")
                    payManager.updateOrderCoupons(it.order_sn, it.discount, it.pay_amount)
                    // When the pay window resets, the order is reloaded from the view model.
                    payManager.setOnResetListener {
                        viewModel?.updateDetails()
                    }
                }
            }
        }
        // Only a successful payment (true) reloads the order, which then delivers the new state to
        // the observer.
        payManager.setPaySuccessListener {
            if (it) {
                viewModel?.updateDetails()
            }
        }
    }

    override fun initViewObservable() {
        viewModel?.goodsImgUrl?.observe(this) {
            viewDataBinding?.ivOrderDetails?.let { view ->
                Glide.with(this).load(it).into(view)
            }
        }
        // A blank expiry time hides the line, but a later state of 1 sets it visible again, so
        // what is shown depends on the order in which the two values arrive.
        viewModel?.expiresTime?.observe(this) {
            if (it.isNullOrBlank()) {
                viewDataBinding?.tvOrderCloseTime?.visibility = View.GONE
            }
            viewDataBinding?.tvOrderCloseTime?.text = "请在${it}前完成支付"
        }
        viewModel?.orderState?.observe(this) {
            // 1 = waiting for payment, 2 = completed, anything else = closed
            when (it) {
                // Pending payment. The icon is as wide as its minimum width and 24dp tall, while
                // the other states use a 24dp square. setCompoundDrawables draws with the bounds
                // set here, so they must be set before the call.
                1 -> {
                    viewDataBinding?.tvOrderDetailsState?.let { view ->
                        ContextCompat.getDrawable(this, R.mipmap.image_order_waite_white)?.let {
                            val size = resources.getDimensionPixelOffset(R.dimen.qfj_dp_24)
                            it.setBounds(0, 0, it.minimumWidth, size)
                            view.setCompoundDrawables(it, null, null, null)
                        }
                        view.setTextColor(Color.WHITE)
                        view.text = "待支付"
                    }
                    viewDataBinding?.tvOrderCloseTime?.visibility = View.VISIBLE
                    viewDataBinding?.llOrderDetailsState?.setBackgroundColor(Color.parseColor("#A16DF5"))
                    viewDataBinding?.tvOrderDetailsButton1?.visibility = View.VISIBLE
                    viewDataBinding?.tvOrderDetailsButton2?.visibility = View.VISIBLE
                    viewDataBinding?.tvOrderDetailsButton2?.text = "取消订单"
                    viewDataBinding?.tvOrderDetailsButton1?.text = "立即付款"
                }
                2 -> {
                    viewDataBinding?.tvOrderDetailsState?.let { view ->
                        ContextCompat.getDrawable(this, R.mipmap.icon_complete_white)?.let {
                            val size = resources.getDimensionPixelOffset(R.dimen.qfj_dp_24)
                            it.setBounds(0, 0, size, size)
                            view.setCompoundDrawables(it, null, null, null)
                        }
                        view.setTextColor(Color.WHITE)
                        view.text = "已完成"
                    }
                    viewDataBinding?.tvOrderCloseTime?.visibility = View.GONE
                    viewDataBinding?.llOrderDetailsState?.setBackgroundColor(Color.parseColor("#32C68F"))
                    viewDataBinding?.tvOrderDetailsButton2?.visibility = View.GONE
                    viewDataBinding?.tvOrderDetailsButton1?.visibility = View.GONE
                }
                else -> {
                    viewDataBinding?.tvOrderDetailsState?.let { view ->
                        ContextCompat.getDrawable(this, R.mipmap.icon_circle_close)?.let {
                            val size = resources.getDimensionPixelOffset(R.dimen.qfj_dp_24)
                            it.setBounds(0, 0, size, size)
                            // The close icon is tinted the same grey as the label text.
                            it.setTintList(ColorStateList.valueOf(Color.parseColor("#7D7D7D")))
                            view.setCompoundDrawables(it, null, null, null)
                        }
                        view.setTextColor(Color.parseColor("#7D7D7D"))
                        // The label comes from stateData, so 4 shows "已退款". Any state without an
                        // entry, such as 3 or null, shows "已关闭".
                        view.text = stateData[it] ?: "已关闭"
                    }
                    viewDataBinding?.tvOrderCloseTime?.visibility = View.GONE
                    viewDataBinding?.llOrderDetailsState?.setBackgroundColor(
                        Color.parseColor(
                            "#DCDCDC"
                        )
                    )
                    viewDataBinding?.tvOrderDetailsButton2?.visibility = View.GONE
                    viewDataBinding?.tvOrderDetailsButton1?.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Delivered on the main thread. The event is handed to payManager together with this activity
     * and the view model.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPaySuccessEvent(paySuccessEvent: PaySuccessEvent) {
        payManager.onPaySuccessEvent(this, viewModel, paySuccessEvent)
    }

    /**
     * Coupon events go to payManager, which uses them to update the open pay window.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCouponsMessage(couponsEvent: CouponsEvent) {
        payManager.onCouponsMessage(couponsEvent)
    }

    override fun onDestroy() {
        // Unregistering here pairs with the registration made in onResume.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

}
