/*
 * Drives the coupon screens end to end against the backend that TestHost reaches. The test seeds
 * coupons, pages through the list, checks the expired tab, and follows a coupon chosen in the pay
 * dialog onto the paid order. Three private helpers handle the tabs and rows: tab switches the
 * pager and waits for the fragment tagged f plus the index, list and coupons reach that fragment's
 * RecyclerView and adapter data, and use waits for a row to be bound before clicking its use
 * button. Every read waits through TestHost.idleUntil, so the asserts run only after the
 * asynchronous loads have landed.
 */
package com.garlenia.qifujiaapp

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garlenia.qifujiaapp.adapter.CouponsAdapter
import com.garlenia.qifujiaapp.aty.CouponsActivity
import com.garlenia.qifujiaapp.aty.CourseBuyActivity
import com.garlenia.qifujiaapp.aty.fragment.CouponsFragment
import com.garlenia.qifujiaapp.newHome.ui.mine.MineViewModelCallCouponsAction
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class CouponsTest {

    /**
     * Setting currentItem creates the page later. The lookup therefore waits until a fragment
     * tagged f plus the index exists, and the cast below never sees null.
     */
    private fun CouponsActivity.tab(index: Int): CouponsFragment {
        viewDataBinding!!.vpCouponsClasses.currentItem = index
        TestHost.idleUntil { supportFragmentManager.findFragmentByTag("f$index") != null }
        return supportFragmentManager.findFragmentByTag("f$index") as CouponsFragment
    }

    private val CouponsFragment.list: RecyclerView get() = viewDataBinding!!.rvCoupons
    private val CouponsFragment.coupons get() = (list.adapter as CouponsAdapter).data

    /**
     * A row can be clicked only after the RecyclerView has bound a view holder for that position,
     * so the helper waits for one before finding the use button in it.
     */
    private fun CouponsFragment.use(position: Int) {
        TestHost.idleUntil { list.findViewHolderForAdapterPosition(position) != null }
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.tvCouponsItemUse)!!.performClick()
    }

    @Test
    fun couponsArePagedByStateAndTheOneChosenInThePayDialogGoesOnTheOrder() {
        val mobile = "13800007777"
        TestHost.login(mobile)
        // This seeds 21 coupons worth 10 for goods 5, plus one worth 30 with days=-1. That makes
        // 22 in all: the all tab fills a 20-item page and needs a second page for the last 2.
        repeat(21) { TestHost.call("POST", "stub/coupon", "mobile=$mobile&goods_id=5&amount=10") }
        TestHost.call("POST", "stub/coupon", "mobile=$mobile&goods_id=5&amount=30&days=-1")

        MineViewModelCallCouponsAction().call()
        val mine = TestHost.launch<CouponsActivity>(TestHost.nextStarted()!!)
        // all: 20 a page, then the second page
        val all = mine.tab(0)
        TestHost.idleUntil { all.coupons.size == 20 }
        // autoLoadMore asks the refresh layout for the next page. Only then does the list grow
        // from 20 to 22.
        all.viewDataBinding!!.refreshCoupons.autoLoadMore()
        TestHost.idleUntil { all.coupons.size == 22 }
        // expired
        val expired = mine.tab(3)
        TestHost.idleUntil { expired.coupons.isNotEmpty() }
        // Only the coupon created with days=-1 lands in the expired tab, and it is identified by
        // its amount of 30.
        assertEquals(listOf("30"), expired.coupons.map { it.amount })

        // "use" opens the goods' sales page
        mine.tab(1).let { toUse -> TestHost.idleUntil { toUse.coupons.size == 20 }; toUse.use(0) }
        // The use button on the first usable coupon starts the sales page of that coupon's goods,
        // which it passes as the goodsId extra.
        val sales = TestHost.launch<CourseBuyActivity>(TestHost.nextStarted()!!)
        assertEquals("5", sales.intent.getStringExtra("goodsId"))

        // chosen in the pay dialog, the coupon is what the order carries
        Thread.sleep(1100) // the button ignores taps within a second of the page showing
        sales.viewDataBinding!!.tvCourseBuy.performClick()
        // The buy button opens the pay dialog, which is the latest dialog. Tapping its coupon
        // price opens the coupons screen again, this time for choosing.
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.tvCouponsPrice)!!.performClick()
        val choose = TestHost.launch<CouponsActivity>(TestHost.nextStarted()!!)
        val forGoods = choose.tab(1)
        TestHost.idleUntil { forGoods.coupons.size == 20 }
        val chosen = forGoods.coupons[0]
        forGoods.use(0)
        // Every usable coupon is worth 10, so a pay price of 389 means the chosen coupon was
        // applied to a 399 price. Waiting on this text shows that the choice reached the dialog.
        TestHost.idleUntil { dialog.findViewById<TextView>(R.id.tvPayPrice)!!.text.toString() == "¥389" }
        dialog.findViewById<View>(R.id.tvAlipay)!!.performClick()
        // The payment is checked on the backend. The paid-record list with pay_state=1 must gain
        // exactly one order.
        TestHost.idleUntil { TestHost.call("GET", "api/v1/client/pay/record?pay_state=1&page=1").getJSONArray("list").length() == 1 }
        val order = TestHost.call("GET", "api/v1/client/pay/record?pay_state=1&page=1").getJSONArray("list").getJSONObject(0)
        // The order carries the chosen coupon as discount_id. The used-coupon list with state=2
        // must then hold only that coupon, so exactly one coupon was consumed.
        assertEquals(chosen.id, order.getString("discount_id"))
        assertEquals("389", order.getString("pay_amount"))
        assertEquals(listOf(chosen.id), TestHost.call("GET", "api/v2/client/pay/coupon?state=2&page=1").getJSONArray("list")
            .let { used -> (0 until used.length()).map { used.getJSONObject(it).getString("id") } })
    }
}
