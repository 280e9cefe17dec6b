package com.valdalin.sdk

import android.Manifest
import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.garlenia.qifujiaapp.TestHost
import com.garlenia.qifujiaapp.util.WebSocketRecordManager
import com.valdalin.sdk.call.QFJSDKInputCallBack
import com.valdalin.sdk.call.QFJSDKPermissionCallBack
import com.valdalin.sdk.call.QFJSocketCallBack
import com.valdalin.sdk.ui.SDKSimpleInputActivity
import org.json.JSONObject
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioRecord
import java.time.Duration

/**
 * The SDK's example (not a test: surefire runs it only when named, `mvn -B test -Dtest=SDKExample`).
 * It does a host program's part, as a game calls the SDK: initSDK with its JSON and a login on the
 * SDK's SMS page with the code the backend stand-in sent, the input page, copy, pay (the billing
 * stand-in answers unpaid), and a recording through the speech stand-in. It prints what each
 * callback received.
 */
@RunWith(RobolectricTestRunner::class)
class SDKExample {

    @Test
    fun run() {
        val sdk = SDKManager.instance
        val host = SDKHost.activity()
        println("backend: ${TestHost.baseUrl}")

        // Only the login callback's JSON is used. Its access_token becomes the pay token below.
        val (_, login) = SDKHost.login(host, "13900008888")
        println("loginSuccess: $login")
        val token = JSONObject(login).getString("access_token")

        var input: String? = null
        sdk.openInputPage(host, """{"id":"10","title":"孩子的名字","tips":"请输入孩子的名字"}""", object : QFJSDKInputCallBack {
            override fun callResult(data: String) {
                input = data
            }
        })
        // openInputPage only asks for the activity. Here it is launched as Android would launch
        // it.
        val page = TestHost.launch<SDKSimpleInputActivity>(TestHost.nextStarted()!!)
        page.findViewById<EditText>(R.id.etSDKSimpleInput)!!.setText("小明")
        page.findViewById<View>(R.id.tvSDKSimpleInputButton)!!.performClick()
        println("input callResult: $input")

        sdk.copy(host, """{"id":"11","content":"邀请码 QFJ2024"}""")
        val clipboard = host.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        println("copied, the clipboard holds: ${clipboard.primaryClip!!.getItemAt(0).text}")

        var paid: String? = null
        sdk.addPayCallBack(object : SDKPayCallBack {
            override fun paySuccess() {
                // Success prints formatPrePayResult(1) and failure prints formatPrePayResult(0,
                // msg), showing what a host would receive.
                paid = "paySuccess: ${sdk.formatPrePayResult(1)}"
            }

            override fun payFailed(msg: String) {
                paid = "payFailed: $msg; result: ${sdk.formatPrePayResult(0, msg)}"
            }

            override fun payCancel() {
                paid = "payCancel"
            }
        })
        sdk.startPay(host, """{"id":"12","goods_id":"5","pay_type":"alipay","token":"$token"}""")
        TestHost.idleUntil { paid != null }
        println(paid)

        // the microphone, as a device's (each read waits for its 60 ms of audio), allowed by the user
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInByteArray(data: ByteArray, offset: Int, size: Int, blocking: Boolean): Int {
                // Waits 1 ms for every 32 bytes, so a 1920-byte read takes 60 ms.
                Thread.sleep(size / 32L)
                return size
            }
        })
        // Granted before checkPermission and startRecord run.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        sdk.addPermissionCallBack(object : QFJSDKPermissionCallBack {
            override fun callBack(data: String) {
                println("permission callBack: $data")
            }
        })
        sdk.checkPermission(host, """{"id":"13","type":"record"}""")
        var heard: String? = null
        sdk.setSocketCallBack(object : QFJSocketCallBack {
            override fun callResult(data: String) {
                heard = data
            }
        })
        sdk.startRecord(host, """{"id":"14"}""")
        TestHost.idleUntil { WebSocketRecordManager.instance.getCache().size >= 10 }
        sdk.stopRecord(host, """{"id":"15"}""")
        // Advances looper time by 300 ms after the stop, then waits in real time for the socket
        // answer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        TestHost.idleUntil { heard != null }
        println("socket callResult: $heard")
    }
}
