/*
 * Seeds one paid and three unpaid orders through TestHost, then checks the order screen's tabs.
 * One unpaid order is cancelled from the list, another is paid from its detail page, and the
 * third, which carries a coupon, is paid from its list row. The private tab helper switches the
 * pager, waits for the fragment tagged f plus the index and for its adapter to fill, and returns
 * that adapter. Each payment is made to succeed with GarleniaPayManager.payNextForTest before the
 * pay tap, and each result is checked against the backend's order records.
 */
package com.garlenia.qifujiaapp

import android.os.Looper
import android.view.View
import com.garlenia.pay.GarleniaPayManager
import com.garlenia.qifujiaapp.adapter.OrderAdapter
import com.garlenia.qifujiaapp.aty.OrderActivity
import com.garlenia.qifujiaapp.aty.OrderDetailsActivity
import com.garlenia.qifujiaapp.aty.fragment.OrderFragment
import com.garlenia.qifujiaapp.newHome.ui.mine.MineViewModelCallOrderAction
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class OrdersTest {

    /**
     * The adapter is returned only after it holds data, so callers can read data straight away.
     */
    private fun OrderActivity.tab(index: Int): OrderAdapter {
        viewDataBinding!!.vpOrderClasses.currentItem = index
        TestHost.idleUntil { supportFragmentManager.findFragmentByTag("f$index") != null }
        val list = (supportFragmentManager.findFragmentByTag("f$index") as OrderFragment).viewDataBinding!!.rvOrder
        TestHost.idleUntil { (list.adapter as OrderAdapter).data.isNotEmpty() }
        return list.adapter as OrderAdapter
    }

    @Test
    fun ordersAreListedByStateAndAnUnpaidOneCanBeCancelledOrPaid() {
        TestHost.login("13800006666")
        // buy 5 leaves a paid order. The three orders made after it are unpaid, and the order for
        // goods 55 carries a coupon worth 12.5.
        TestHost.buy("5")
        val coupon = TestHost.call("POST", "stub/coupon", "mobile=13800006666&goods_id=55&amount=12.5").getString("id")
        val withCoupon = TestHost.order("55", coupon).getString("order_sn")
        val toPay = TestHost.order("18").getString("order_sn")
        val toCancel = TestHost.order("25").getString("order_sn")

        MineViewModelCallOrderAction().call()
        val orders = TestHost.launch<OrderActivity>(TestHost.nextStarted()!!)
        // all orders, newest first; then the unpaid ones
        assertEquals(listOf(toCancel, toPay), orders.tab(0).data.take(2).map { it.order_sn })
        assertEquals(listOf(1, 1, 1, 2), orders.tab(0).data.map { it.pay_state })
        val unpaid = orders.tab(1)
        assertEquals(listOf(toCancel, toPay, withCoupon), unpaid.data.map { it.order_sn })

        // cancel: the row goes, and the backend has it cancelled
        val list = (orders.supportFragmentManager.findFragmentByTag("f1") as OrderFragment).viewDataBinding!!.rvOrder
        // Row 0 is toCancel. Cancelling it removes the row, leaving 2, and the backend records
        // state 7.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tvOrderItemCancel)!!.performClick()
        TestHost.idleUntil { unpaid.data.size == 2 }
        assertEquals(7, TestHost.call("GET", "api/v1/client/pay/record/detail?order_sn=$toCancel").getInt("pay_state"))

        // detail of the other one, paid from there
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val details = TestHost.launch<OrderDetailsActivity>(TestHost.nextStarted()!!)
        TestHost.idleUntil { details.viewModel!!.orderState.value == 1 }
        assertEquals("¥199", details.viewModel!!.payMoney.value)
        GarleniaPayManager.payNextForTest(true)
        details.viewDataBinding!!.tvOrderDetailsButton1.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvAlipay)!!.performClick()
        // Each poll advances the main looper by one second so delayed work after the payment runs.
        // Polling stops once the order state reads 2.
        TestHost.idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); details.viewModel!!.orderState.value == 2 }
        assertEquals(2, TestHost.call("GET", "api/v1/client/pay/record/detail?order_sn=$toPay").getInt("pay_state"))

        // 去支付 in the list pays that order, with its coupon, and makes no new one
        GarleniaPayManager.payNextForTest(true)
        // The dialog from the detail payment is kept so that the wait below can tell the list's
        // new pay dialog apart from it.
        val detailsDialog = ShadowDialog.getLatestDialog()
        // Positions shifted after the cancel, so the coupon order's row is found by its order_sn.
        val row = unpaid.data.indexOfFirst { it.order_sn == withCoupon }
        list.scrollToPosition(row)
        TestHost.idleUntil { list.findViewHolderForAdapterPosition(row) != null }
        list.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(R.id.tvOrderItemPay)!!.performClick()
        TestHost.idleUntil { ShadowDialog.getLatestDialog() !== detailsDialog }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvAlipay)!!.performClick()
        TestHost.idleUntil { TestHost.call("GET", "api/v1/client/pay/record/detail?order_sn=$withCoupon").getInt("pay_state") == 2 }
        val paid = TestHost.call("GET", "api/v1/client/pay/record/detail?order_sn=$withCoupon")
        // 386.5 is the order's price less the 12.5 coupon, which shows the order was paid with its
        // coupon.
        assertEquals(coupon to "386.5", paid.getString("discount_id") to paid.getString("pay_amount"))
        // The pay_state=0 query still returns the four seeded orders.
        assertEquals(4, TestHost.call("GET", "api/v1/client/pay/record?pay_state=0").getJSONArray("list").length())
    }
}
