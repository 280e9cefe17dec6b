/*
 * Logs out through the settings view model, then checks that the account is logged out and that
 * the same number can log in again.
 */
package com.garlenia.qifujiaapp

import com.garlenia.qifujiaapp.newHome.ui.mine.aty.SettingAty
import com.garlenia.qifujiaapp.util.AccountManager
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LogoutTest {

    @Test
    fun afterLoggingOutInSettingsTheUserLogsInAgain() {
        TestHost.login("13900002222")
        val settings = Robolectric.buildActivity(SettingAty::class.java).setup().get()
        // exitLogin is executed directly instead of through a tap. The settings page finishes once
        // the logout has run.
        settings.viewModel!!.exitLogin.execute()
        TestHost.idleUntil { settings.isFinishing }
        assertFalse(AccountManager.getInstance().isLogin())

        // Logging in again with the same number must succeed after the logout.
        TestHost.login("13900002222")
        assertTrue(AccountManager.getInstance().isLogin())
    }
}
