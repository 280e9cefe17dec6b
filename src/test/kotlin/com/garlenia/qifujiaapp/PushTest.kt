/*
 * Feeds an opened JPush notification of type 1 to the push service that the manifest declares,
 * then checks where the app routes it. Before the focus course is bought the route is the course
 * preview. After the five-day course is bought and every day is trained, it is the course page.
 * The service class is found by querying for the SERVICE_MESSAGE action, so the test drives
 * whichever subclass the app registers.
 */
package com.garlenia.qifujiaapp

import android.content.Intent
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageService
import com.garlenia.qifujiaapp.aty.MainActivity
import com.garlenia.qifujiaapp.aty.ZZLPreviewActivity
import com.garlenia.qifujiaapp.newHome.HomeActivity
import com.garlenia.qifujiaapp.util.UrlManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PushTest {

    @Test
    fun anOpenedType1PushReachesHomeAndIsRoutedByTheCourseState() {
        val mobile = "13800003333"
        TestHost.login(mobile)
        // single throws unless exactly one service in this package answers the action.
        val app = RuntimeEnvironment.getApplication()
        // the push service the manifest declares gets the opened notification
        val declared = app.packageManager.queryIntentServices(
            Intent("cn.jpush.android.intent.SERVICE_MESSAGE").setPackage(app.packageName), 0).single()
        @Suppress("UNCHECKED_CAST")
        val service = Robolectric.buildService(Class.forName(declared.serviceInfo.name) as Class<JPushMessageService>)
            .create().get()
        // Each call sends the same message: an intent URI pointing at HomeActivity and JSON extras
        // with JPushType 1.
        fun open() = service.onNotifyMessageOpened(app, NotificationMessage().apply {
            intentUri = Intent(app, HomeActivity::class.java).toUri(0)
            notificationExtras = """{"JPushType":1}"""
        })

        open()
        val opened = TestHost.nextStarted()!!
        // The extra from the notification's JSON must be carried onto the started intent.
        assertEquals(1, opened.getIntExtra("JPushType", 0))
        // Setting up HomeActivity with that intent runs the routing, and the activity it starts is
        // read next.
        val home = Robolectric.buildActivity(HomeActivity::class.java, opened).setup()
        // type 1 with the focus course not bought: its preview
        assertEquals(ZZLPreviewActivity::class.java.name, TestHost.nextStarted()!!.component!!.className)

        // the 5-day course bought and all 5 days trained: the next push, to the running home, opens the course
        TestHost.buy("77")
        // This records five consecutive training days, all five days of the course.
        for (day in 1..5) TestHost.train(mobile, "2026-01-0$day")
        open()
        // The second notification reaches the running home through newIntent, not a fresh launch.
        home.newIntent(TestHost.nextStarted()!!)
        val course = TestHost.nextStarted()!!
        assertEquals(MainActivity::class.java.name, course.component!!.className)
        assertEquals(UrlManager.getZhuanZhuliCourseUrl(), course.getStringExtra("URL"))
    }
}
