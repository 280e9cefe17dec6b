/*
 * Logs in, starts the TOVA page from HomeViewModel, and checks two things: that the WebView loaded
 * the TOVA URL and that the backend serves an h5 page there. It then calls the page's JavaScript
 * bridge as the page would. getUserInfo must return the current token and echo the callback name.
 * goPay must show a PayDialog priced ¥39, and its Alipay tap drives the payment. The first payment
 * is refused by the billing stub, leaving one order recorded for TOVA. After payNextForTest(true),
 * the second payment is recorded as paid, and the page stays open.
 */
package com.garlenia.qifujiaapp

import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.garlenia.kmbaselib.utils.ConstantUtils
import com.garlenia.pay.GarleniaPayManager
import com.garlenia.qifujiaapp.aty.MainActivity
import com.garlenia.qifujiaapp.newHome.ui.home.HomeViewModel
import com.garlenia.qifujiaapp.popupwindow.PayDialog
import com.garlenia.qifujiaapp.util.AccountManager
import com.garlenia.qifujiaapp.util.UrlManager
import com.garlenia.qifujiaapp.util.WebApi
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.URL
import java.time.Duration

/** The TOVA test's goods id. */
private const val TOVA = "75"

@RunWith(RobolectricTestRunner::class)
class WebPageTest {

    @Test
    fun thePageLoadsFromTheBackendAndItsBridgeGivesTheUserAndPays() {
        TestHost.login("13800009100")
        // the home tab's TOVA entry opens its page
        HomeViewModel(RuntimeEnvironment.getApplication()).goTova()
        val page = TestHost.launch<MainActivity>(TestHost.nextStarted()!!)
        // The shadow gives access to the last loaded URL and to the JavaScript interfaces
        // registered on the view.
        val web = shadowOf(page.viewDataBinding!!.tWebview.view as WebView)
        assertEquals(UrlManager.getTovaUrl(), web.lastLoadedUrl)
        assertTrue(URL(web.lastLoadedUrl).readText().contains("<h1>h5"))

        // the bridge, called as the page calls it
        val bridge = web.getJavascriptInterface(ConstantUtils.SP_APPKEY) as WebApi
        val user = JSONObject(bridge.getUserInfo("onUser"))
        assertEquals(AccountManager.getInstance().getToken(), user.getString("access_token"))
        // The callback name passed in comes back as cb, so the page can route the answer.
        assertEquals("onUser", user.getString("cb"))

        // Calls goPay, waits until a PayDialog is the latest dialog and showing, checks the price,
        // and taps Alipay.
        fun payWithAlipay(): PayDialog {
            bridge.goPay(TOVA)
            TestHost.idleUntil { ShadowDialog.getLatestDialog() is PayDialog && ShadowDialog.getLatestDialog().isShowing }
            val dialog = ShadowDialog.getLatestDialog() as PayDialog
            assertEquals("¥39", dialog.findViewById<TextView>(R.id.tvPayPrice)!!.text.toString())
            dialog.findViewById<View>(R.id.tvAlipay)!!.performClick()
            return dialog
        }
        // unpaid: the order is made, the billing stand-in's answer shows, the page stays
        payWithAlipay()
        // Without payNextForTest, the billing stub refuses, and the failure text arrives as a
        // toast.
        TestHost.idleUntil { ShadowToast.getTextOfLatestToast() == "支付失败：没有可用的支付服务" }
        val orders = TestHost.call("GET", "api/v1/client/pay/record?pay_state=0&page=1").getJSONArray("list")
        // The failed attempt still leaves exactly one order for TOVA.
        assertEquals(1, orders.length())
        assertEquals(1, orders.getJSONObject(0).getInt("pay_state"))
        assertEquals(TOVA, orders.getJSONObject(0).getJSONArray("goods").getJSONObject(0).getString("id"))

        // paid: reported, and for TOVA the page stays open
        Thread.sleep(1100) // the dialog's buttons ignore taps within a second of the last one
        // Makes the next payment succeed.
        GarleniaPayManager.payNextForTest(true)
        payWithAlipay()
        // Polls the backend until one record with pay_state 2 exists, since the report is
        // asynchronous.
        TestHost.idleUntil { TestHost.call("GET", "api/v1/client/pay/record?pay_state=2&page=1").getJSONArray("list").length() == 1 }
        // Six virtual seconds let any delayed close run before checking that the page stays open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        assertFalse(page.isFinishing)
    }
}
