/*
 * Without logging in, opens the home tab and taps its first information row, which starts a sales
 * page. It scrolls to the page's last image, where a video button appears, and taps that button.
 * The details player must load the backend stub's trial lesson for goods 3, with its title. After
 * seeking to 3,000 ms, the fullscreen button starts HorizontalVideoAty. That activity must play
 * the same URL from the same position.
 */
package com.garlenia.qifujiaapp

import android.view.View
import com.garlenia.qifujiaapp.aty.CourseBuyActivity
import com.garlenia.qifujiaapp.aty.CourseBuyAdapter
import com.garlenia.qifujiaapp.newHome.ui.home.HomeFragment
import com.garlenia.qifujiaapp.newHome.ui.home.aty.HorizontalVideoAty
import com.garlenia.qifujiaapp.newHome.ui.home.aty.VideoDetailsAty
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TrialVideoTest {

    @Test
    fun theSalesPagesTrialVideoOpensTheDetailsPlayerAndItsFullscreenAtTheSamePosition() {
        // logged out, the home tab's parent focus course (goods 3) opens its sales page
        TestHost.baseUrl
        val tab = TestHost.homeTab<HomeFragment>()
        tab.viewDataBinding!!.rvInformation.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val sales = TestHost.launch<CourseBuyActivity>(TestHost.nextStarted()!!)
        // the video button sits on the page's last image
        val page = sales.viewDataBinding!!.rvCourseBuy
        // Index of the page's last image; the button exists only on that row.
        val last = (page.adapter as CourseBuyAdapter).data.size - 1
        fun button() = page.findViewHolderForAdapterPosition(last)?.itemView?.findViewById<View>(R.id.tvCourseVideo)
        // The scroll repeats on each pass because the rows may bind only after the page data
        // loads; the wait ends once the button is visible.
        TestHost.idleUntil { page.scrollToPosition(last); button()?.visibility == View.VISIBLE }
        button()!!.performClick()
        val details = TestHost.launch<VideoDetailsAty>(TestHost.nextStarted()!!)
        val vm = details.viewModel!!
        // the stand-in's trial lesson of goods 3
        TestHost.idleUntil { vm.videoURL.value != null }
        assertEquals("家长端-专注力课堂", vm.title.value)
        // The stub serves the trial file under stub/media on its own base URL.
        assertEquals("${TestHost.baseUrl}stub/media/try_3_1_1_29.mp4", details.player!!.currentMediaItem!!.localConfiguration!!.uri.toString())

        // Seeking before fullscreen lets the handoff of the 3,000 ms position be checked below.
        details.player!!.seekTo(3_000)
        details.findViewById<View>(R.id.exo_fullscreen_button)!!.performClick()
        val landscape = TestHost.launch<HorizontalVideoAty>(TestHost.nextStarted()!!)
        assertEquals(vm.videoURL.value, landscape.player!!.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertEquals(3_000L, landscape.player!!.currentPosition)
    }
}
