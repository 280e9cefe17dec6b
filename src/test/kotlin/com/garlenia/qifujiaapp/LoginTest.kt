/*
 * Logs in through the SMS screen using the code the backend recorded. It then checks the account,
 * the saved token, and that the home screen is started next.
 */
package com.garlenia.qifujiaapp

import com.garlenia.kmbaselib.utils.ConstantUtils
import com.garlenia.kmbaselib.utils.SPUtils
import com.garlenia.qifujiaapp.aty.LoginPhoneAty
import com.garlenia.qifujiaapp.newHome.HomeActivity
import com.garlenia.qifujiaapp.util.AccountManager
import com.garlenia.qifujiaapp.util.goLogin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoginTest {

    /**
     * openLogin returns the login activity launched from the intent that goLogin starts.
     */
    private fun openLogin(): LoginPhoneAty {
        TestHost.baseUrl
        // As the app opens it: one-click login is unavailable, so the SMS screen comes up.
        goLogin("HomeFragment")
        return TestHost.launch(TestHost.nextStarted()!!)
    }

    @Test
    fun logsInWithTheCodeTheBackendSent() {
        val login = openLogin()
        val form = login.viewDataBinding!!
        val phone = "13800001234"
        form.editPhone.setText(phone)
        form.sendsms.performClick()
        // enableGetCode turns false once the code has been sent and the countdown runs. The button
        // label then counts seconds and ends in s.
        TestHost.idleUntil { login.viewModel!!.enableGetCode.value == false }
        assertTrue(form.sendsms.text.endsWith("s"))

        // The code is read back from TestHost, so no fixed value is needed.
        form.editSms.setText(TestHost.smsCode(phone)!!)
        form.checkBox.isChecked = true
        form.tvLogin.performClick()
        // The login page finishing is the sign that login succeeded, so the account checks come
        // after it.
        TestHost.idleUntil { login.isFinishing }

        val account = AccountManager.getInstance()
        assertTrue(account.isLogin())
        assertEquals(phone, account.getMobile())
        // The token saved under SP_TOKEN must be the same one the account holds.
        assertEquals(account.getToken(), SPUtils.getString(ConstantUtils.SP_TOKEN))
        assertEquals(HomeActivity::class.java.name, TestHost.nextStarted()!!.component!!.className)
    }
}
