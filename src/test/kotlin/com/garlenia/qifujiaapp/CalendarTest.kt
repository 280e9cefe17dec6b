/*
 * Logs a user in and records training through TestHost.train on the 1st and 3rd of the current
 * month and on the last day of the month before. It then opens the calendar from the report tab.
 * The page shown first must mark days 1 and 3. After paging back, only the day before the 1st is
 * marked, and the month label carries the year only when that month falls in an earlier year.
 */
package com.garlenia.qifujiaapp

import android.widget.GridView
import com.garlenia.qifujiaapp.aty.CalendarSignActivity
import com.garlenia.qifujiaapp.widget.calendar.data.CalendarDate
import com.garlenia.qifujiaapp.widget.calendar.fragment.CalendarViewFragment
import com.garlenia.qifujiaapp.widget.calendar.fragment.CalendarViewPagerFragment
import org.junit.Assert.assertEquals
import com.garlenia.qifujiaapp.newHome.ui.HomeReportFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class CalendarTest {

    @Test
    fun theCalendarMarksTheDaysTrainedInTheMonthItShows() {
        TestHost.login("13800005555")
        val first = LocalDate.now().withDayOfMonth(1)
        // For a month whose 1st is a Monday, these are that Monday, the Wednesday after it, and
        // the Sunday before, which lies in the previous month.
        listOf(first, first.plusDays(2), first.minusDays(1)).forEach { TestHost.train("13800005555", it.toString()) }

        TestHost.homeTab<HomeReportFragment>(R.id.navigation_report).viewDataBinding!!.tvHomeReportDays.performClick()
        val calendar = TestHost.launch<CalendarSignActivity>(TestHost.nextStarted()!!)

        // this month: its 1st and 3rd; the last day of the month before only on its own page
        fun signed(): List<Int> {
            // single() fails unless exactly one pager fragment is attached.
            val pager = calendar.supportFragmentManager.fragments.filterIsInstance<CalendarViewPagerFragment>().single()
            // The pager keeps neighbouring month pages attached, so the visible page is picked as
            // the one resumed.
            val page = pager.childFragmentManager.fragments.filterIsInstance<CalendarViewFragment>().single { it.isResumed }
            val grid = page.requireView().findViewById<GridView>(R.id.gv_calendar)!!
            // Of the grid's cells, only signed ones are kept, reduced to their day numbers.
            return (0 until grid.adapter.count).map { grid.adapter.getItem(it) as CalendarDate }.filter { it.isSign }.map { it.day }
        }
        // Training data loads asynchronously, so this polls until the marks appear.
        TestHost.idleUntil { signed() == listOf(1, 3) }
        calendar.viewDataBinding!!.ivArrowLeft.performClick()
        // While the pager changes page, zero or two pages can be resumed and single throws.
        // runCatching lets the poll retry.
        TestHost.idleUntil { runCatching { signed() }.getOrNull() == listOf(first.minusDays(1).dayOfMonth) }
        val before = first.minusDays(1)
        // When the current month is January, the month before is December of the previous year, so
        // the expected label includes the year.
        assertEquals(if (before.year == first.year) "${before.monthValue}月" else "${before.year}年${before.monthValue}月",
            calendar.viewDataBinding!!.tvCalendarMonth.text.toString())
    }
}
