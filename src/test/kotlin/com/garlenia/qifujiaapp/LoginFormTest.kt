/*
 * Walks the login form's checks in order and expects each refusal as a toast. Entering a malformed
 * number must not send an SMS or start the countdown.
 */
package com.garlenia.qifujiaapp

import android.os.Looper
import com.garlenia.qifujiaapp.aty.LoginPhoneAty
import com.garlenia.qifujiaapp.util.goLogin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginFormTest {

    @Test
    fun anIncompleteFormIsRefusedBeforeAnyCall() {
        TestHost.baseUrl
        goLogin("HomeFragment")
        val login = TestHost.launch<LoginPhoneAty>(TestHost.nextStarted()!!)
        val form = login.viewDataBinding!!
        // tapAndToast runs the tap and drains the main looper so any posted toast is shown. It
        // then returns the latest toast text.
        fun tapAndToast(tap: () -> Unit): String? {
            tap()
            shadowOf(Looper.getMainLooper()).idle()
            return ShadowToast.getTextOfLatestToast()
        }

        // The agreement first: without it the privacy dialog asks for consent.
        assertEquals("请先阅读并同意用户协议与隐私政策", tapAndToast { form.tvLogin.performClick() })
        // Without consent, the tap also opens the privacy dialog. Dismissing it keeps that dialog
        // out of the later steps.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        ShadowDialog.getLatestDialog().dismiss()

        form.checkBox.isChecked = true
        assertEquals("请输入手机号", tapAndToast { form.sendsms.performClick() })
        assertEquals("请输入手机号", tapAndToast { form.tvLogin.performClick() })
        // With 123 entered, login moves on to complain about the missing code. Sending a code
        // rejects 123 as a malformed number.
        form.editPhone.setText("123")
        assertEquals("请输入验证码", tapAndToast { form.tvLogin.performClick() })
        assertEquals("请输入正确的手机号", tapAndToast { form.sendsms.performClick() })
        // No code was recorded for 123, and the button still shows its idle label, so no countdown
        // started.
        assertNull(TestHost.smsCode("123"))
        assertEquals("获取验证码", form.sendsms.text.toString())
    }
}
