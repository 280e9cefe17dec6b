package com.valdalin.sdk

import android.app.Activity
import android.view.View
import com.garlenia.qifujiaapp.TestHost
import com.valdalin.sdk.ui.LoginAccountActivity
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog

/** The host program's part in the SDK's tests and example: its activity, and the login it asks for. */
object SDKHost {
    /** The host's activity: a plain one, as a game engine's is. */
    fun activity(): Activity {
        TestHost.baseUrl
        return Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    /**
     * initSDK with the host's JSON and login callback, then goLogin: one-click login is unavailable,
     * so the SDK's SMS page opens; the phone, the code the backend sent, the agreement agreed in its
     * dialog. Answers the page and what the login callback received.
     */
    fun login(host: Activity, phone: String): Pair<LoginAccountActivity, String> {
        var result: String? = null
        SDKManager.instance.initSDK(host, """{"id":"1","channel":"cocos","version":"1.0.0"}""", object : SDKLoginCallback {
            override fun loginSuccess(data: String) {
                result = data
            }

            override fun loginCancel() {}
        })
        SDKManager.instance.goLogin(host, """{"id":"2"}""")
        val page = TestHost.launch<LoginAccountActivity>(TestHost.nextStarted()!!)
        page.binding.etLoginAccountPhone.setText(phone)
        page.binding.tvLoginAccountGetCode.performClick()
        TestHost.idleUntil { page.binding.tvLoginAccountGetCode.text.endsWith("s") }
        page.binding.etLoginAccountCode.setText(TestHost.smsCode(phone))
        page.binding.tvLoginAccountButton.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvLoginPrivacyTipsConfirm)!!.performClick()
        TestHost.idleUntil { result != null }
        return page to result!!
    }
}
