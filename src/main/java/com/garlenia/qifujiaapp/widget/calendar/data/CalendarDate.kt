package com.garlenia.qifujiaapp.widget.calendar.data

/**
 * One cell of the month grid: a day ([month] 1-12), whether it belongs to the page's month,
 * and its selected / signed-in state.
 */
data class CalendarDate(
    val year: Int,
    val month: Int,
    val day: Int,
    val isInThisMonth: Boolean,
    var isSelect: Boolean = false,
    var isSign: Boolean = false
) {
    /** yyyy-MM-dd, the form the sign-in days come in. */
    fun dateString(): String = String.format("%04d-%02d-%02d", year, month, day)
}
