/*
 * Calls SDKManager.copy with a JSON request from the activity SDKHost gives, then reads the system
 * clipboard back. The first clip item's text must be the content field alone, not the whole JSON.
 */
package com.valdalin.sdk

import android.content.ClipboardManager
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SDKCopyTest {

    @Test
    fun copyPutsTheContentOnTheClipboard() {
        val host = SDKHost.activity()
        // Only the content value is expected on the clipboard; the id is not part of the clip.
        SDKManager.instance.copy(host, """{"id":"3","content":"邀请码 QFJ2024"}""")
        val clipboard = host.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("邀请码 QFJ2024", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }
}
