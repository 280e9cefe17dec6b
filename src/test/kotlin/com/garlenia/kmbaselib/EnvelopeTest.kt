/*
 * Drives callForApiRequest with a canned envelope or exception and records, in order, which
 * callbacks ran. start and end frame every call. Code 200 is success with data and message, and a
 * null message becomes "请求成功". Any other code is a failure carrying that code and message. A lost
 * host reports both failure -1 and netError -520. An exception saying "Authorization expired"
 * becomes failure -200 "请重新登录".
 */
package com.garlenia.kmbaselib

import android.os.Looper
import com.garlenia.kmbaselib.ext.callForApiRequest
import com.garlenia.kmbaselib.http.BaseResponse
import kotlinx.coroutines.MainScope
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.UnknownHostException

@RunWith(RobolectricTestRunner::class)
class EnvelopeTest {

    /**
     * Builds the envelope a request would return, with result as the data.
     */
    private fun envelope(code: Int, message: String?, data: String?) =
        BaseResponse<String>().apply { this.code = code; this.message = message; result = data }

    /** Runs one request through callForApiRequest and lists the callbacks it made. */
    private fun send(answer: suspend () -> BaseResponse<String>): List<String> {
        val calls = mutableListOf<String>()
        // MainScope runs on the main dispatcher, so nothing happens until the looper is idled
        // below.
        MainScope().callForApiRequest<String> {
            sendRequestApi(answer)
            startNetworkRequest { calls += "start" }
            loadDataSuccess { data, message -> calls += "success $data $message" }
            loadDataFailure { _, code, message -> calls += "failure $code $message" }
            loadNetErrorFailure { _, code, message -> calls += "netError $code $message" }
            endNetworkRequest { calls += "end" }
        }
        shadowOf(Looper.getMainLooper()).idle()
        return calls
    }

    @Test
    fun code200IsSuccessAndAnyOtherCodeIsAFailureWithTheServersMessage() {
        assertEquals(listOf("start", "success u1 ok", "end"), send { envelope(200, "ok", "u1") })
        // A null message is replaced with the default success text.
        assertEquals(listOf("start", "success u1 请求成功", "end"), send { envelope(200, null, "u1") })
        assertEquals(listOf("start", "failure -200 请先登录", "end"), send { envelope(-200, "请先登录", null) })
        assertEquals(listOf("start", "failure 422 验证码错误", "end"), send { envelope(422, "验证码错误", null) })
    }

    @Test
    fun aNetworkErrorIsReportedAsBothFailureAndNetworkError() {
        // The failure callback comes before the network-error callback, each with its own code.
        assertEquals(
            listOf("start", "failure -1 网络异常", "netError -520 网络异常", "end"),
            send { throw UnknownHostException() }
        )
        // This exception is not a network error, so only the failure callback runs.
        assertEquals(listOf("start", "failure -200 请重新登录", "end"),
            send { throw IllegalStateException("Authorization expired") })
    }
}
