/*
 * Logs in with a code that differs from the one the backend sent. It then expects the server's
 * message as a toast, no logged-in account, and the login page still open.
 */
package com.garlenia.qifujiaapp

import com.garlenia.qifujiaapp.aty.LoginPhoneAty
import com.garlenia.qifujiaapp.util.AccountManager
import com.garlenia.qifujiaapp.util.goLogin
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginFailureTest {

    @Test
    fun aWrongCodeShowsTheServersMessage() {
        // The value is read only for what reading it sets up in TestHost, and the result is
        // dropped.
        TestHost.baseUrl
        goLogin("HomeFragment")
        val login = TestHost.launch<LoginPhoneAty>(TestHost.nextStarted()!!)
        val form = login.viewDataBinding!!
        form.editPhone.setText("13800005678")
        form.sendsms.performClick()
        TestHost.idleUntil { TestHost.smsCode("13800005678") != null }
        // The chosen code must never match the sent one. It is 000000, or 111111 if 000000 happens
        // to be the sent code.
        form.editSms.setText("000000".takeIf { it != TestHost.smsCode("13800005678") } ?: "111111")
        form.checkBox.isChecked = true
        form.tvLogin.performClick()
        // The toast text comes from the server's reply, so the test waits until the reply has been
        // handled.
        TestHost.idleUntil { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        assertFalse(AccountManager.getInstance().isLogin())
        assertFalse(login.isFinishing)
    }
}
