/*
 * Hosts a ViewPager whose page position maps to a month offset from the month the fragment was
 * created in. Position SPAN is that month, and position p shows addMonth(startYear, startMonth, p
 * - SPAN). Pages are made on demand by a FragmentStatePagerAdapter, and preMonth/nextMonth step
 * the pager by one page.
 */
package com.garlenia.qifujiaapp.widget.calendar.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.garlenia.qifujiaapp.databinding.FragmentCalendarViewpagerBinding
import com.garlenia.qifujiaapp.widget.calendar.utils.DateUtils

/**
 * Pages month by month through [CalendarViewFragment]s, opening on the current month; page changes
 * go to the host activity through [OnPageChangeListener].
 */
class CalendarViewPagerFragment : Fragment() {

    interface OnPageChangeListener {
        fun onPageChange(year: Int, month: Int)
    }

    companion object {
        private const val KEY_SINGLE = "isChoiceModelSingle"

        /** Months reachable either side of the current one. */
        private const val SPAN = 1200

        fun newInstance(isChoiceModelSingle: Boolean) = CalendarViewPagerFragment().apply {
            arguments = Bundle().apply { putBoolean(KEY_SINGLE, isChoiceModelSingle) }
        }
    }

    private var viewPager: ViewPager? = null
    /**
     * The start month is fixed when the fragment is constructed, so the position-to-month mapping
     * stays the same while it lives. For example, with startMonth 1, position SPAN - 1 gives an
     * offset of -1, which is month 12 of the year before.
     */
    private val startYear = DateUtils.getYear()
    private val startMonth = DateUtils.getMonth()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentCalendarViewpagerBinding.inflate(inflater, container, false)
        val isChoiceModelSingle = arguments?.getBoolean(KEY_SINGLE, true) ?: true
        // With this behaviour only the visible month page is resumed; neighbouring pages are only
        // started.
        binding.viewpager.adapter = object : FragmentStatePagerAdapter(
            childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
            // That makes 2401 pages, with the start month exactly in the middle.
            override fun getCount() = SPAN * 2 + 1

            override fun getItem(position: Int): Fragment {
                val (year, month) = DateUtils.addMonth(startYear, startMonth, position - SPAN)
                return CalendarViewFragment.newInstance(year, month, isChoiceModelSingle)
            }
        }
        binding.viewpager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                val (year, month) = DateUtils.addMonth(startYear, startMonth, position - SPAN)
                (activity as? OnPageChangeListener)?.onPageChange(year, month)
            }
        })
        // The pager opens on the middle page, the month the fragment was created in.
        binding.viewpager.currentItem = SPAN
        viewPager = binding.viewpager
        return binding.root
    }

    override fun onDestroyView() {
        // Dropping the reference makes preMonth and nextMonth do nothing once the view is gone.
        viewPager = null
        super.onDestroyView()
    }

    fun preMonth() {
        // ViewPager clamps the item to its page range, so stepping past either end stays on the
        // last page.
        viewPager?.let { it.currentItem = it.currentItem - 1 }
    }

    fun nextMonth() {
        viewPager?.let { it.currentItem = it.currentItem + 1 }
    }
}
