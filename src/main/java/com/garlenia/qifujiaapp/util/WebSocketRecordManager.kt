/*
 * Captures 16 kHz mono 16-bit PCM from the microphone on a background thread. Each chunk goes both
 * to a caller callback and to an in-memory list. startRecording clears the list, sets isRecording
 * and starts a thread that keeps reading while that flag stays true. stop clears the flag, then
 * stops and releases the recorder. Chunks build up in listCache until clearCache, destroy or the
 * next start empties it.
 */
package com.garlenia.qifujiaapp.util

import android.annotation.SuppressLint
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.util.Log
import kotlin.concurrent.thread
import okio.ByteString

class WebSocketRecordManager {
    companion object {
        @get:JvmName("instance")
        val instance: WebSocketRecordManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            WebSocketRecordManager()
        }

        fun getInstance(): WebSocketRecordManager = instance
    }

    private var audioRecord: AudioRecord? = null
    private var isRecording = false

    /**
     * At 16000 samples/s × 2 bytes, 1920 bytes is 60 ms of audio. The same value is also given to
     * AudioRecord as its buffer size.
     */
    internal val SEND_SIZE = 1920
    private val SAMPLE_RATE = 16000
    private val CHANNEL = AudioFormat.CHANNEL_IN_MONO
    private val AUDIO_FORMAT = AudioFormat.ENCODING_PCM_16BIT

    internal val listCache = arrayListOf<ByteString>()

    fun startRecording(
        block: (ByteString) -> Unit
    ) {
        // Any exception thrown while setting up the recorder is discarded, so the caller gets no
        // error and no chunks.
        kotlin.runCatching {
            startRun(block)
        }
    }

    @SuppressLint("MissingPermission")
    private fun startRun(block: (ByteString) -> Unit) {
        listCache.clear()
        // The flag is set before the thread starts so the read loop is entered.
        isRecording = true
        val audioRecord = AudioRecord(
            MediaRecorder.AudioSource.MIC,
            SAMPLE_RATE,
            CHANNEL,
            AUDIO_FORMAT,
            SEND_SIZE
        )

        thread{
            Log.i("dxx", "start record.........")
            // Begin Recording
            audioRecord.startRecording()

            val arr = ByteArray(SEND_SIZE)
            while (isRecording) {
                val result = audioRecord.read(arr,0,SEND_SIZE)
                // A zero or negative result means no data or an error code, so nothing is emitted
                // for that read.
                if (result > 0) {
                    ByteString.of(
                        * arr
                    ).also {
                        listCache.add(it)
                        // The callback runs on the recording thread, not the caller's thread.
                        block(it)
                    }
                }
            }
        }
        // The recorder is stored only after the thread is launched; stop() uses this reference to
        // stop and release it.
        this.audioRecord = audioRecord
    }

    fun stop() {
        // Clearing the flag first lets the read loop exit on its next check.
        isRecording = false
        audioRecord?.stop()
        audioRecord?.release()
        audioRecord = null
    }

    fun getCache(): ArrayList<ByteString> {
        // This returns the live list, not a copy, and the recording thread keeps adding to it
        // while recording runs.
        return listCache
    }

    fun clearCache() {
        listCache.clear()
    }

    fun destroy(){
        stop()
        listCache.clear()
    }


}
