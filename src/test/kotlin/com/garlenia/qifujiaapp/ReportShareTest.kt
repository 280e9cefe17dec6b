/*
 * Trains on three dates, opens the share page from the report tab, and checks its stat cards, the
 * greeting name and the day count.
 */
package com.garlenia.qifujiaapp

import com.garlenia.qifujiaapp.adapter.ReportShareDataAdapter
import com.garlenia.qifujiaapp.aty.ReportShareActivity
import org.junit.Assert.assertEquals
import com.garlenia.qifujiaapp.newHome.ui.HomeReportFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class ReportShareTest {

    @Test
    fun reportShareShowsTheUsersRunDaysAndBpi() {
        TestHost.login("13800006666")
        val today = LocalDate.now()
        // three days trained, the last two in a row
        listOf(today.minusDays(5), today.minusDays(1), today).forEach { TestHost.train("13800006666", it.toString()) }

        // The share icon on the report tab starts the share page.
        TestHost.homeTab<HomeReportFragment>(R.id.navigation_report).viewDataBinding!!.ivHomeReportShare.performClick()
        val share = TestHost.launch<ReportShareActivity>(TestHost.nextStarted()!!)
        val cards = (share.viewDataBinding!!.rvShareData.adapter as ReportShareDataAdapter).data
        // 连续训练 2, 累计训练 3, BPI 100 a day trained
        TestHost.idleUntil { cards.map { it.b } == listOf("2", "3", "300") }
        // The name uses the last four digits of 13800006666, and the account is on its first day.
        assertEquals("Hi.用户6666", share.viewDataBinding!!.tvHomeReportName.text.toString())
        assertEquals("来这里的第 1 天", share.viewDataBinding!!.tvHomeReportDays.text.toString())
    }
}
