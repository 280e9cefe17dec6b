/*
 * Keeps one shared WebSocket client that streams PCM audio to a speech service and passes the
 * service's text replies to a listener. connect opens a socket. When it opens, the socket is
 * marked connected, the open callback runs, and any given chunks go out in order: a start JSON
 * frame, each binary chunk, then an end JSON frame. isConnect decides whether each send goes out.
 * isSending and isSendByteSuccess record whether a start-to-end run hit a disconnect or failure.
 * setHost only takes effect for connect calls made after it.
 */
package com.garlenia.qifujiaapp.util

import android.util.Log
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString
import org.json.JSONArray
import org.json.JSONObject

class OkhttpWebSocket {
    companion object {
        /**
         * The explicit JVM name gives the property getter a name other than getInstance, so it
         * does not clash on the JVM with the getInstance() function below.
         */
        @get:JvmName("instance")
        val instance: OkhttpWebSocket by lazy { OkhttpWebSocket() }

        fun getInstance(): OkhttpWebSocket = instance
    }

    /** The speech service: the setting qfj.speech.url (default this machine), or what setHost gives. */
    private var host = System.getProperty("qfj.speech.url", "ws://127.0.0.1:8090/ws/")
    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .retryOnConnectionFailure(true)
            .build()
    }
    /**
     * Built once from the starting host. Only setHost rebuilds it, and connect always uses the
     * current value.
     */
    private var request: Request = Request.Builder().url(host).build()
    private var webSocket: WebSocket? = null
    private var isConnect = false
    private var msgReceive: ((String) -> Unit)? = null
    private val TAG = "dxx"

    private var isSending = false
    /**
     * sendStart resets this to true. It goes false if a JSON frame is sent while not connected, or
     * if the current socket fails during a run. senEnd then sets it to isConnect.
     */
    var isSendByteSuccess = true

    fun setHost(host: String) {
        this.host = host
        request = Request.Builder().url(host).build()
    }

    fun setMsgListener(block: (String) -> Unit) {
        msgReceive = block
    }

    /**
     * Each call replaces the webSocket field with a new socket. Close and failure callbacks from
     * an earlier socket then fail the identity checks below, so they leave the shared flags alone.
     */
    fun connect(list: ArrayList<ByteString>?, openCall: (() -> Unit)?){
        webSocket  = client.newWebSocket(request, object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                super.onOpen(webSocket, response)
                Log.i(TAG, "onOpen========>${response.body?.string()}")
                isConnect = true
                openCall?.invoke()
                // The frames are sent from inside onOpen, so the start, chunk and end frames are
                // only queued after the socket is open.
                if (!list.isNullOrEmpty() && list.size >= 1) {
                    sendStart()
                    list.forEach {
                        sentByte(it)
                    }
                    senEnd()
                }

            }

            override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
                super.onMessage(webSocket, bytes)
                Log.i(TAG, "onMessage bytes========>${bytes}")
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                super.onMessage(webSocket, text)
                Log.i(TAG, "onMessage text========>${text}")
                msgReceive?.invoke(text)
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                super.onClosed(webSocket, code, reason)
                // The identity check keeps a stale socket closing from marking the current
                // connection as down.
                if (webSocket === this@OkhttpWebSocket.webSocket) {
                    isConnect = false
                }
                Log.i(TAG, "onClosed========>code:$code;reason:$reason")
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                super.onClosing(webSocket, code, reason)
                if (webSocket === this@OkhttpWebSocket.webSocket) {
                    isConnect = false
                }
                Log.i(TAG, "onClosing========>code:$code;reason:$reason")
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                super.onFailure(webSocket, t, response)
                if (webSocket === this@OkhttpWebSocket.webSocket) {
                    isConnect = false
                    // A failure counts against isSendByteSuccess only while a start-to-end run is
                    // active. A failure while idle only clears isConnect.
                    if(isSending) {
                        isSendByteSuccess = false
                    }
                }
                Log.i("dxx", "onFailure===========>${isSendByteSuccess}")
                Log.i(TAG, "onFailure(========>ex:${t.message};response:${response?.body?.string()}")
            }
        })
    }

    fun cancel() {
        webSocket?.cancel()
    }

    /**
     * Code 1000 is a normal closure. OkHttp sends any already-queued frames before it closes,
     * whereas cancel drops them at once.
     */
    fun close() {
        webSocket?.close(1000, "Close")
    }

    fun destroy() {
        // The listener is cleared before closing, so text that arrives during shutdown is not
        // delivered.
        msgReceive = null
        close()
    }

    private fun sendMsg(msg: String) {
        Log.i("dxx", "sendMsg=====>$msg")
        // When not connected, the frame is dropped rather than queued, and the drop is recorded in
        // isSendByteSuccess.
        if(isConnect) {
            webSocket?.send(msg)
        }else {
            isSendByteSuccess = false
            Log.i("dxx", "sendMsg===========>${isSendByteSuccess}")
        }

    }

    // Header frame announcing the start of a PCM audio stream
    fun sendStart(){
        isSending = true
        isSendByteSuccess = true
        val jsonObject = JSONObject()
        val array = JSONArray()
        array.put(5)
        array.put(10)
        array.put(5)
        jsonObject.put("chunk_size",array)
        jsonObject.put("wav_name","default")
        jsonObject.put("wav_format","pcm")
        jsonObject.put("is_speaking",true)
        jsonObject.put("mode","offline")
        jsonObject.put("is_finished",false)
        jsonObject.put("audio_fs",16000)
        val msg = jsonObject.toString()
        sendMsg(msg)
    }

    // Frame marking the end of the audio stream
    fun senEnd(){
        // For example, if onFailure cleared isConnect partway through the chunks, this sets the
        // result to false even though the end frame is about to be attempted.
        isSendByteSuccess = isConnect
        isSending = false
        val jsonObject = JSONObject()
        val array = JSONArray()
        array.put(5)
        array.put(10)
        array.put(5)
        jsonObject.put("chunk_size",array)
        jsonObject.put("wav_name","default")
        jsonObject.put("wav_format","pcm")
        jsonObject.put("is_speaking",false)
        jsonObject.put("mode","offline")
        jsonObject.put("is_finished",true)
        jsonObject.put("audio_fs",16000)
        val msg = jsonObject.toString()
        sendMsg(msg)
    }

    fun sentByte(byteString: ByteString){
        // Binary chunks sent while disconnected are dropped silently and do not change
        // isSendByteSuccess.
        if(isConnect){
            webSocket?.send(byteString)
        }
    }
}
