package com.garlenia.qifujiaapp

import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.garlenia.qifujiaapp.aty.ContactUSActivity
import com.garlenia.qifujiaapp.newHome.HomeActivity
import com.garlenia.qifujiaapp.newHome.ui.mine.MineFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class ContactTest {

    @Test
    fun contactUsShowsTheCustomerServiceQrTheBackendGives() {
        TestHost.login("13800009200")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.viewDataBinding!!.navView.selectedItemId = R.id.mine
        shadowOf(Looper.getMainLooper()).idle()
        val host = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_home) as NavHostFragment
        val rows = (host.childFragmentManager.primaryNavigationFragment as MineFragment).viewDataBinding!!.llSetting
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
