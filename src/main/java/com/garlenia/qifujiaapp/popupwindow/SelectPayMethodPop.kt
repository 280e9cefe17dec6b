/*
 * Shows a bottom payment sheet for a course with its name, price, coupon discount and amount to
 * pay, and reports the chosen pay method. Tapping WeChat or Alipay records the method in
 * OrderManager, logs an event, passes "wxpay" or "alipay" to block and dismisses the sheet.
 * Tapping the coupon row branches on couponState: it opens the coupon list, checks for usable
 * coupons, or first resets an order coupon. The owner calls updateCoupons or updateOrderCoupons to
 * show a chosen coupon. A cancel is reported through cancelListener once, either by the close
 * button or by any other dismissal before a pay method is chosen.
 */
package com.garlenia.qifujiaapp.popupwindow

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity

import com.alibaba.android.arouter.launcher.ARouter
import com.example.zhouwei.library.CustomPopWindow
import com.garlenia.qifujiaapp.databinding.PopSelectPayMethodBinding
import com.garlenia.qifujiaapp.util.CourseConfig
import com.garlenia.qifujiaapp.util.MobclickAgentUtil
import com.garlenia.qifujiaapp.util.OrderManager
import com.garlenia.qifujiaapp.util.showShort

import java.math.BigDecimal

/**
 * @Description 选择支付方式pop
 */

class SelectPayMethodPop(
    mActivity: AppCompatActivity,
    name: String,
    price: String,
    block: (String) -> Unit
) {


    /**
     * Original course price as a decimal string; updateCoupons parses it with BigDecimal, so it
     * must be numeric.
     */
    private var price: String = ""
    private var orderSn: String = ""//订单号
    /**
     * Stays -1 until the owner calls updateCoupons (0) or updateOrderCoupons (1); the coupon row
     * tap branches on it.
     */
    private var couponState: Int = -1//优惠券使用状态 -1:未选择优惠券 0优惠券 1订单优惠券
    /**
     * Time of the last accepted pay tap, shared by both pay buttons.
     */
    private var firstTime = 0L
    private lateinit var binding: PopSelectPayMethodBinding
    /**
     * Set once a pay method is chosen or the close button is tapped, so that the dismiss listener
     * does not report a cancel itself.
     */
    private var isClick = false//是否点击了支付方式
    /**
     * Set once an order coupon reset succeeds; the close button then calls resetCoupon.
     */
    private var isResetCoupon = false//是否已重置订单优惠券
    private var cancelListener: (() -> Unit)? = null//监听取消支付
    private lateinit var resetCoupon: () -> Unit//重置优惠券监听

    init {
        val context: Context = mActivity
        this.price = price
        binding = PopSelectPayMethodBinding.inflate(LayoutInflater.from(context))
        val mPop = CustomPopWindow.PopupWindowBuilder(context)
            .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .setView(binding.root)//显示的布局，还可以通过设置一个View
            .setAnimationStyle(com.garlenia.kmbaselib.R.style.PopupAnim)//设置加载动画
            .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
            .setBgDarkAlpha(0.2f) // 控制亮度
            .setOutsideTouchable(true)
            .enableOutsideTouchableDissmiss(true)//是否PopupWindow 以外触摸dissmiss
            .setOnDissmissListener {
                // The close button sets isClick and invokes cancelListener itself, so the cancel
                // is reported once.
                if (!isClick) cancelListener?.invoke()//点击支付方式后不回调取消监听
            }
            .create()//创建PopupWindow
            .showAtLocation(mActivity.window.decorView, Gravity.BOTTOM, 0, 0)

        binding.tvBuyCourseName.text = name
        binding.tvBuyCoursePrice.text = "¥" + price
        binding.tvCouponsPrice.text = "-¥0.0 选择"
        binding.tvPayPrice.text = "¥" + price

        binding.rlParent.setOnClickListener {
            mPop.dissmiss()
        }

        // An empty listener makes rlBottom clickable, so taps on it are consumed there and do not
        // reach an enclosing clickable view such as the dismissing rlParent.
        binding.rlBottom.setOnClickListener {}

        binding.tvCouponsPrice.setOnClickListener {
            when (couponState) {
                //已选平台优惠券→我的优惠券
                0 -> goCoupons()
                // resetOrderCoupons is keyed by the orderSn that updateOrderCoupons stored.
                1 -> {
                    //订单优惠券：先重置，再重新选择优惠券
                    OrderManager.resetOrderCoupons(it.context, orderSn) {
                        isResetCoupon = true
                        //如果没有优惠券不跳转 如果有重新选择优惠券
                        checkCoupons(it.context)
                    }
                }
                //未选择优惠券→检查是否有可用优惠券
                else -> checkCoupons(it.context)
            }
        }
        binding.tvWX.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            // Taps within 1000 ms of the last accepted tap on either pay button are ignored; for
            // example, WeChat at 0 ms is accepted and Alipay at 600 ms is dropped.
            if (currentTime - firstTime < 1000) {
                return@setOnClickListener
            }
            firstTime = currentTime
            //这里添加微信支付
            OrderManager.payMethod = "wxpay"
            MobclickAgentUtil.Um_Event_BuyWindow("wxpay")
            block.invoke("wxpay")
            // Must be set before dissmiss so that the dismiss listener does not also report a
            // cancel.
            isClick=true

            mPop.dissmiss()
        }
        binding.tvAlipay.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            if (currentTime - firstTime < 1000) {
                return@setOnClickListener
            }
            firstTime = currentTime
            //这里添加支付宝支付
            OrderManager.payMethod = "alipay"
            MobclickAgentUtil.Um_Event_BuyWindow("alipay")
            block.invoke("alipay")
            isClick=true
            mPop.dissmiss()
        }
        binding.tvBuyClose.setOnClickListener {
            MobclickAgentUtil.Um_Event_BuyWindowClose()
            //重置过订单优惠券时回调重置监听
            if (isResetCoupon) resetCoupon.invoke()
            isClick = true
            mPop.dissmiss()
            cancelListener?.invoke()//点击叉叉关闭回调
        }
    }

    /**
     * 检查是否有可用优惠券 进入选择优惠券列表界面
     */
    private fun checkCoupons(context: Context) {
        // The lookup uses the goods id held in CourseConfig, not any value kept by this popup.
        OrderManager.hasCoupons(context, CourseConfig.buyGoodsId) { b ->
            if (b) {
                goCoupons()
            } else showShort("您还没有可使用的优惠券！", context)
        }

    }

    /**
     * 进入选择优惠券列表界面
     */
    private fun goCoupons() {
        ARouter.getInstance()
            .build("/app/CouponsActivity")
            .withString("goodsId", CourseConfig.buyGoodsId)
            .navigation()

    }

    /**
     * 使用优惠券更新价格
     */
    fun updateCoupons(coupons: String) {
        couponState = 0
        binding.tvCouponsPrice.text = "-¥${coupons} 选择"
        val originalPrice = BigDecimal(price)
        val couponAmount = BigDecimal(coupons)
        // For example, price "99.00" and coupon "10" give 89.00; a coupon string that is not a
        // number makes BigDecimal throw NumberFormatException.
        val payPrice = originalPrice.subtract(couponAmount)
        binding.tvPayPrice.text = "¥" + payPrice
    }

    /**
     * 订单优惠券更新价格
     * @param orderSn 优惠券对应的订单号
     * @param discount 优惠
     * @param payPrice 实付价格
     */
    fun updateOrderCoupons(orderSn: String, discount: String, payPrice: String) {
        this.orderSn = orderSn
        couponState = 1
        binding.tvCouponsPrice.text = "-¥${discount} 选择"
        // Shows the pay price the caller supplies rather than computing it from price and
        // discount.
        binding.tvPayPrice.text = "¥$payPrice"
    }


    /**
     * 设置重置优惠券监听
     */
    fun setOnResetListener(reset: () -> Unit) {
        this.resetCoupon = reset
    }

    /**
     * 设置取消监听
     */
    fun setOnCancelListener(block: () -> Unit) {
        this.cancelListener = block
    }
}
