/*
 * Opens the calendar from the report tab and taps its share banner. It checks the poster dialog's
 * size and text, then saves the poster and checks that a decodable JPEG reached the gallery.
 */
package com.garlenia.qifujiaapp

import android.content.ContentUris
import android.graphics.BitmapFactory
import android.provider.MediaStore
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.garlenia.qifujiaapp.aty.CalendarSignActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.garlenia.qifujiaapp.newHome.ui.HomeReportFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PosterTest {

    @Test
    fun theCalendarsShareBannerShowsThePosterAndSavesIt() {
        TestHost.login("13800007777")
        TestHost.homeTab<HomeReportFragment>(R.id.navigation_report).viewDataBinding!!.tvHomeReportDays.performClick()
        val calendar = TestHost.launch<CalendarSignActivity>(TestHost.nextStarted()!!)

        // the "share for a gift" banner, the first view below the status bar
        (calendar.viewDataBinding!!.root as ViewGroup).getChildAt(1).performClick()
        // The latest dialog may be absent or an earlier one, so the test waits until it has the
        // save button.
        TestHost.idleUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tvShareImageSave) != null }
        val poster = ShadowDialog.getLatestDialog()
        // the dialog sizes the poster from its background 200 ms after it shows
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        // A positive height shows the delayed sizing has run.
        assertTrue(poster.findViewById<View>(R.id.clShareContent)!!.height > 0)
        // The user name is made from the last four digits of the login number 13800007777, which
        // gives 7777.
        assertEquals("你的朋友用户7777正在训练\nTA向你推荐，结伴训练更有效果!",
            poster.findViewById<TextView>(R.id.tvShareText)!!.text.toString())

        // the gallery (MediaStore) gets a new image, and the poster is written to it as a JPEG
        val gallery = shadowOf(calendar.contentResolver)
        // The next insert gets id 7, so the URI built below is the one the save writes to. The
        // stream registered for it captures the written bytes.
        gallery.setNextDatabaseIdForInserts(7)
        val jpeg = ByteArrayOutputStream()
        gallery.registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 7), jpeg)
        poster.findViewById<View>(R.id.tvShareImageSave)!!.performClick()
        // The toast is checked right after the click, so the save completes within the click.
        assertEquals("保存成功，请您到 相册/图库 中查看", ShadowToast.getTextOfLatestToast())
        // Decoding the captured bytes into a bitmap of positive height shows a real image was
        // written.
        assertTrue(BitmapFactory.decodeByteArray(jpeg.toByteArray(), 0, jpeg.size()).height > 0)
    }
}
