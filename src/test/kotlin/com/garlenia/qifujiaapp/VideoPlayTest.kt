/*
 * Opens the first video on the home tab and checks that its URL, an .mp4, is what
 * VideoPlayActivity's player loads, with playWhenReady set. Then it checks the lifecycle: onPause
 * clears playWhenReady and onResume sets it again. Finally it uses the app's own controller views:
 * the pause control stops playback and shows the play control, and the close view finishes the
 * activity.
 */
package com.garlenia.qifujiaapp

import android.view.View
import androidx.test.platform.app.InstrumentationRegistry
import com.garlenia.qifujiaapp.aty.VideoPlayActivity
import com.garlenia.qifujiaapp.newHome.ui.home.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VideoPlayTest {

    @Test
    fun aHomeVideoPlaysItsUrlPausesAndCloses() {
        val tab = TestHost.homeTab<HomeFragment>()
        val videos = tab.viewDataBinding!!.rvHomeVideo
        // The home videos load asynchronously, so the first row must be bound before it can be
        // clicked.
        TestHost.idleUntil { videos.findViewHolderForAdapterPosition(0) != null }
        videos.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val opened = TestHost.nextStarted()!!
        val url = opened.getStringExtra("url")!!
        assertTrue(url.endsWith(".mp4"))

        val player = TestHost.launch<VideoPlayActivity>(opened)
        assertEquals(url, player.player!!.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertTrue(player.player!!.playWhenReady)

        // in the background the video pauses, and it plays on when the user comes back
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(player)
        assertFalse(player.player!!.playWhenReady)
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(player)
        assertTrue(player.player!!.playWhenReady)

        // the app's own controls, from the controller layout
        player.findViewById<View>(R.id.exo_pause2)!!.performClick()
        assertFalse(player.player!!.playWhenReady)
        assertEquals(View.VISIBLE, player.findViewById<View>(R.id.exo_play1)!!.visibility)
        player.findViewById<View>(R.id.ivClose)!!.performClick()
        assertTrue(player.isFinishing)
    }
}
