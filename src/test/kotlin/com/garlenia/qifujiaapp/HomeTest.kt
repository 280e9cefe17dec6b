package com.garlenia.qifujiaapp

import com.garlenia.qifujiaapp.aty.CourseBuyActivity
import com.garlenia.qifujiaapp.aty.MainActivity
import com.garlenia.qifujiaapp.newHome.ui.home.HomeFragment
import com.garlenia.qifujiaapp.util.CourseConfig
import com.garlenia.qifujiaapp.util.UrlManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeTest {

    @Test
    fun theHomeTabShowsTheBackendsCountAndOpensWhatTheUserOwns() {
        TestHost.login("13800002222")
        // Owning goods 3 decides which row opens a course and which opens a sales page.
        TestHost.buy("3")
        // The home tab's fragment once the home page shows it.
        val tab = TestHost.homeTab<HomeFragment>()

        // the stand-in's count (one user so far) in place of the built-in one
        TestHost.idleUntil { tab.viewModel!!.challengeNum.value == "1位朋友在训练" }
        // names and prices come from the shipped price list: the built-in table has no original prices
        assertEquals("1299", CourseConfig.getOldPriceReal("11"))
        assertEquals("专注力交互训练一年期课程", CourseConfig.getCourseName("47"))
        // The focus course card shows the price from the same price list.
        assertEquals("¥599", tab.viewDataBinding!!.courseZZL.tvCoursePrice.text.toString())

        // the parent course bought (goods 3) opens its course; the one not bought (goods 1) its sales page
        val news = tab.viewDataBinding!!.rvInformation
        // Row 0 is the parent course already bought, so it opens the course page with that
        // course's URL.
        news.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val course = TestHost.nextStarted()!!
        assertEquals(MainActivity::class.java.name, course.component!!.className)
        assertEquals(UrlManager.getParentCourseJHL(), course.getStringExtra("URL"))
        // Row 1 may be off screen with no view holder, so the test scrolls and waits for it.
        news.scrollToPosition(1)
        TestHost.idleUntil { news.findViewHolderForAdapterPosition(1) != null }
        news.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val sales = TestHost.nextStarted()!!
        assertEquals(CourseBuyActivity::class.java.name, sales.component!!.className)
        assertEquals("1", sales.getStringExtra("goodsId"))
    }
}
