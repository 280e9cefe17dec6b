package com.valdalin.sdk

import android.Manifest
import android.os.Looper
import com.garlenia.qifujiaapp.TestHost
import com.garlenia.qifujiaapp.util.WebSocketRecordManager
import com.valdalin.sdk.call.QFJSocketCallBack
import org.json.JSONObject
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
class SDKRecordTest {

    @Test
    fun aRecordingGoesToTheSpeechServiceAndItsAnswerToTheHost() {
        val host = SDKHost.activity()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // the microphone, as a device's: each read waits for its chunk of 16 kHz 16-bit audio
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInByteArray(data: ByteArray, offset: Int, size: Int, blocking: Boolean): Int {
                Thread.sleep(size / 32L)
                return size
            }
        })
        var answer: String? = null
        SDKManager.instance.setSocketCallBack(object : QFJSocketCallBack {
            override fun callResult(data: String) {
                answer = data
            }
        })

        SDKManager.instance.startRecord(host, """{"id":"5"}""")
        TestHost.idleUntil { WebSocketRecordManager.instance.getCache().size >= 3 }
        SDKManager.instance.stopRecord(host, """{"id":"6"}""")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        TestHost.idleUntil { answer != null }

        // tagged with the id the recording started with, not the stop call's
        val result = JSONObject(answer!!)
        assertEquals("5", result.getString("id"))
        assertEquals(1, result.getInt("status"))
        val heard = Regex("收到(\\d+)帧音频，共(\\d+)字节.*").matchEntire(result.getJSONObject("data").getString("text"))!!.groupValues
        assertTrue(heard[1].toInt() >= 3)
        assertEquals(heard[1].toLong() * 1920, heard[2].toLong())
    }
}
