/*
 * Runs the training web page's recording bridge against a simulated microphone. It checks that the
 * speech service's result returns to the page as a final JSON answer. The WebApi bridge is taken
 * from the WebView under the SP_APPKEY name. startRecord must lead to onRecordStart being loaded
 * before stopRecord is called, and the answer is read from the last evaluated JavaScript.
 */
package com.garlenia.qifujiaapp

import android.Manifest
import android.os.Looper
import android.webkit.WebView
import com.garlenia.kmbaselib.utils.ConstantUtils
import com.garlenia.qifujiaapp.aty.MainActivity
import com.garlenia.qifujiaapp.util.AccountManager
import com.garlenia.qifujiaapp.util.WebApi
import com.garlenia.qifujiaapp.util.goMainWeb
import org.json.JSONObject
import org.json.JSONTokener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioRecord
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class RecordTest {

    @Test
    fun aRecordingGoesToTheSpeechServiceAndItsAnswerToThePage() {
        TestHost.login("13800008888")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // the microphone, as a device's: each read waits for its chunk of 16 kHz 16-bit audio
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            // 16 kHz of 2-byte samples is 32 bytes per millisecond, so size/32 ms paces reads like
            // real time. A 3200-byte read, for example, takes 100 ms.
            override fun readInByteArray(data: ByteArray, offset: Int, size: Int, blocking: Boolean): Int {
                Thread.sleep(size / 32L)
                return size
            }
        })
        // the focus course's training page, as the training tab opens it
        goMainWeb(ConstantUtils.BASE_H5_DEFULT + "#/startDetail/" + AccountManager.getInstance().token + "/4", "专注力训练")
        // The page is launched from the intent that goMainWeb starts.
        val page = TestHost.launch<MainActivity>(TestHost.nextStarted()!!)
        val web = shadowOf(page.viewDataBinding!!.tWebview.view as WebView)
        val bridge = web.getJavascriptInterface(ConstantUtils.SP_APPKEY) as WebApi

        // the page starts recording: once the speech service is connected it hears onRecordStart
        bridge.startRecord()
        TestHost.idleUntil { web.lastLoadedUrl == "javascript:onRecordStart()" }
        // The 300 ms pause lets the recorder deliver audio before stopping, so at least one frame
        // is sent.
        Thread.sleep(300)
        // ...and stops: the service's answer is handed to onAppRecordFinished
        bridge.stopRecord()
        // The looper is advanced so the stop and the service's reply can be processed before
        // polling.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        TestHost.idleUntil { web.lastEvaluatedJavascript?.startsWith("onAppRecordFinished(") == true }
        // The argument is a JSON string literal holding the answer's JSON. It is parsed twice:
        // JSONTokener first yields the String, which then becomes the object.
        val text = web.lastEvaluatedJavascript.substringAfter("(").substringBeforeLast(")")
        val answer = JSONObject(JSONTokener(text).nextValue() as String)
        assertEquals(true, answer.getBoolean("is_final"))
        // The answer text reports the frame count in group 1 and the byte count in group 2.
        val heard = Regex("收到(\\d+)帧音频，共(\\d+)字节.*").matchEntire(answer.getString("text"))!!.groupValues
        assertTrue(heard[1].toInt() > 0)
        // Each frame is 1920 bytes, which is 60 ms at 32 bytes per millisecond.
        assertEquals(heard[1].toLong() * 1920, heard[2].toLong())
    }
}
