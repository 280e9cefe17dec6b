/*
 * Sends the SDK's backend calls through one shared OkHttpClient, owned by a lazily created
 * singleton. The public methods only build the request: a JSON body for POST and PUT, query
 * parameters for GET, and url_sms for SMS. They then pass it to send, which adds the headers,
 * enqueues the call and reads the envelope. finish runs first on both a network failure and a
 * response. Callers can therefore end a loading state before success or fail runs.
 */
package com.valdalin.sdk.utils

import com.garlenia.kmbaselib.ext.NetCodeRule
import com.valdalin.sdk.QFJSDKConfig
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONObject

/**
 * The SDK's backend calls, with the host's token. The backend answers {code, message, data}:
 * each call runs finish, then success with data on code 200, else fail with the message. The
 * callbacks run on OkHttp's threads.
 */
class OkHttpUtils {
    companion object {
        /**
         * SYNCHRONIZED lazy builds exactly one instance, even when several threads reach it first
         * at once.
         */
        val instance: OkHttpUtils by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { OkHttpUtils() }
    }

    /**
     * One client serves every call, so all requests share its connection pool and dispatcher.
     */
    private val client = OkHttpClient()

    fun postJson(url: String, body: HashMap<String, String>, finish: () -> Unit, fail: (String) -> Unit, success: (JSONObject) -> Unit) {
        send(Request.Builder().url(url).post(jsonBody(body)), finish, fail, success)
    }

    fun putJson(url: String, body: HashMap<String, String>, finish: () -> Unit, fail: (String) -> Unit, success: (JSONObject) -> Unit) {
        send(Request.Builder().url(url).put(jsonBody(body)), finish, fail, success)
    }

    fun get(url: String, params: HashMap<String, String>, finish: () -> Unit, fail: (String) -> Unit, success: (JSONObject) -> Unit) {
        val httpUrl = url.toHttpUrl().newBuilder()
        // Each value is percent-encoded by addQueryParameter. HashMap iteration fixes no parameter
        // order.
        params.forEach { (key, value) -> httpUrl.addQueryParameter(key, value) }
        send(Request.Builder().url(httpUrl.build()), finish, fail, success)
    }

    fun postSMS(body: HashMap<String, String>, finish: () -> Unit, fail: (String) -> Unit, success: (JSONObject) -> Unit) {
        postJson(QFJSDKConfig.url_sms, body, finish, fail, success)
    }

    /**
     * The map becomes a flat JSON object of strings, such as {"mobile":"13800001234"}. Numbers
     * therefore travel as strings.
     */
    private fun jsonBody(body: HashMap<String, String>) =
        JSONObject(body).toString().toRequestBody("application/json;charset=utf-8".toMediaType())

    private fun send(request: Request.Builder, finish: () -> Unit, fail: (String) -> Unit, success: (JSONObject) -> Unit) {
        // A blank token adds no Authorization header at all.
        if (QFJSDKConfig.userToken.isNotBlank()) request.header("Authorization", "Bearer " + QFJSDKConfig.userToken)
        // The channel and version headers go on every request, with or without a token.
        request.header("new-channel", QFJSDKConfig.channel).header("version", QFJSDKConfig.version)
        client.newCall(request.build()).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                finish()
                fail("网络异常，请稍后再试")
            }

            override fun onResponse(call: Call, response: Response) {
                finish()
                // runCatching turns a missing body, a read error or non-JSON text into null. All
                // of these end as the server-data failure.
                val json = runCatching { JSONObject(response.body!!.string()) }.getOrNull()
                when {
                    json == null -> fail("服务器数据异常，请稍后再试")
                    // A missing or non-object data field reaches success as an empty JSONObject. A
                    // missing code is read as 0.
                    json.optInt("code") == NetCodeRule.CODE_sucess -> success(json.optJSONObject("data") ?: JSONObject())
                    else -> fail(json.optString("message"))
                }
            }
        })
    }
}
