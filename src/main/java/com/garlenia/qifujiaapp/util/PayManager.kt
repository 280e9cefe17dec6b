/*
 * Runs a course purchase from the pay dialog through the payment SDK to the step after payment. A
 * show method builds a PayDialog. Choosing a pay method asks OrderManager for a pay config, and
 * the order JSON that comes back goes to startPay, which loads the payment implementation by
 * reflection. A successful Alipay result runs onPaySuccessEvent, which submits the pay state and
 * then either tells the listener or finishes the activity. The dialog and discountId are shared
 * state, so the dialog setters only work after a show call.
 */
package com.garlenia.qifujiaapp.util

import android.app.Activity
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.garlenia.kmbaselib.base.BaseApplication
import com.garlenia.kmbaselib.base.viewmodel.KmBaseViewModel
import com.garlenia.kmbaselib.channel.PayCallManager
import com.garlenia.qifujiaapp.data.CouponsEvent
import com.garlenia.qifujiaapp.data.PaySuccessEvent
import com.garlenia.qifujiaapp.popupwindow.PayDialog
import org.json.JSONObject

/**
 * When isOrder is true, a confirmed payment always goes to the success listener instead of
 * finishing the activity.
 */
class PayManager(private val isOrder:Boolean = false) {
    /**
     * Set by setPaySuccessListener and null until then, so each invocation before that is skipped.
     */
    private var successListener:((Boolean)->Unit)? = null
    /**
     * Each show call replaces this, so listeners added to an earlier dialog do not carry over to
     * the new one.
     */
    private var payDialog: PayDialog?= null
    /**
     * Sent with every pay-config request. Empty until updateDiscountId or a coupon event sets it;
     * a new showPayWindow starts with none.
     */
    private var discountId = ""
    fun showPayWindow(
        activity: AppCompatActivity,
        viewModel: KmBaseViewModel?,
        goodsId: String
    ){
        discountId = ""
        // The lambda reads discountId when a pay method is chosen, not when the dialog is built,
        // so a coupon picked after opening is still sent. The first callback reports false to the
        // listener, and the trailing one receives the order JSON.
        payDialog = PayDialog(activity,CourseConfig.getCourseName(goodsId),CourseConfig.getCoursePrice(goodsId)){payMethod->
            OrderManager.getPayConfig(activity,goodsId,CourseConfig.getPayDays(goodsId),payMethod,discountId,{
                successListener?.invoke(false)
            }){orderInfoJSON->
                startPay(activity, viewModel,orderInfoJSON,payMethod)
            }
        }
        payDialog?.show()

    }

    fun showPayOrderWindow(
        activity: AppCompatActivity,
        viewModel: KmBaseViewModel?,
        goodsId: String,
        orderSn: String
    ){

        // Unlike showPayWindow, discountId is not cleared here, so an id set earlier through
        // updateDiscountId goes with the order request.
        payDialog = PayDialog(activity,CourseConfig.getCourseName(goodsId),CourseConfig.getCoursePrice(goodsId)){payMethod->
            OrderManager.getOrderPayConfig(activity,orderSn,payMethod,
                discountId,
                {
                    startPay(activity, viewModel,it,payMethod)
                })
        }
        payDialog?.show()
    }

    private fun startPay(activity: AppCompatActivity, viewModel: KmBaseViewModel?,orderInfoJSON: JSONObject, payMethod: String) {
        //获取订单号
        OrderManager.order_sn = orderInfoJSON.optString("order_sn")
        // If the class cannot be loaded or is not a PayCallManager, runCatching holds the failure
        // and no payment starts.
        runCatching {
            Class.forName("com.garlenia.pay.GarleniaPayManager").newInstance() as PayCallManager
        }.onSuccess {pay_case->
            if(payMethod=="alipay"){
                // Only the Alipay path reports a result in this method. Code 0 runs the success
                // flow, while -1, -2 and any other code show the message, and each logs its own
                // event.
                pay_case.startAli(orderInfoJSON.optString("order_info")){errorcode,message->
                    when(errorcode){
                        -1//用户取消支付
                        ->{
                            showShort(message,activity)
                            MobclickAgentUtil.Um_Event_PayCancel(BaseApplication.baseApplication)}
                        -2//支付失败
                        ->{
                            showShort(message,activity)
                            MobclickAgentUtil.Um_Event_PayFailed(BaseApplication.baseApplication)}
                        0//用户支付成功
                        ->{
                            onPaySuccessEvent(activity,viewModel, PaySuccessEvent(1))
                            MobclickAgentUtil.Um_Event_PaySuccess(BaseApplication.baseApplication)
                        }
                        else ->{
                            showShort(message,activity)
                            MobclickAgentUtil.Um_Event_PayError(BaseApplication.baseApplication)
                        }
                    }

                }
            }else{
                //微信支付
                pay_case.startWX(activity,orderInfoJSON)
            }

        }
    }

    /**
     * This has an effect only after a show call has created the dialog.
     */
    fun addCancelDialogListener(){
        payDialog?.setOnCancelListener {
            successListener?.invoke(false)
        }
    }

    /**
     * 支付成功返回结果监听
     */
    fun onPaySuccessEvent(
        activity: Activity,
        viewModel: KmBaseViewModel?,
        paySuccessEvent: PaySuccessEvent
    ) {
        //提交支付结果
        viewModel?.showDialog()
        AccountManager.getInstance().updatePayState("2")
        // When the submission callback runs, the follow-up is posted to the main thread 5000 ms
        // later.
        OrderManager.submitPayState(){
            //接收成功，执行
            Handler(Looper.getMainLooper()).postDelayed({
                CourseConfig.goParentCourse(CourseConfig.buyGoodsId)
                viewModel?.dismissDialog()
                // Goods ids "75" and "51" take the listener path, as isOrder does. Any other id
                // closes the activity instead.
                if(isOrder || CourseConfig.buyGoodsId=="75" || CourseConfig.buyGoodsId=="51"){
                    successListener?.invoke(true)
                }else{
                    activity.finish()
                }

            },5000)
        }
    }

    fun updateDiscountId(discount_id:String){
        this.discountId = discount_id
    }

    fun onCouponsMessage(couponsEvent: CouponsEvent) {
        // This sets the id for the next pay-config request and shows the coupon amount in the open
        // dialog.
        discountId = couponsEvent.couponsDataModel.id
        payDialog?.updateCoupons(couponsEvent.couponsDataModel.amount)
    }

    fun updateOrderCoupons(orderSn:String,discount:String,payPrice:String){
        // Does nothing when no dialog has been shown yet.
        payDialog?.updateOrderCoupons(orderSn,discount,payPrice)
    }

    fun setPaySuccessListener(block: (isSuccess:Boolean) -> Unit){
        successListener = block
    }

    fun setOnResetListener(reset:()->Unit){
        payDialog?.setOnResetListener(reset)
    }
}
