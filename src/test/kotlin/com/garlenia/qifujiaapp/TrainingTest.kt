/*
 * Logs in, buys goods 5 and 55 through TestHost.buy, and opens the dashboard tab. When the course
 * list reaches six entries, it clicks courses by id and checks the intent each click starts. Owned
 * courses open their web pages in MainActivity, one locked course opens its sales page, and
 * another opens a day-by-day preview. In the preview, a free day opens its lesson and a later day
 * opens CourseBuyActivity. Positions come from indexing the course_id list, so the checks do not
 * depend on the order the backend returns.
 */
package com.garlenia.qifujiaapp

import androidx.recyclerview.widget.RecyclerView
import com.garlenia.kmbaselib.utils.ConstantUtils
import com.garlenia.qifujiaapp.aty.CourseBuyActivity
import com.garlenia.qifujiaapp.aty.MainActivity
import com.garlenia.qifujiaapp.aty.ZZLPreviewActivity
import com.garlenia.qifujiaapp.data.UserCourseModel
import com.garlenia.qifujiaapp.newHome.ui.dashboard.CourseFragment
import com.garlenia.qifujiaapp.util.AccountManager
import com.garlenia.qifujiaapp.util.UrlManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TrainingTest {

    /**
     * Scrolls first so the row gets bound, waits because layout happens on the main looper, then
     * clicks the bound item view.
     */
    private fun RecyclerView.click(position: Int) {
        scrollToPosition(position)
        TestHost.idleUntil { findViewHolderForAdapterPosition(position) != null }
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    @Test
    fun theTrainingTabOpensOwnedCoursesAndSendsLockedOnesToBuy() {
        TestHost.login("13800004444")
        TestHost.buy("5")
        TestHost.buy("55")
        val tab = TestHost.homeTab<CourseFragment>(R.id.navigation_dashboard)
        val list = tab.viewDataBinding!!.rvCourse
        // Exactly six courses are expected; a null list counts as zero, so the wait keeps going
        // until data arrives.
        TestHost.idleUntil { (tab.viewModel!!.dataList.value?.size ?: 0) == 6 }
        val courses = tab.viewModel!!.dataList.value!!.map(UserCourseModel::course_id)

        // 体适能 (course 5, goods 5) was bought: its training page
        list.click(courses.indexOf(5))
        val course = TestHost.nextStarted()!!
        assertEquals(MainActivity::class.java.name, course.component!!.className)
        // The training page URL is the H5 base, the startDetail route, the current token and
        // course id 5.
        assertEquals(ConstantUtils.BASE_H5_DEFULT + "#/startDetail/" + AccountManager.getInstance().token + "/5",
            course.getStringExtra("URL"))
        // 高阶思维 (course 13, goods 55) was bought: its course opens
        list.click(courses.indexOf(13))
        assertEquals(UrlManager.getGaoJieSiWeiCourseUrl(), TestHost.nextStarted()!!.getStringExtra("URL"))
        // 静定冥想 (course 6) is locked: its sales page, goods 18
        list.click(courses.indexOf(6))
        // A locked course starts its sales page with goods 18, not a web page.
        assertEquals("18", TestHost.nextStarted()!!.getStringExtra("goodsId"))

        // the focus course (4) is locked: its preview, whose first two days are free and the rest for sale
        list.click(courses.indexOf(4))
        // The preview is launched because its day rows must be clicked.
        val preview = TestHost.launch<ZZLPreviewActivity>(TestHost.nextStarted()!!)
        val days = preview.viewDataBinding!!.rvZZLPreviewDays
        // Day 0 is free and opens the listening-focus lesson; day 2 below is past the free days
        // and starts the purchase of goods 11.
        days.click(0)
        assertEquals(UrlManager.getTingJueZhuanZhuUrl(), TestHost.nextStarted()!!.getStringExtra("URL"))
        days.click(2)
        val buy = TestHost.nextStarted()!!
        assertEquals(CourseBuyActivity::class.java.name, buy.component!!.className)
        assertEquals("11", buy.getStringExtra("goodsId"))
    }
}
