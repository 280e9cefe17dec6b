package com.garlenia.qifujiaapp.util

import android.webkit.JavascriptInterface
import com.garlenia.kmbaselib.utils.MyLogger
import com.garlenia.qifujiaapp.aty.MainActivity
import com.tencent.smtt.sdk.WebView

/**
 * The JS bridge of the in-app H5 container ([MainActivity]), registered under
 * ConstantUtils.SP_APPKEY. Record start/stop and the close flag go to [callback] as
 * (2, ""), (3, "") and (1, state); pay, login and user info are handled here. Calls arrive on
 * the WebView's JS thread and are passed on to the UI thread.
 */
class WebApi(
    private val activity: MainActivity,
    @Suppress("UNUSED_PARAMETER") webView: WebView,
    private val url: String,
    private val callback: (type: Int, data: String) -> Unit
) {
    /**
     * Every call except getUserInfo goes through here, so all of them run on the UI thread.
     */
    private fun onUi(block: () -> Unit) {
        // Logs the page url with each call.
        MyLogger.i(javaClass.simpleName, "js call from $url")
        // JavascriptInterface methods arrive on a WebView background thread; callback and activity
        // need the UI thread.
        activity.runOnUiThread(block)
    }

    /** Starts recording for speech training (asks for the microphone first). */
    @JavascriptInterface
    fun startRecord() = onUi { callback(2, "") }

    /** Stops recording; the recognised text comes back through onAppRecordFinished. */
    @JavascriptInterface
    fun stopRecord() = onUi { callback(3, "") }

    /** "2": the back key closes the page at once instead of going back in the H5 history. */
    @JavascriptInterface
    fun setCloseState(state: String) = onUi { callback(1, state) }

    /** Closes the H5 page. */
    @JavascriptInterface
    fun close() = onUi { activity.close() }

    /** Buys goods [goodsId] through the app's pay dialog. */
    @JavascriptInterface
    fun goPay(goodsId: String) = onUi { activity.viewModel?.callPay?.value = goodsId }

    /** Opens login; the page gets loginSucceed(...) when it is shown again after a login. */
    @JavascriptInterface
    fun goLogin() = onUi { goLogin(javaClass.simpleName) }

    /** The login data (token etc., without the user object), with [cb] added as "cb". */
    @JavascriptInterface
    fun getUserInfo(cb: String): String = LocalUtils.formatH5JSLoginData(cb)
}
