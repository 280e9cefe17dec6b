/*
 * Hosts a paged month calendar: a CalendarViewPagerFragment is placed in flCalendar, the arrow
 * buttons move it back or forward a month, and the activity, as its page-change listener, keeps
 * the month title current. Each value emitted by the view model's showShareImage opens a new
 * ShareImageDialog. Date click and cancel callbacks are accepted but do nothing.
 */
package com.garlenia.qifujiaapp.aty

import com.garlenia.kmbaselib.base.activity.KmBaseActivity
import com.garlenia.qifujiaapp.BR
import com.garlenia.qifujiaapp.R
import com.garlenia.qifujiaapp.databinding.ActivityCalendarSignBinding
import com.garlenia.qifujiaapp.popupwindow.ShareImageDialog
import com.garlenia.qifujiaapp.vModel.CalendarVModel
import com.garlenia.qifujiaapp.widget.calendar.data.CalendarDate
import com.garlenia.qifujiaapp.widget.calendar.fragment.CalendarViewFragment
import com.garlenia.qifujiaapp.widget.calendar.fragment.CalendarViewPagerFragment
import com.garlenia.qifujiaapp.widget.calendar.utils.DateUtils

class CalendarSignActivity(
    private val layoutId: Int = R.layout.activity_calendar_sign,
    private val viewModelId: Int = BR.mCalendarModel
) : KmBaseActivity<ActivityCalendarSignBinding, CalendarVModel>(),
    CalendarViewPagerFragment.OnPageChangeListener, CalendarViewFragment.OnDateClickListener,
    CalendarViewFragment.OnDateCancelListener {

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun getViewModelId(): Int {
        return viewModelId
    }

    override fun initViewObservable() {
        viewModel?.showShareImage?.observe(this) {
            ShareImageDialog(this, it).show()
        }
    }

    override fun initData() {
        // Before any page change, the title shows only the current month.
        viewDataBinding?.tvCalendarMonth?.text = "${DateUtils.getMonth()}月"
        // 生成日历
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.flCalendar, fragment)
        fragmentTransaction.commit()

        viewDataBinding?.ivArrowLeft?.setOnClickListener {
            fragment.preMonth()
        }
        viewDataBinding?.ivArrowRight?.setOnClickListener {
            fragment.nextMonth()
        }
    }

    override fun onPageChange(year: Int, month: Int) {
        // The year is prefixed only when the page's year differs from the year captured at
        // construction, so a page in the current year shows just the month.
        viewDataBinding?.tvCalendarMonth?.text =
            if (localYear == year) "${month}月" else "${year}年${month}月"
    }
    override fun onDateClick(calendarDate: CalendarDate) {
    }
    override fun onDateCancel(calendarDate: CalendarDate) {
    }

    /**
     * Both properties are initialised when the activity object is built, before initData commits
     * the fragment and binds the arrows to it.
     */
    private val localYear = DateUtils.getYear()
    private var fragment: CalendarViewPagerFragment = CalendarViewPagerFragment.newInstance(true)
}
