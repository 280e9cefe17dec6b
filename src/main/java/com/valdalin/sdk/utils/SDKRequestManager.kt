/*
 * Builds request bodies for login, phone binding, orders, payment, an upload key and SMS, and
 * sends them through OkHttpUtils to URLs taken from QFJSDKConfig. Each request passes three
 * lambdas: the first hides the loading dialog or does nothing, the second gets a message that is
 * shown as a toast, and the third gets the JSON response. Dialogs and toasts are posted through
 * one shared main-looper Handler, so they run on the UI thread whatever thread the callbacks
 * arrive on. The shared loginMode field records which login path was last started.
 */
package com.valdalin.sdk.utils

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.valdalin.sdk.QFJSDKConfig
import com.valdalin.sdk.SDKManager
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.math.BigInteger
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import java.security.MessageDigest
import org.json.JSONObject

internal object SDKRequestManager {

    /**
     * Bound to the main looper so that dialog and toast work requested from network callbacks runs
     * on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Each login entry point overwrites this before sending its request, with "mobile", "huawei",
     * "honor" or "auto"; it starts as "mobile".
     */
    internal var loginMode = "mobile"

    /**
     * Maps the whole file read-only and feeds it to MD5, returning lowercase hex. A null file
     * gives an empty string, while any exception, such as a missing or unreadable file, leaves s
     * null and returns null. The stream is closed in finally on both paths.
     */
    private fun getMd5FromFile(file: File?): String? {
        return if (file != null) {
            var s: String? = null
            var `in`: FileInputStream? = null
            try {
                `in` = FileInputStream(file)
                // The mapping covers file.length() bytes, so a zero-length file gives an empty
                // buffer and the digest of no data.
                val byteBuffer: MappedByteBuffer = `in`.channel.map(
                    FileChannel.MapMode.READ_ONLY, 0, file.length()
                )
                val md5_instance = MessageDigest.getInstance("MD5")
                md5_instance.update(byteBuffer)
                val bi = BigInteger(1, md5_instance.digest())
                // keep leading zeros so the digest is always 32 hex chars
                s = bi.toString(16).padStart(32, '0')
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                try {
                    `in`?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            s
        } else ""
    }

    /**
     * Shared by all four login methods. It adds oaid and app_name directly into the caller's map,
     * then posts it to url_login. onSuccess runs only after the host's login callback has been
     * given the response.
     */
    private fun login(
        context: Context,
        body: HashMap<String, String>,
        onSuccess: (() -> Unit)? = null
    ) {

        // 显示LoadingDialog
        runCatching {
            handler.post {
                LoadingUtil.getInstance().showDialog(context)
            }
        }

        QFJSDKConfig.run {
            // oaid is sent only when it holds non-blank text; otherwise the field is left out of
            // the body.
            if (oaid.isNotBlank()) {
                body["oaid"] = oaid
            }
            body["app_name"] = "qfj"
            // The first callback always dismisses the dialog shown above; the success callback
            // hands the login data to the host's login callback, then runs the optional onSuccess.
            OkHttpUtils.instance.postJson(
                url_login,
                body,
                { dissmisssLoading() },
                { showToast(context, it) },
                {
                    SDKManager.instance.loginCallback?.loginSuccess(it.toString())
                    onSuccess?.invoke()
                }
            )
        }
    }

    /**
     * Phone-plus-code login with client_id "10000" and country code "86" by default. On success
     * the activity is finished through runOnUiThread, so finish() runs on the UI thread whichever
     * thread delivers the response.
     */
    fun loginAccount(
        activity: SDKBaseActivity,
        phone: String,
        code: String,
        country_code: String = "86"
    ) {
        loginMode = "mobile"
        login(
            activity,
            hashMapOf(
                "mobile" to phone,
                "code" to code,
                "country_code" to country_code,
                "grant_type" to "mobile_code",
                "client_id" to "10000",
            )
        ) { activity.runOnUiThread { activity.finish() } }
    }

    /**
     * Null, empty or whitespace-only messages are dropped, so callers can pass optional server
     * text without checking it first.
     */
    internal fun showToast(context: Context, msg: String?) {
        if (msg.isNullOrBlank()) return
        handler.post {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Sent as a PUT, unlike the logins. On success the toast shows the server's "msg". optString
     * returns "" when that key is missing, and showToast then shows nothing.
     */
    fun bindMobile(
        context: Context,
        mobile: String,
        code: String
    ) {
        // 显示LoadingDialog
        runCatching {
            handler.post {
                LoadingUtil.getInstance().showDialog(context)
            }
        }

        val body = hashMapOf(
            "grant_type" to "mobile_code",
            "client_id" to "10004",
            "code" to code,
            "mobile" to mobile
        )
        OkHttpUtils.instance.putJson(
            QFJSDKConfig.url_bind_mobile,
            body,
            {
                runCatching {
                    handler.post {
                        LoadingUtil.getInstance().dismissDialog()
                    }
                }
            },
            { showToast(context, it) },
            { showToast(context, it.optString("msg")) }
        )
    }

    /**
     * Sends a Huawei authorization code as grant_type "huawei_code" with client_id "10004". It
     * passes no onSuccess, so only the host login callback sees the result.
     */
    fun loginHuawei(context: Context, code: String) {
        loginMode = "huawei"
        login(
            context,
            hashMapOf(
                "country_code" to "86",
                "grant_type" to "huawei_code",
                "client_id" to "10004",
                "code" to code
            )
        )
    }

    /**
     * Same shape as the Huawei login, but with grant_type "honor_code" and client_id "10009".
     */
    fun loginHonor(context: Context, code: String) {
        loginMode = "honor"
        login(
            context,
            hashMapOf(
                "country_code" to "86",
                "grant_type" to "honor_code",
                "client_id" to "10009",
                "code" to code
            )
        )
    }

    /**
     * Sends a carrier token and carrier name as grant_type "local_mobile". loginMode becomes
     * "auto", and the caller's onSuccess is passed through to run after the host callback.
     */
    fun loginAuthToken(
        context: Context,
        token: String,
        carrier: String,
        onSuccess: (() -> Unit)?
    ) {
        loginMode = "auto"
        login(
            context,
            hashMapOf(
                "country_code" to "86",
                "grant_type" to "local_mobile",
                "token" to token,
                "carrier" to carrier,
                "client_id" to "10009"
            ),
            onSuccess
        )
    }

    /**
     * block receives the response's code, order_sn and msg. If a key is missing, optInt gives 0
     * and optString gives "".
     */
    fun createHuaweiOrder(
        activity: Activity,
        goods_id: String,
        block: (Int, String, String) -> Unit
    ) {
        showLoading(activity)
        val body = hashMapOf(
            "product_id" to goods_id,
            "pay_method" to "app"
        )
        OkHttpUtils.instance.postJson(
            QFJSDKConfig.url_huawei_order,
            body,
            { dissmisssLoading() },
            { showToast(activity, it) },
            { block(it.optInt("code"), it.optString("order_sn"), it.optString("msg")) }
        )
    }

    /**
     * All five values are sent as strings, and the whole response object is handed to block
     * unchanged.
     */
    fun getPayConfig(
        activity: Activity,
        goods_id: String,
        pay_type: String,
        days: String,
        discount_id: String,
        block: (JSONObject) -> Unit
    ) {
        showLoading(activity)
        val body = hashMapOf(
            "pay_method" to "app",
            "goods_id" to goods_id,
            "pay_type" to pay_type,
            "days" to days,
            "discount_id" to discount_id
        )

        OkHttpUtils.instance.postJson(
            QFJSDKConfig.url_goods_pay,
            body,
            { dissmisssLoading() },
            { showToast(activity, it) },
            { block(it) }
        )

    }

    /**
     * data is a JSON string holding a local file path under "data" and its byte count under
     * "size". The extension is the text after the last dot, so "pics/me.jpg" gives "jpg", and a
     * path with no dot gives the whole path. This method posts no loading dialog of its own, yet
     * its first callback still posts a dismiss.
     */
    fun getQCloudKey(activity: Activity, data: String, block: (String) -> Unit) {
        val obj = JSONObject(data)
        val dataPath = obj.optString("data")
        val size = obj.optLong("size")
        val lastIndex = dataPath.split(".").lastIndex
        val suf = dataPath.split(".")[lastIndex]

        val body = hashMapOf(
            "ext" to suf,
            "size" to size.toString(),
            "type" to "avatar",
            "md5" to (getMd5FromFile(File(dataPath)) ?: "")
        )
        OkHttpUtils.instance.get(
            QFJSDKConfig.url_qcloud,
            body,
            { dissmisssLoading() },
            { showToast(activity, it) },
            { block(it.toString()) }
        )
    }

    /**
     * Pays for an existing order by order_sn. The raw response goes to block, which decides what
     * to do with it.
     */
    fun orderPay(
        activity: Activity,
        order_sn: String,
        pay_type: String,
        block: (JSONObject) -> Unit
    ) {
        showLoading(activity)
        val body = hashMapOf(
            "pay_method" to "app",
            "order_sn" to order_sn,
            "pay_type" to pay_type
        )
        OkHttpUtils.instance.postJson(
            QFJSDKConfig.url_order_pay,
            body,
            { dissmisssLoading() },
            { showToast(activity, it) },
            { block(it) }
        )
    }

    /**
     * Uses postSMS, which takes no URL here. No loading dialog is shown, the first callback does
     * nothing, and block is called without arguments on success.
     */
    fun sendSMS(
        context: Context,
        phone: String,
        countryCode: String,
        block: () -> Unit
    ) {
        val body = hashMapOf(
            "country_code" to countryCode,
            "mobile" to phone
        )
        OkHttpUtils.instance.postSMS(
            body,
            { },
            { showToast(context, it) },
            { block() }
        )
    }


    /**
     * Reports a payment result. purchaseToken and productId are added only when they are non-null
     * and not blank. All three callbacks are empty, so both the response and any error are
     * ignored.
     */
    fun submitPatStatus(
        pay_type: String,
        order_sn: String,
        purchaseToken: String?,
        productId: String?
    ) {
        var body = hashMapOf(
            "pay_type" to pay_type,
            "order_sn" to order_sn
        )
        purchaseToken?.run {
            if (isNotBlank()) {
                body["purchaseToken"] = purchaseToken
            }
        }
        productId?.run {
            if (isNotBlank()) {
                body["productId"] = productId
            }
        }
        OkHttpUtils.instance.postJson(
            QFJSDKConfig.url_pay_status,
            body,
            { },
            { },
            { }
        )
    }


    /**
     * The dialog is created on the main thread through the shared handler, whatever thread the
     * caller is on.
     */
    private fun showLoading(context: Context) {
        handler.post {
            LoadingUtil.getInstance().showDialog(context)
        }
    }

    /**
     * Every postJson call above uses this as its first callback, and it posts the dismiss to the
     * main thread.
     */
    internal fun dissmisssLoading() {
        handler.post {
            LoadingUtil.getInstance().dismissDialog()
        }
    }
}
