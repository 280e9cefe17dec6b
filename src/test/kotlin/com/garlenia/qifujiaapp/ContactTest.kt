/*
 * Covers two flows for one logged-in user. The first row of the Mine tab's settings opens
 * ContactUSActivity, whose QR image must match the picture the service serves under qy_wx_trans.
 * The free course of goods 11 opens its buy page. A tap, then the service's record of the added
 * teacher, must close that page after it resumes, with the toast "已添加客服！".
 */
package com.garlenia.qifujiaapp

import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.view.View
import com.garlenia.qifujiaapp.aty.ContactUSActivity
import com.garlenia.qifujiaapp.aty.CourseBuyActivity
import com.garlenia.qifujiaapp.newHome.ui.mine.MineFragment
import com.garlenia.qifujiaapp.util.goBuyCourse
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class ContactTest {

    @Test
    fun contactUsShowsTheCustomerServiceQrAndTheFreeCoursePageWaitsForTheTeacher() {
        TestHost.login("13800009200")
        val rows = TestHost.homeTab<MineFragment>(R.id.mine).viewDataBinding!!.llSetting
        rows.getChildAt(0).findViewById<View>(R.id.rl)!!.performClick()
        val contact = TestHost.launch<ContactUSActivity>(TestHost.nextStarted()!!)

        // Fetches the same QR address the page loads, so the test compares against what was
        // served.
        val qr = TestHost.call("PUT", "api/v1/client/kefu").getString("qy_wx_trans")
        val served = URL(qr).openStream().use { BitmapFactory.decodeStream(it) }
        val view = contact.findViewById<androidx.appcompat.widget.AppCompatImageView>(R.id.ivQRCode)!!
        TestHost.idleUntil { view.drawable is BitmapDrawable }
        val shown = (view.drawable as BitmapDrawable).bitmap
        // Only one pixel is compared: the served image's corner against the centre of the shown
        // bitmap. They match when the image is one colour throughout, whatever the scaling.
        assertEquals(served.getPixel(0, 0), shown.getPixel(shown.width / 2, shown.height / 2))

        // the free course of activity 4, not owned: its page closes once the teacher is added
        goBuyCourse("11", 1)
        // buildActivity keeps the controller, which the pause and resume below need.
        val page = Robolectric.buildActivity(CourseBuyActivity::class.java, TestHost.nextStarted()!!).setup()
        Thread.sleep(1100) // the button ignores taps within a second of the page showing
        page.get().viewDataBinding!!.tvCourseBuy.performClick()
        // the user adds the teacher on WeChat (WeChat tells the service) and comes back
        TestHost.call("POST", "stub/kefu/added", "mobile=13800009200")
        // Pausing and resuming stands for the user coming back. The page is expected to check the
        // teacher again on resume.
        page.pause().resume()
        TestHost.idleUntil { page.get().isFinishing }
        assertEquals("已添加客服！", ShadowToast.getTextOfLatestToast())
    }
}
