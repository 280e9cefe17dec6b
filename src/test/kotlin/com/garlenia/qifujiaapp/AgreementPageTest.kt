/*
 * Opens the phone login screen and checks that its agreement text holds three clickable spans. It
 * clicks the first span and expects WebviewActivity to start with the title 隐私政策, loading
 * ConstantUtils.h5_privacyPolicy.
 */
package com.garlenia.qifujiaapp

import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import com.garlenia.kmbaselib.utils.ConstantUtils
import com.garlenia.qifujiaapp.aty.LoginPhoneAty
import com.garlenia.qifujiaapp.aty.WebviewActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AgreementPageTest {

    @Test
    fun thePrivacyLinkOnTheLoginScreenOpensThePolicyPage() {
        // The value is discarded. The line runs only for what reading it does in TestHost, before
        // the activity starts.
        TestHost.baseUrl
        val login = Robolectric.buildActivity(LoginPhoneAty::class.java).setup().get()
        val agreement = login.viewDataBinding!!.tv1
        val links = (agreement.text as Spanned).getSpans(0, agreement.text.length, ClickableSpan::class.java)
        assertEquals(3, links.size)
        // Calls the span's onClick directly, as a tap on its text would.
        links.first().onClick(agreement)

        // Idling lets the started page set its title and load the URL before the checks.
        val page = TestHost.launch<WebviewActivity>(TestHost.nextStarted()!!)
        shadowOf(Looper.getMainLooper()).idle()
        val binding = page.viewDataBinding!!
        assertEquals("隐私政策", binding.tv.text.toString())
        assertEquals(ConstantUtils.h5_privacyPolicy, shadowOf(binding.tWebview).lastLoadedUrl)
    }
}
