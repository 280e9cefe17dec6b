package com.garlenia.qifujiaapp

import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.TextView
import com.garlenia.kmbaselib.widget.KmProgress
import com.garlenia.pay.GarleniaPayManager
import com.garlenia.qifujiaapp.aty.CouponsActivity
import com.garlenia.qifujiaapp.aty.CourseBuyActivity
import com.garlenia.qifujiaapp.aty.fragment.CouponsFragment
import com.garlenia.qifujiaapp.popupwindow.PayDialog
import com.garlenia.qifujiaapp.util.CourseConfig
import com.garlenia.qifujiaapp.util.goBuyCourse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BuyTest {

    private fun ownState(goodsId: String): Int {
        var state: Int? = null
        CourseConfig.checkUserCourseBuy(goodsId) { state = it }
        TestHost.idleUntil { state != null }
        return state!!
    }

    @Test
    fun onlyAPaymentTheBillingStandInLetsThroughUnlocksTheCourse() {
        TestHost.login("13800005555")
        TestHost.call("POST", "stub/coupon", "mobile=13800005555&goods_id=5&amount=22")
        goBuyCourse("5")
        val page = TestHost.launch<CourseBuyActivity>(TestHost.nextStarted()!!)
        fun payWithAlipay(withCoupon: Boolean = false) {
            // the button ignores taps within a second of the page showing or of the last tap (wall-clock time)
            Thread.sleep(1100)
            page.viewDataBinding!!.tvCourseBuy.performClick()
            val dialog = ShadowDialog.getLatestDialog() as PayDialog
            assertEquals("¥399", dialog.findViewById<TextView>(R.id.tvPayPrice)!!.text.toString())
            if (withCoupon) {
                dialog.findViewById<View>(R.id.tvCouponsPrice)!!.performClick()
                val choose = TestHost.launch<CouponsActivity>(TestHost.nextStarted()!!)
                val coupons = { (choose.supportFragmentManager.findFragmentByTag("f0") as CouponsFragment?)?.viewDataBinding?.rvCoupons }
                TestHost.idleUntil { coupons()?.findViewHolderForAdapterPosition(0) != null }
                coupons()!!.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tvCouponsItemUse)!!.performClick()
                TestHost.idleUntil { dialog.findViewById<TextView>(R.id.tvPayPrice)!!.text.toString() == "¥377" }
            }
            dialog.findViewById<View>(R.id.tvAlipay)!!.performClick()
        }

        // the billing stand-in answers unpaid: its message shows and the course stays locked
        payWithAlipay(withCoupon = true)
        TestHost.idleUntil { ShadowToast.getTextOfLatestToast() == "支付失败：没有可用的支付服务" }
        assertFalse(page.isFinishing)
        assertEquals(0, ownState("5"))

        // a payment let through, in a new dialog that keeps no coupon: the order is reported paid, the page closes, the course is owned
        GarleniaPayManager.payNextForTest(true)
        payWithAlipay()
        TestHost.idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); page.isFinishing }
        assertEquals(1, ownState("5"))

        // the next course, bought from a new page: the loading shows on that page, not on the closed one
        goBuyCourse("18")
        val next = TestHost.launch<CourseBuyActivity>(TestHost.nextStarted()!!)
        Thread.sleep(1100)
        next.viewDataBinding!!.tvCourseBuy.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvAlipay)!!.performClick()
        assertSame(next, (ShadowDialog.getShownDialogs().filterIsInstance<KmProgress>().last().context as ContextThemeWrapper).baseContext)
    }
}
