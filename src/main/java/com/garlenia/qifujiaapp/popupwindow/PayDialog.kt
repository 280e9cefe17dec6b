/*
 * Shows a bottom sheet where the user picks WeChat Pay or Alipay for a named course, with its
 * price and any coupon discount, and reports the chosen method through block. couponState decides
 * what a tap on the coupon line does: -1 means no coupon yet, 0 means one was picked locally
 * through updateCoupons, and 1 means the server already applied one through updateOrderCoupons,
 * which also stores orderSn. Both pay buttons share firstTime, so a tap on either within one
 * second of the last accepted tap is dropped. When isResetCoupon is set, closing runs the listener
 * from setOnResetListener, so that listener must be set before the close button is tapped.
 */
package com.garlenia.qifujiaapp.popupwindow

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import com.alibaba.android.arouter.launcher.ARouter
import com.garlenia.qifujiaapp.R
import com.garlenia.qifujiaapp.databinding.PopSelectPayMethodBinding
import com.garlenia.qifujiaapp.util.CourseConfig
import com.garlenia.qifujiaapp.util.MobclickAgentUtil
import com.garlenia.qifujiaapp.util.OrderManager
import com.garlenia.qifujiaapp.util.showShort
import java.math.BigDecimal

class PayDialog(context:Context, val name:String, var price:String, val block
:(String)->Unit): Dialog(context, R.style.mDialog) {
    /**
     * Runs only from the close button, after the dialog is cancelled; backdrop taps and the pay
     * buttons don't call it.
     */
    private var cancelListener:(()->Unit)? = null
    private var mBinding:PopSelectPayMethodBinding?= null
    private var firstTime = 0L
    /**
     * Becomes true once a server-applied coupon has been reset, and is checked when the sheet is
     * closed.
     */
    var isResetCoupon = false
    private lateinit var resetCoupon:()->Unit

    private var orderSn = ""
    private var couponState = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = PopSelectPayMethodBinding.inflate(layoutInflater)
        setContentView(mBinding!!.root)
        // For this course the back key and touches outside the window do nothing, but the rlParent
        // listener below still cancels.
        if(name == CourseConfig.getCourseName("75")){
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }

        val window = window
        window?.apply {
            // Full-width, content-height sheet pinned to the bottom edge.
            setWindowAnimations(com.garlenia.kmbaselib.R.style.PopupAnim)
            setGravity(Gravity.BOTTOM)
            val lp = attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            attributes = lp
        }

        mBinding?.apply {
            tvBuyCourseName.text = name
            tvBuyCoursePrice.text = "¥${price}"
            tvCouponsPrice.text = "-¥0.0 选择"
            tvPayPrice.text = "¥${price}"
            // A tap on the backdrop cancels the sheet without calling cancelListener.
            rlParent.setOnClickListener {
                cancel()
            }

            rlBottom.setOnClickListener {

            }//拦截父布局点击事件

            tvCouponsPrice.setOnClickListener {
                when (couponState){
                    0 /*本地计算使用*/ -> {
                        goCoupons()
                    }

                    1 /*后台已使用，需要重置再检查*/ -> {
                        // The server has to drop the applied coupon before a new one is picked;
                        // the dialog then flags the reset and checks availability again.
                        OrderManager.resetOrderCoupons(it.context, orderSn) {
                            isResetCoupon = true
                            checkCoupons(it.context)
                        }
                    }

                    else /*未使用/选择优惠劵*/ -> {
                        checkCoupons(it.context)
                    }
                }
            }

            tvWX.setOnClickListener {
                val time = System.currentTimeMillis()
                // For example, taps at 5000 and 5600 ms: the second is ignored because 600 < 1000.
                if (time - firstTime < 1000) {
                    return@setOnClickListener
                }
                firstTime = time

                // OrderManager.payMethod is set before block runs, so it already holds the method
                // during the callback.
                OrderManager.payMethod = "wxpay"
                MobclickAgentUtil.Um_Event_BuyWindow("wxpay")
                block.invoke("wxpay")
                cancel()
            }

            tvAlipay.setOnClickListener {
                val time = System.currentTimeMillis()
                if (time - firstTime < 1000) {
                    return@setOnClickListener
                }
                firstTime = time

                OrderManager.payMethod = "alipay"
                MobclickAgentUtil.Um_Event_BuyWindow("alipay")
                block.invoke("alipay")
                cancel()
            }

            tvBuyClose.setOnClickListener {
                MobclickAgentUtil.Um_Event_BuyWindowClose()
                // The reset listener runs before cancel(), and cancelListener runs after it.
                if (isResetCoupon) {
                    resetCoupon.invoke()
                }
                cancel()
                cancelListener?.invoke()
            }
        }
    }

    fun checkCoupons(context: Context) {
        // Opens the coupon picker only if the goods in CourseConfig.buyGoodsId has usable coupons;
        // otherwise it shows a toast.
        OrderManager.hasCoupons(context, CourseConfig.buyGoodsId) {
            if (it) {
                goCoupons()
            }
            else {
                showShort("您还没有可使用的优惠券！", context)
            }
        }
    }

    private fun goCoupons() {
        // The picker gets the same goodsId that the availability check used.
        ARouter.getInstance().build("/app/CouponsActivity").withString("goodsId", CourseConfig.buyGoodsId).navigation()
    }

    fun updateCoupons(coupons: String) {
        // State 0 makes the next coupon tap open the picker directly, with no server reset.
        couponState = 0
        mBinding?.tvCouponsPrice?.text = "-¥${coupons} 选择"
        // Both strings go through BigDecimal, so a non-numeric value throws; for example, price
        // "99.00" and coupons "10" show ¥89.00, which keeps the larger scale.
        val originalPrice = BigDecimal(price)
        val couponAmount = BigDecimal(coupons)
        mBinding?.tvPayPrice?.text = "¥${originalPrice.subtract(couponAmount)}"
    }

    /**
     * 订单已使用优惠券后，更新优惠金额和支付价格
     */
    fun updateOrderCoupons(orderSn:String, discount:String, payPrice:String) {
        this.orderSn = orderSn
        // Unlike updateCoupons, the pay price comes from the server and is not computed here;
        // state 1 makes the next coupon tap reset the order's coupon first.
        couponState = 1
        mBinding?.tvCouponsPrice?.text = "-¥${discount} 选择"
        mBinding?.tvPayPrice?.text = "¥${payPrice}"
    }

    fun setOnResetListener(reset:()->Unit) {
        resetCoupon = reset
    }

    fun setOnCancelListener(block: () -> Unit) {
        cancelListener = block
    }
}
