/*
 * Registers an optional upgrade offer at the backend stub, then opens home and waits for the
 * update dialog to show the offered version. Tapping update must download the stub's file to the
 * end of the progress dialog, byte for byte, and then start the system installer on that file.
 * Closing the optional dialog must leave home running. Dialog views are found through
 * ShadowDialog, since the dialogs are not part of the activity's own view tree.
 */
package com.garlenia.qifujiaapp

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.garlenia.qifujiaapp.newHome.HomeActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class UpdateTest {

    @Test
    fun aNewerVersionIsOfferedAndItsFileDownloadsToTheEnd() {
        val offered = TestHost.call("POST", "stub/upgrade", "versionCode=2&versionName=1.1.0&is_must=0")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()

        // Searches every shown dialog for the id and gives the first match, or null while no
        // dialog has it.
        fun <T : View> shown(id: Int): T? = ShadowDialog.getShownDialogs().firstNotNullOfOrNull { it.findViewById<T>(id) }
        TestHost.idleUntil { shown<TextView>(com.garlenia.kmbaseui.R.id.tv_desc) != null }
        assertEquals("发现新版本v1.1.0,请前往更新", shown<TextView>(com.garlenia.kmbaseui.R.id.tv_desc)!!.text.toString())

        // 更新: the stand-in's file is downloaded, the progress dialog runs to its end
        shown<View>(com.garlenia.kmbaseui.R.id.tv_normalupdate)!!.performClick()
        TestHost.idleUntil { shown<TextView>(com.garlenia.kmbaseui.R.id.tv_progress)?.text?.toString() == "100%" }
        // The file is looked for in externalCacheDir, or in cacheDir when that is null, under the
        // activity's apkName.
        val apk = File(home.externalCacheDir ?: home.cacheDir, home.apkName)
        assertArrayEquals(URL(offered.getString("url")).readBytes(), apk.readBytes())
        // then the system's installer is started on that file
        val install = generateSequence { TestHost.nextStarted() }.first { it.action == Intent.ACTION_VIEW }
        assertEquals(Uri.fromFile(apk), install.data)
        assertEquals("application/vnd.android.package-archive", install.type)

        // an optional update (is_must 0) is closed and the app goes on
        shown<View>(com.garlenia.kmbaseui.R.id.iv_close)!!.performClick()
        // The close tap must not finish home, because is_must was 0.
        assertFalse(home.isFinishing)
    }
}
