/*
 * Logs in through the login screen's own LoginManager calls against the backend stub, then checks
 * how AccountManager.updateData reports on two refreshes. The first refresh uses the token the
 * login stored and must report no failure, with the account still logged in. The second runs after
 * the stored token is overwritten in SPUtils and must report a failure and leave the account
 * logged out. Each asynchronous step sets a flag in its callback, and TestHost.idleUntil pumps the
 * main looper until that flag flips.
 */
package com.garlenia.qifujiaapp

import com.garlenia.kmbaselib.utils.ConstantUtils
import com.garlenia.kmbaselib.utils.SPUtils
import com.garlenia.qifujiaapp.aty.LoginPhoneAty
import com.garlenia.qifujiaapp.util.AccountManager
import com.garlenia.qifujiaapp.util.LoginManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric

@RunWith(RobolectricTestRunner::class)
class SessionTest {

    @Test
    fun theBackendsLoggedOutAnswerEndsTheSession() {
        // Touching baseUrl makes sure the backend stub is running and its URL properties are set
        // before the login screen makes any call.
        TestHost.baseUrl
        // The activity is built only for its viewModel, which the LoginManager calls below take.
        val screen = Robolectric.buildActivity(LoginPhoneAty::class.java).setup().get()
        val viewModel = screen.viewModel!!
        val phone = "13900001111"
        var sent = false
        LoginManager.sendSMS(viewModel, phone) { sent = true }
        // The SMS answer arrives off the main thread, so the test waits here; the code read next
        // exists only after this send.
        TestHost.idleUntil { sent }
        var loggedIn = false
        LoginManager.loginData(viewModel, phone, TestHost.smsCode(phone)!!, "86", null, null) { loggedIn = true }
        TestHost.idleUntil { loggedIn }
        val account = AccountManager.getInstance()
        assertTrue(account.isLogin())

        // The user's info refreshes while the token is good...
        var failed: Boolean? = null
        // failed stays null until the callback answers, so the wait below covers either outcome.
        account.updateData(viewModel) { failed = it }
        TestHost.idleUntil { failed != null }
        assertEquals(false, failed)
        assertTrue(account.isLogin())

        // ...and code -200 (the token is no longer valid) logs the account out.
        SPUtils.save(ConstantUtils.SP_TOKEN, "expired")
        // Reset to null, or the wait below would return at once on the first refresh's false.
        failed = null
        account.updateData(viewModel) { failed = it }
        TestHost.idleUntil { failed != null }
        assertEquals(true, failed)
        assertFalse(account.isLogin())
    }
}
