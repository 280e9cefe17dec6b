/*
 * Checks the ARouter table. Each path builds a postcard, LogisticsCenter.completion fills in its
 * destination from the registered routes, and the result is compared with the expected activity
 * class. A path with no registered route makes completion throw NoRouteFoundException.
 */
package com.garlenia.qifujiaapp

import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.exception.NoRouteFoundException
import com.alibaba.android.arouter.launcher.ARouter
import com.garlenia.kmbaselib.router.RouterPath
import com.garlenia.qifujiaapp.aty.GruidActivity
import com.garlenia.qifujiaapp.aty.GuideAnimActivity
import com.garlenia.qifujiaapp.aty.LoginPhoneAty
import com.garlenia.qifujiaapp.aty.WebviewActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RouteTest {

    private fun destination(path: String): Class<*> {
        val postcard = ARouter.getInstance().build(path)
        // completion resolves the route without navigating, so no activity is started.
        LogisticsCenter.completion(postcard)
        return postcard.destination
    }

    @Test
    fun thePathsCallersBuildReachTheirActivities() {
        assertEquals(GruidActivity::class.java, destination(RouterPath.URL_GruidActivity))
        assertEquals(GuideAnimActivity::class.java, destination(RouterPath.URL_GuideAnim))
        assertEquals(LoginPhoneAty::class.java, destination(RouterPath.URL_LoginPhoneActivity))
        assertEquals(WebviewActivity::class.java, destination(RouterPath.URL_WebviewActivity))
    }

    @Test(expected = NoRouteFoundException::class)
    fun aPathNoPageRegistersIsNotFound() {
        // The NoRouteFoundException declared on the test annotation is the whole check.
        destination("/app/_HomeActivity")
    }
}
