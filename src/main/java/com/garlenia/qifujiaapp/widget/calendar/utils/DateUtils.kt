package com.garlenia.qifujiaapp.widget.calendar.utils

import com.garlenia.qifujiaapp.widget.calendar.data.CalendarDate
import java.util.Calendar

/** Calendar arithmetic for the sign-in calendar; months are 1-12, weeks start on Monday. */
object DateUtils {

    fun getYear(): Int = Calendar.getInstance().get(Calendar.YEAR)

    /**
     * Calendar.MONTH is 0-based.
     */
    fun getMonth(): Int = Calendar.getInstance().get(Calendar.MONTH) + 1

    fun getDay(): Int = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)

    /** Number of days in [month] of [year]. */
    fun getMonthDays(year: Int, month: Int): Int =
        Calendar.getInstance().apply { clear(); set(year, month - 1, 1) }.getActualMaximum(Calendar.DAY_OF_MONTH)

    /** The year and month [offset] months after [year]/[month]. */
    fun addMonth(year: Int, month: Int, offset: Int): Pair<Int, Int> {
        // Example: 2024/1 with offset -1 gives total 24287, which becomes (2023, 12).
        val total = year * 12 + (month - 1) + offset
        // floorDiv and floorMod keep negative totals correct, where / and % would not.
        return Pair(Math.floorDiv(total, 12), Math.floorMod(total, 12) + 1)
    }

    /**
     * The 6 x 7 grid of [year]/[month], Monday first, padded with the days of the months before
     * and after.
     */
    fun getMonthGrid(year: Int, month: Int): List<CalendarDate> {
        // clear() drops the time fields, so only the date is set.
        val first = Calendar.getInstance().apply { clear(); set(year, month - 1, 1) }
        // Monday = 0 … Sunday = 6
        val lead = (first.get(Calendar.DAY_OF_WEEK) + 5) % 7
        // Steps back to the Monday of the first week. Example: the 1st on a Sunday (DAY_OF_WEEK 1)
        // gives lead 6.
        first.add(Calendar.DAY_OF_MONTH, -lead)
        // 42 cells always cover the month: lead at most 6 plus at most 31 days is 37.
        return List(42) {
            // Only the month number is compared; a grid under 7 weeks long cannot reach the same
            // month in another year.
            val date = CalendarDate(
                first.get(Calendar.YEAR),
                first.get(Calendar.MONTH) + 1,
                first.get(Calendar.DAY_OF_MONTH),
                first.get(Calendar.MONTH) + 1 == month
            )
            // add rolls over into the next month and year.
            first.add(Calendar.DAY_OF_MONTH, 1)
            date
        }
    }

    /**
     * Compares with the date at the moment of each call.
     */
    fun isToday(date: CalendarDate): Boolean =
        date.year == getYear() && date.month == getMonth() && date.day == getDay()
}
