package com.garlenia.qifujiaapp

import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.view.View
import com.garlenia.qifujiaapp.aty.ContactUSActivity
import com.garlenia.qifujiaapp.newHome.ui.mine.MineFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class ContactTest {

    @Test
    fun contactUsShowsTheCustomerServiceQrTheBackendGives() {
        TestHost.login("13800009200")
        val rows = TestHost.homeTab<MineFragment>(R.id.mine).viewDataBinding!!.llSetting
        rows.getChildAt(0).findViewById<View>(R.id.rl)!!.performClick()
        val contact = TestHost.launch<ContactUSActivity>(TestHost.nextStarted()!!)

        val qr = TestHost.call("PUT", "api/v1/client/kefu").getString("qy_wx_trans")
        val served = URL(qr).openStream().use { BitmapFactory.decodeStream(it) }
        val view = contact.findViewById<androidx.appcompat.widget.AppCompatImageView>(R.id.ivQRCode)!!
        TestHost.idleUntil { view.drawable is BitmapDrawable }
        val shown = (view.drawable as BitmapDrawable).bitmap
        assertEquals(served.getPixel(0, 0), shown.getPixel(shown.width / 2, shown.height / 2))
    }
}
