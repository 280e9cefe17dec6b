package com.garlenia.qifujiaapp

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Looper
import androidx.fragment.app.Fragment
import com.garlenia.kmbaselib.utils.ConstantUtils
import com.garlenia.pay.GarleniaPayManager
import com.garlenia.qifujiaapp.aty.LoginPhoneAty
import com.garlenia.qifujiaapp.newHome.HomeActivity
import com.garlenia.qifujiaapp.util.AccountManager
import com.garlenia.qifujiaapp.util.LoginManager
import com.garlenia.stub.BackendStub
import com.garlenia.stub.speech.SpeechStub
import com.google.android.material.navigation.NavigationBarView
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

/** The tests' host: the backend stand-in on this machine, and the main looper run until a condition. */
object TestHost {
    /**
     * One backend stand-in per JVM; the app finds it through the qfj.backend.url setting, and the
     * COS stand-in uploads to its object store through qfj.cos.url. The speech stand-in beside it
     * is found through qfj.speech.url.
     */
    val baseUrl: String = System.getProperty("qfj.backend.url")
        ?: BackendStub.start(0).baseUrl().also {
            System.setProperty("qfj.backend.url", it)
            System.setProperty("qfj.cos.url", it)
            System.setProperty("qfj.speech.url", SpeechStub.start(0).url())
        }

    /** The SMS code the stand-in last sent to this phone, as a tester reads it. */
    fun smsCode(mobile: String): String? =
        JSONObject(URL("${baseUrl}stub/sms?mobile=$mobile").readText()).getJSONObject("data")
            .let { if (it.isNull("code")) null else it.getString("code") }

    /** Logs in with the code the stand-in sent, through the login screen's own calls. */
    fun login(mobile: String) {
        baseUrl
        val viewModel = Robolectric.buildActivity(LoginPhoneAty::class.java).setup().get().viewModel!!
        var sent = false
        LoginManager.sendSMS(viewModel, mobile) { sent = true }
        idleUntil { sent }
        var done = false
        // The code is read only after sendSMS has answered, so it is the one just sent.
        LoginManager.loginData(viewModel, mobile, smsCode(mobile)!!, "86", null, null) { done = true }
        idleUntil { done }
    }

    /** An unpaid order of goodsId for the logged-in user, with the coupon discountId if given, as the pay endpoint answers it (order_sn, order_info). */
    fun order(goodsId: String, discountId: String = ""): JSONObject =
        call("POST", ConstantUtils.URL_PAY_CONFIG, "goods_id=$goodsId&discount_id=$discountId&pay_type=alipay&pay_method=app")

    /** Buys goodsId as the logged-in user: an order, then a payment the billing stand-in lets through. */
    fun buy(goodsId: String) {
        val info = order(goodsId).getString("order_info")
        GarleniaPayManager.payNextForTest(true)
        var code: Int? = null
        GarleniaPayManager().startAli(info) { c, _ -> code = c }
        idleUntil { code != null }
        // Only result code 0 is accepted. Any other code stops the test.
        check(code == 0)
    }

    /** The data of a call to the stand-in as the logged-in user. */
    fun call(method: String, path: String, form: String = ""): JSONObject {
        val c = URL(baseUrl + path).openConnection() as HttpURLConnection
        c.requestMethod = method
        // The token is read on each call, so calls made after a re-login carry the new one.
        c.setRequestProperty("Authorization", "Bearer " + AccountManager.getInstance().getToken())
        if (form.isNotEmpty()) {
            c.doOutput = true
            c.outputStream.use { it.write(form.toByteArray()) }
        }
        // A "data" object is returned as it is. Any other data, such as an array, is wrapped as
        // "list", which the tests read with getJSONArray("list").
        return JSONObject(c.inputStream.reader().readText()).let { it.optJSONObject("data") ?: JSONObject().put("list", it.opt("data")) }
    }

    /** Records at the stand-in a day (yyyy-MM-dd) that the user of this phone trained, as a tester does. */
    fun train(mobile: String, date: String) {
        check(JSONObject(URL("${baseUrl}stub/train?mobile=$mobile&date=$date").readText()).getInt("code") == 200)
    }

    /** Opens home, taps the tab of this menu item and gives the fragment it shows. */
    inline fun <reified T : Fragment> homeTab(itemId: Int = R.id.navigation_home): T {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val nav = home.findViewById<NavigationBarView>(R.id.nav_view)!!
        // The selection changes only when another tab is wanted.
        if (nav.selectedItemId != itemId) nav.selectedItemId = itemId
        val host = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_home)!!
        // Waits until the nav host holds exactly one fragment and it is a T, so the cast below
        // cannot fail.
        idleUntil { host.childFragmentManager.fragments.singleOrNull() is T }
        return host.childFragmentManager.fragments.single() as T
    }

    /** Runs the main looper until done() holds (network answers arrive on other threads). */
    fun idleUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
        // Uses wall-clock time, because network answers run on real threads, not in looper time.
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            // Idles before the check, so a condition already met needs no sleep.
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            // Short sleeps give the other threads time to deliver their answers.
            Thread.sleep(20)
        }
    }

    /** Starts the activity an intent the app sent names, as Android would (in the orientation its manifest entry fixes). */
    fun <T : Activity> launch(intent: Intent): T {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<T>
        val info = RuntimeEnvironment.getApplication().packageManager.getActivityInfo(intent.component!!, 0)
        // "+land" stays in the qualifiers for the rest of the test. Nothing here switches back.
        if (info.screenOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) RuntimeEnvironment.setQualifiers("+land")
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** The next activity the app asked to start (ARouter starts it from its own thread), or null. */
    fun nextStarted(timeoutMs: Long = 3_000): Intent? {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // A timeout is swallowed, and null then means nothing was started within timeoutMs.
        runCatching { idleUntil(timeoutMs) { app.peekNextStartedActivity() != null } }
        // This takes the intent off the queue, whereas peek only looks at it.
        return app.nextStartedActivity
    }
}
