/*
 * Builds one month's page: a header row of weekday labels, then a grid backed by the 42
 * CalendarDate cells from DateUtils.getMonthGrid and drawn by an inner BaseAdapter. These cells
 * are the shared state: taps change their isSelect flags and the sign-in reply sets isSign. Each
 * change is followed by notifyDataSetChanged to redraw. Year, month and choice mode are read from
 * the arguments newInstance sets, so they survive when the fragment is recreated.
 */
package com.garlenia.qifujiaapp.widget.calendar.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.BaseAdapter
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.garlenia.qifujiaapp.R
import com.garlenia.qifujiaapp.databinding.FragmentCalendarBinding
import com.garlenia.qifujiaapp.util.AccountManager
import com.garlenia.qifujiaapp.widget.calendar.CalendarDataManager
import com.garlenia.qifujiaapp.widget.calendar.data.CalendarDate
import com.garlenia.qifujiaapp.widget.calendar.utils.DateUtils

/**
 * One month of the sign-in calendar: a Monday-first day grid with the signed-in days marked.
 * Taps go to the host activity through [OnDateClickListener] / [OnDateCancelListener].
 */
class CalendarViewFragment : Fragment() {

    interface OnDateClickListener {
        fun onDateClick(calendarDate: CalendarDate)
    }

    interface OnDateCancelListener {
        fun onDateCancel(calendarDate: CalendarDate)
    }

    companion object {
        private const val KEY_YEAR = "year"
        private const val KEY_MONTH = "month"
        private const val KEY_SINGLE = "isChoiceModelSingle"
        /**
         * The labels run Monday to Sunday, matching the column order of the grid DateUtils builds.
         */
        private val weekDays = arrayOf("一", "二", "三", "四", "五", "六", "日")

        fun newInstance(year: Int, month: Int, isChoiceModelSingle: Boolean) = CalendarViewFragment().apply {
            arguments = Bundle().apply {
                putInt(KEY_YEAR, year)
                putInt(KEY_MONTH, month)
                putBoolean(KEY_SINGLE, isChoiceModelSingle)
            }
        }
    }

    private var dates: List<CalendarDate> = emptyList()
    private var isChoiceModelSingle = true
    private var adapter: DayAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentCalendarBinding.inflate(inflater, container, false)
        // Without arguments, the page shows the current year and month.
        val year = arguments?.getInt(KEY_YEAR) ?: DateUtils.getYear()
        val month = arguments?.getInt(KEY_MONTH) ?: DateUtils.getMonth()
        isChoiceModelSingle = arguments?.getBoolean(KEY_SINGLE, true) ?: true
        // Grid positions equal list indexes, so the click listener can index dates by position.
        dates = DateUtils.getMonthGrid(year, month)

        // Each label has weight 1 and width 0, so the seven columns share the width equally.
        binding.flCalendarParent.addView(LinearLayout(inflater.context).apply {
            orientation = LinearLayout.HORIZONTAL
            weekDays.forEach {
                addView(cell(it, Color.parseColor("#999999")), LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            }
        })
        adapter = DayAdapter()
        binding.gvCalendar.adapter = adapter
        binding.gvCalendar.setOnItemClickListener { _, _, position, _ -> onDayClick(dates[position]) }

        // Sign-in days are requested only for a logged-in user, from the first to the last day of
        // the page's month. A month has at most 31 days and at most 6 leading cells, so all its
        // days fit in the 42 cells and first/last always find one.
        if (AccountManager.getInstance().isLogin()) {
            val monthDays = dates.filter { it.isInThisMonth }
            CalendarDataManager.getSignData(
                inflater.context, monthDays.first().dateString(), monthDays.last().dateString(), false
            ) { model ->
                dates.forEach { it.isSign = it.isInThisMonth && model.days.contains(it.dateString()) }
                adapter?.notifyDataSetChanged()
            }
        }
        return binding.root
    }

    private fun onDayClick(date: CalendarDate) {
        // Taps on padding days from other months do nothing.
        if (!date.isInThisMonth) return
        // In multi mode, tapping a selected day deselects it and reports a cancel. In single mode,
        // tapping the selected day selects it again and reports another click.
        if (date.isSelect && !isChoiceModelSingle) {
            date.isSelect = false
            (activity as? OnDateCancelListener)?.onDateCancel(date)
        } else {
            // Single mode clears every other cell first, so at most one day stays selected.
            if (isChoiceModelSingle) dates.forEach { it.isSelect = false }
            date.isSelect = true
            (activity as? OnDateClickListener)?.onDateClick(date)
        }
        adapter?.notifyDataSetChanged()
    }

    /**
     * Header labels and day cells share this helper, including its 10dp vertical padding.
     */
    private fun cell(text: String, color: Int) = TextView(requireContext()).apply {
        gravity = Gravity.CENTER
        val pad = resources.getDimensionPixelOffset(R.dimen.qfj_dp_10)
        setPadding(0, pad, 0, pad)
        this.text = text
        setTextColor(color)
    }

    private inner class DayAdapter : BaseAdapter() {
        override fun getCount() = dates.size
        override fun getItem(position: Int) = dates[position]
        override fun getItemId(position: Int) = position.toLong()

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val date = dates[position]
            // A recycled TextView is reused; only a new one needs grid layout params.
            val tv = (convertView as? TextView) ?: cell("", Color.BLACK).apply {
                layoutParams = AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            // Padding days show blank but keep their cell, so columns stay aligned to weekdays.
            tv.text = if (date.isInThisMonth) date.day.toString() else ""
            tv.setTextColor(
                when {
                    // Selected or signed-in days get white text to sit on a filled circle. Today
                    // is purple only when it is neither.
                    date.isSign || date.isSelect -> Color.WHITE
                    DateUtils.isToday(date) -> Color.parseColor("#9075FB")
                    else -> Color.parseColor("#333333")
                }
            )
            // Selection wins over sign-in for the background. The else branch clears the
            // background, because a recycled cell may still carry the previous day's circle.
            when {
                date.isSelect -> tv.setBackgroundResource(R.drawable.circle_9075fb)
                date.isSign -> tv.setBackgroundResource(R.drawable.circle_8c5eec)
                else -> tv.background = null
            }
            return tv
        }
    }
}
