/*
 * Shows a user's orders in two tabs, all orders and unpaid orders, with the TabLayout and the
 * ViewPager2 each following the other's selection. initData builds the tabs, the pager and the
 * pay-success listener. initViewObservable reacts to OrderVModel's goOrderDetails by opening the
 * order detail screen, and to payData by starting payment through a channel callback or
 * PayManager. Every list refresh is requested by posting true to fragmentRefresh: on a later
 * resume, after a successful payment and on a pay reset. The EventBus subscription that forwards
 * pay and coupon events to PayManager is added in onResume and removed when leaving for details or
 * when destroyed.
 */
package com.garlenia.qifujiaapp.aty

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.garlenia.kmbaselib.base.activity.KmBaseActivity
import com.garlenia.kmbaselib.channel.ChannelCallManager
import com.garlenia.kmbaselib.channel.ChannelManager
import com.garlenia.qifujiaapp.BR
import com.garlenia.qifujiaapp.R
import com.garlenia.qifujiaapp.aty.fragment.OrderFragment
import com.garlenia.qifujiaapp.data.CouponsEvent
import com.garlenia.qifujiaapp.data.OrderDataModel
import com.garlenia.qifujiaapp.data.PaySuccessEvent
import com.garlenia.qifujiaapp.databinding.ActivityOrderBinding
import com.garlenia.qifujiaapp.util.CourseConfig
import com.garlenia.qifujiaapp.util.PayManager
import com.garlenia.qifujiaapp.vModel.OrderVModel
import com.google.android.material.tabs.TabLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OrderActivity : KmBaseActivity<ActivityOrderBinding, OrderVModel>() {

    override fun getLayoutId(): Int = R.layout.activity_order

    override fun getViewModelId(): Int = BR.mOrderVModel

    /**
     * It is false for the first onResume, so the initial load posts no refresh. Every later
     * resume, such as coming back from the detail screen, posts one.
     */
    private var  isReload = false
    /**
     * Tab titles in pager order. Index 0 pairs with OrderFragment "0" and index 1 with
     * OrderFragment "1".
     */
    private val datas = arrayOf("全部订单", "待付款订单")


    /**
     * A single PayManager is shared by the pay window, the EventBus handlers and the success and
     * reset listeners, so coupon and pay events update the same pay state.
     */
    private val payManager = PayManager(true)

    override fun onResume() {
        super.onResume()
        // onResume runs many times, and EventBus throws if the same subscriber registers twice.
        // After goOrderDetails unregisters, this check lets the next resume register again.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
        if(isReload){
            viewModel?.fragmentRefresh?.postValue(true)
        }
        isReload = true
    }

    override fun initData() {
        //初始化应该显示的Fragment
        val fragments = arrayListOf(
            OrderFragment.newInstance("0"),
            OrderFragment.newInstance("1")
        )

        viewDataBinding?.apply {
            //切换tab页
            tabOrderClasses.apply {
                //循环添加tab数据
                datas.forEach {
                    // All tabs are added before the listener is attached, so auto-selecting the
                    // first added tab does not move the pager.
                    addTab(newTab().setText(it))
                }
                //切换tab页,添加切换事件
                addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        // Reads the TabLayout's selected position rather than the tab argument.
                        // Setting the current item to its existing page does nothing, so this and
                        // the pager callback below do not loop.
                        viewDataBinding?.vpOrderClasses?.currentItem = this@apply.selectedTabPosition
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) {
                    }

                    override fun onTabReselected(tab: TabLayout.Tab?) {
                    }
                })
            }

            //显示的Fragment
            vpOrderClasses.apply {
                adapter = object : FragmentStateAdapter(this@OrderActivity) {
                    override fun getItemCount(): Int = fragments.size

                    // Returns the instances built in initData by position, so the pager always has
                    // exactly two pages.
                    override fun createFragment(position: Int): Fragment {
                        return fragments[position]
                    }
                }
                //滑动改变tab主动
                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        viewDataBinding?.tabOrderClasses?.apply {
                            // A swipe selects the matching tab, which fires onTabSelected with the
                            // same position.
                            selectTab(getTabAt(position))
                        }
                    }
                })
            }
        }

        payManager.setPaySuccessListener {
            // Only a true result refreshes the lists.
            if (it)
                viewModel?.fragmentRefresh?.postValue(true)
        }
    }

    override fun initViewObservable() {
        viewModel?.apply {
            goOrderDetails.observe(this@OrderActivity) {
                // A value that is not an OrderDataModel throws ClassCastException here.
                val orderDate = it as OrderDataModel
                //去订单详情页面
                EventBus.getDefault().unregister(this@OrderActivity)
                ARouter.getInstance().build("/app/OrderDetailsActivity")
                    .withString("order_sn",
                        orderDate.order_sn
                    ).navigation()

            }
            payData.observe(this@OrderActivity) {
                val orderDate = it as OrderDataModel
                // Only the first good is used, so an order with an empty goods list throws here.
                val good = orderDate.goods[0]
                val goodId = good.id.toString()
                // The id is stored in the shared CourseConfig for later payment steps.
                CourseConfig.buyGoodsId = goodId
                if (ChannelManager.hasCustomPay()) {
                    // If no promotion callback is set, this does nothing.
                    ChannelCallManager.promotionCallBack?.startPay(goodId)
                } else {
                    payManager.showPayOrderWindow(this@OrderActivity, viewModel, goodId, orderDate.order_sn)
                    // A null discount_id is passed as "0".
                    payManager.updateDiscountId(orderDate.discount_id ?: "0")
                    payManager.updateOrderCoupons(orderDate.order_sn, orderDate.discount, orderDate.pay_amount)
                    payManager.setOnResetListener {
                        viewModel?.fragmentRefresh?.postValue(true)
                    }
                }
            }
        }
    }

    //支付成功后回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPaySuccessEvent(paySuccessEvent: PaySuccessEvent) {
        // Hands the event to PayManager together with this activity and the view model.
        payManager.onPaySuccessEvent(this,viewModel,paySuccessEvent)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCouponsMessage(couponsEvent: CouponsEvent) {
        payManager.onCouponsMessage(couponsEvent)
    }


    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are also forwarded to the channel callback, if one is set.
        ChannelCallManager.promotionCallBack?.activityResult(requestCode, resultCode, data)
    }

}
