/*
 * Checks the launcher with the saved isAPPFrist flag set to true. A splash destroyed before its
 * delay must start nothing. A live splash must start nothing until the delay passes, then start
 * HomeActivity and finish.
 */
package com.garlenia.qifujiaapp

import android.os.Looper
import com.garlenia.kmbaselib.utils.SPUtils
import com.garlenia.qifujiaapp.aty.AppLauncherActivity
import com.garlenia.qifujiaapp.newHome.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ReturningStartTest {

    @Test
    fun aReturningUserIsNotShownTheGuide() {
        TestHost.baseUrl
        // The launcher reads this flag, and with it set to true the launcher goes home instead of
        // to the guide.
        SPUtils.save("isAPPFrist", true)
        // A splash left before its delay opens nothing later.
        Robolectric.buildActivity(AppLauncherActivity::class.java).setup().pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500))
        // The short timeout keeps this negative check quick.
        assertNull(TestHost.nextStarted(timeoutMs = 500))

        val launcher = Robolectric.buildActivity(AppLauncherActivity::class.java).setup().get()
        // Draining only the immediately due work must not yet start anything.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(TestHost.nextStarted(timeoutMs = 500))
        assertTrue(!launcher.isFinishing)

        // After the splash's delay the returning user goes straight home.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500))
        assertEquals(HomeActivity::class.java.name, TestHost.nextStarted()!!.component!!.className)
        assertTrue(launcher.isFinishing)
    }
}
