/*
 * Hosts one web page in a Tencent X5 WebView and connects it to native recording, payment, login
 * and file picking. initData chooses the URL, asks for microphone access on some pages, sets up
 * the WebView and routes websocket messages back to the page as onAppRecordFinished calls. The
 * page calls in through WebApi: type 2 starts recording, type 3 stops it and type 1 sets isClose.
 * EventBus is registered in initWebView and unregistered at the end of onDestroy, and payment
 * events are handed to PayManager. finish walks back through web history unless isClose is set.
 */
package com.garlenia.qifujiaapp.aty

import android.Manifest
import android.content.ClipData
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.Observer
import com.garlenia.kmbaselib.base.activity.KmBaseActivity
import com.garlenia.kmbaselib.channel.ChannelCallManager
import com.garlenia.kmbaselib.channel.ChannelManager
import com.garlenia.kmbaselib.rxbus.event.LoginEvent
import com.garlenia.kmbaselib.utils.AppUtils
import com.garlenia.kmbaselib.utils.ConstantUtils
import com.garlenia.kmbaselib.utils.MyLogger
import com.garlenia.kmbaselib.utils.Utils
import com.garlenia.qifujiaapp.BR
import com.garlenia.qifujiaapp.R
import com.garlenia.qifujiaapp.data.CouponsEvent
import com.garlenia.qifujiaapp.data.PayFailedEvent
import com.garlenia.qifujiaapp.data.PaySuccessEvent
import com.garlenia.qifujiaapp.databinding.ActivityMainBinding
import com.garlenia.qifujiaapp.popupwindow.PermissionHintDialog
import com.garlenia.qifujiaapp.util.AccountManager
import com.garlenia.qifujiaapp.util.CourseConfig
import com.garlenia.qifujiaapp.util.LocalUtils
import com.garlenia.qifujiaapp.util.OkhttpWebSocket
import com.garlenia.qifujiaapp.util.PayManager
import com.garlenia.qifujiaapp.util.PermissionUtils
import com.garlenia.qifujiaapp.util.WebApi
import com.garlenia.qifujiaapp.util.WebSocketRecordManager
import com.garlenia.qifujiaapp.util.goMainWeb
import com.garlenia.qifujiaapp.util.showLong
import com.garlenia.qifujiaapp.vModel.MainVModel
import com.tencent.smtt.export.external.interfaces.PermissionRequest
import com.tencent.smtt.export.external.interfaces.SslError
import com.tencent.smtt.export.external.interfaces.SslErrorHandler
import com.tencent.smtt.sdk.QbSdk
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebStorage
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

class MainActivity : KmBaseActivity<ActivityMainBinding, MainVModel>() {

    /**
     * When true, finish closes the activity instead of going back a web page; set by close() and
     * by bridge type 1.
     */
    var isClose = false
    /**
     * Set by onLoginEvent; the next onResume sends login data to the page once and then resets it.
     */
    var isLoginJS = false
    /**
     * Single-Uri file chooser callback; onActivityResult answers it only when uploadMessageAboveL
     * is null.
     */
    private var uploadMessage: ValueCallback<Uri>? = null
    /**
     * Pending multi-Uri chooser callback from onShowFileChooser, held until onActivityResult
     * answers and clears it.
     */
    private var uploadMessageAboveL: ValueCallback<Array<Uri>>? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    override fun getViewModelId(): Int {
        return BR.mMainVModel
    }

    override fun isImmersionBarEnabled(): Boolean {
        return true
    }

    /**
     * Page to load. A non-empty "URL" extra replaces the default. Its host is also the reference
     * host for link routing and permission grants.
     */
    var url = ConstantUtils.webUrl
    private val payManager = PayManager()
    override fun initData() {
        QbSdk.clearAllWebViewCache(this, true)
        //url为空的时候 加载之前的url
        val intentUrl = intent?.extras?.getString("URL") ?: ""
        if (!TextUtils.isEmpty(intentUrl)) {
            url = intentUrl
        }
        intent?.extras?.getString("title")?.let {
            viewModel?.title?.value = it
        }
        // && binds tighter than ||, so a URL containing "startDetail" must also end in "4", but
        // any URL containing "singleEvaluationStart_new" matches whatever its ending.
        if (url.contains("startDetail") && url.endsWith("4")
            || url.contains("singleEvaluationStart_new")
        ) {
            checkRecord(true)
        }
        initWebView()
        // Websocket messages are forwarded to the page on the UI thread. JSONObject.quote turns
        // the message into an escaped JS string literal, so a message a"b is passed as "a\"b".
        OkhttpWebSocket.getInstance().setMsgListener {
            runOnUiThread {
                viewDataBinding?.tWebview?.evaluateJavascript("onAppRecordFinished(${JSONObject.quote("$it")})") {
                }
            }
        }
    }

    fun close() {
        isClose = true
        finish()
    }

    /**
     * The back key is returned as unhandled here instead of reaching super.onKeyDown.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * All callers go through this override, including goEvalReportList and a denied recording
     * permission, so they step back one web page when history exists.
     */
    override fun finish() {
        if (isClose) {
            super.finish()
        } else if (viewDataBinding?.tWebview?.canGoBack() == true) {
            viewDataBinding?.tWebview?.goBack()
        } else {
            super.finish()
        }
    }

    /**
     * If permission is already granted, nothing happens. A call with isRequest false, made after
     * the 1001 result, only shows a reminder, so a denial never triggers a second request. On
     * Huawei a hint dialog is shown first and the request is made from its callback.
     */
    private fun checkRecord(isRequest: Boolean) {
        if (PermissionUtils.checkRecord(this@MainActivity)) {
            return
        } else if (!isRequest) {
            showLong("请前往设置开启app录音权限，不然部分训练不可正常进行。", this@MainActivity)
        } else if (ChannelManager.isHuawei()) {
            PermissionHintDialog(this@MainActivity, 0) {
                PermissionUtils.requestAllPermission(
                    this,
                    arrayOf(Manifest.permission.RECORD_AUDIO),
                    1001
                )
            }.show()
        } else PermissionUtils.requestAllPermission(
            this,
            arrayOf(Manifest.permission.RECORD_AUDIO),
            1001
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1001) {
            checkRecord(false)
        } else if (requestCode == 1002) {
            if (PermissionUtils.checkRecord(this@MainActivity)) {
                //表示有权限
                startRecord()
            } else {
                showLong("请前往设置开启app录音权限，不然该训练不可继续进行！", this@MainActivity)
                finish()
            }
        }
    }

    private fun initWebView() {
        // Registered before the binding check, so onDestroy's unregister applies even on the early
        // finish path.
        EventBus.getDefault().register(this)
        if (viewDataBinding == null) {
            finish()
            return
        }
        viewDataBinding?.tWebview?.run {
            webViewClient = client
            val webSettings = settings
            // Requests from this WebView carry ";valdalinApp/" plus the app version name in the
            // user agent.
            webSettings.userAgentString =
                webSettings.userAgentString + ";valdalinApp/" + AppUtils.getVersionName(Utils.context)
            isClickable = true
            //设置是否允许 JavaScript , 默认false, 不允许,安全问题
            webSettings.javaScriptEnabled = true
            //设置允许 JS 弹窗
            webSettings.javaScriptCanOpenWindowsAutomatically = true
            // 支持文件读取
            webSettings.allowFileAccess = true
            // File URLs may not read other files or other origins, even though general file access
            // is on.
            webSettings.setAllowFileAccessFromFileURLs(false)
            webSettings.setAllowUniversalAccessFromFileURLs(false)
            // 支持本地缓存
            webSettings.databaseEnabled = true
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS)
            webSettings.setSupportZoom(false)
            webSettings.builtInZoomControls = false
            webSettings.useWideViewPort = true
            webSettings.setSupportMultipleWindows(false)
            webSettings.setAppCacheEnabled(true)
            // This second layout call comes later, so SINGLE_COLUMN is the value in effect, not
            // NARROW_COLUMNS.
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN)
            webSettings.loadWithOverviewMode = true
            webSettings.domStorageEnabled = true
            webSettings.setGeolocationEnabled(true)
            webSettings.setAppCacheMaxSize(Long.MAX_VALUE)
            webSettings.pluginState = WebSettings.PluginState.ON_DEMAND
            // Together with the cache clears in initData and onDestroy, this keeps page content
            // from being served from cache.
            webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
            //设置与Js交互的权限
            val jsBridge = WebApi(this@MainActivity, this, this@MainActivity.url) { type, data ->
                when (type) {
                    2 -> if (PermissionUtils.checkRecord(this@MainActivity)) {//表示有权限
                        startRecord()
                    } else PermissionUtils.requestAllPermission(
                        this@MainActivity,
                        arrayOf(Manifest.permission.RECORD_AUDIO),
                        1002
                    )
                    3 -> {
                        stopRecord()
                    }
                    1 -> {
                        //app进入关闭
                        isClose = data == "2"
                    }
                }
            }
            // The bridge is exposed to page scripts under the name held in
            // ConstantUtils.SP_APPKEY.
            addJavascriptInterface(jsBridge, ConstantUtils.SP_APPKEY)
            //设置WebChromeClient类
            webChromeClient = object : WebChromeClient() {
                //获取加载进度
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)
                    // Values outside 0..99 hide the bar: 100 hides it, while 42 shows it at 42.
                    if (newProgress < 0 || newProgress >= 100) {
                        viewDataBinding?.progressWebMain?.run {
                            visibility = View.GONE
                        }
                    } else {
                        viewDataBinding?.progressWebMain?.run {
                            progress = newProgress
                            visibility = View.VISIBLE
                        }
                    }
                }

                override fun onShowFileChooser(
                    webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?,
                    fileChooserParams: FileChooserParams?
                ): Boolean {
                    // An earlier pending callback is answered with null to cancel it, so only one
                    // chooser is outstanding.
                    if (uploadMessageAboveL != null) {
                        uploadMessageAboveL!!.onReceiveValue(null)
                        uploadMessageAboveL = null
                    }
                    uploadMessageAboveL = filePathCallback
                    val intent = fileChooserParams?.createIntent()
                    startActivityForResult(intent, ConstantUtils.FILE_CHOOSER_RESULT_CODE)
                    // Returning true means the app handles the chooser and will answer the
                    // callback in onActivityResult.
                    return true
                }

                override fun onPermissionRequest(request: PermissionRequest?) {
                    super.onPermissionRequest(request)
                    // Resources are granted only to a request whose origin host equals the loaded
                    // page's host. A different host, or a page URL without a host, is denied.
                    val pageHost = Uri.parse(this@MainActivity.url).host
                    if (pageHost != null && request?.origin?.host == pageHost) {
                        request.grant(request.resources)
                    } else {
                        request?.deny()
                    }
                }
            }
            loadUrl(this@MainActivity.url)
            MyLogger.i(this@MainActivity.javaClass.simpleName, "web url==========>${this@MainActivity.url}")
        }
    }

    private fun startRecord() {
        // connect is given no cached audio. Its callback tells the page onRecordStart on the UI
        // thread, sends the start marker and then streams each recorded chunk through sentByte.
        OkhttpWebSocket.getInstance().connect(null) {
            runOnUiThread {
                viewDataBinding?.tWebview?.loadUrl(
                    "javascript:onRecordStart()"
                )
            }
            OkhttpWebSocket.getInstance().sendStart()
            WebSocketRecordManager.getInstance().startRecording { byteArray ->
                OkhttpWebSocket.getInstance().sentByte(byteArray)
            }
        }
    }

    private fun stopRecord() {
        WebSocketRecordManager.getInstance().stop()
        // The end marker and the delivery check run 200 ms after the recorder stops, posted on the
        // root view. If the root is null, neither runs.
        viewDataBinding?.root?.postDelayed({
            OkhttpWebSocket.getInstance().senEnd()
            checkReSend()
        }, 200)
    }

    private fun checkReSend() {
        // When sending succeeded, the cached audio is dropped. Otherwise connect is called again
        // with the cache and a null callback, so onRecordStart is not sent and recording does not
        // restart.
        if (OkhttpWebSocket.getInstance().isSendByteSuccess) {
            // 发送成功，清空缓存
            WebSocketRecordManager.getInstance().clearCache()
        } else {
            // 没有发送成功，重连发送
            OkhttpWebSocket.getInstance().connect(WebSocketRecordManager.getInstance().getCache(), null)
        }
    }

    override fun onResume() {
        super.onResume()
        if (isLoginJS) {
            // The formatted login data is placed inside single quotes as the argument to the
            // page's loginSucceed.
            val evaluateJavascript = "javascript:loginSucceed('${LocalUtils.formatH5JSLoginData("")}')"
            MyLogger.i(javaClass.simpleName, "evaluateJavascript==========>$evaluateJavascript")
            viewDataBinding?.tWebview?.run {
                evaluateJavascript(evaluateJavascript) {
                }
            }
        }
        // Reset even when nothing was sent, so each login event causes at most one push.
        isLoginJS = false
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(mLoginEvent: LoginEvent) {
        if (mLoginEvent.type == 1) {
            isLoginJS = true
        }
    }

    private val client: WebViewClient = object : WebViewClient() {

        override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
            MyLogger.i(javaClass.simpleName, "shouldOverrideUrlLoading=====>$url")
            // Only pages on the opened page's host stay here, where the native bridge is; others
            // open outside the app.
            val target = Uri.parse(url ?: "")
            // A null URL parses to an empty Uri. Same-host links are loaded in this WebView, where
            // the bridge is. Other links go to ACTION_VIEW, and runCatching discards the failure
            // when no app can open them. Returning true stops the WebView from navigating by
            // itself.
            if (target.host == Uri.parse(this@MainActivity.url).host) {
                view.loadUrl(url)
            } else {
                runCatching { startActivity(Intent(Intent.ACTION_VIEW, target)) }
            }
            return true
        }

        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            super.onReceivedSslError(view, handler, error)
            // Any certificate error cancels the load.
            handler?.cancel()
        }
    }

    override fun onDestroy() {
        // The socket and recorder are torn down before the WebView. Web storage, cache, history
        // and form data are wiped, and EventBus is unregistered after super.onDestroy.
        OkhttpWebSocket.getInstance().destroy()
        WebSocketRecordManager.getInstance().destroy()
        val instance = WebStorage.getInstance()
        instance.deleteAllData()
        viewDataBinding?.tWebview?.run {
            clearCache(true)
            clearHistory()
            clearFormData()
            clearMatches()
            destroy()
        }
        QbSdk.clearAllWebViewCache(this, true)
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun initViewObservable() {
        viewModel?.callPay?.observe(this, Observer<String> {
            // The goods id is stored first. A channel with custom pay takes over through
            // promotionCallBack, and PayManager's window is skipped.
            CourseConfig.buyGoodsId = it
            if (ChannelManager.hasCustomPay()) {
                ChannelCallManager.promotionCallBack?.startPay(it)
                return@Observer
            }
            payManager.showPayWindow(this, viewModel, it)
            payManager.addCancelDialogListener()
        })

        payManager.setPaySuccessListener {
            // The report list opens only when the listener reports false.
            if (!it) goEvalReportList()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPaySuccessEvent(paySuccessEvent: PaySuccessEvent) {
        payManager.onPaySuccessEvent(this, viewModel, paySuccessEvent)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCouponsMessage(couponsEvent: CouponsEvent) {
        payManager.onCouponsMessage(couponsEvent)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPayFailedEvent(payFailedEvent: PayFailedEvent) {
        goEvalReportList()
    }

    fun goEvalReportList() {
        finish()
        // The report URL is the base constant with the account token appended, titled "我的训练报告".
        // finish runs first, so with web history it goes back a page instead of closing.
        goMainWeb(
            ConstantUtils.web_url_evaluation_list_result + AccountManager.getInstance().token,
            "我的训练报告"
        )
    }


    private fun onActivityResultAboveL(requestCode: Int, resultCode: Int, intent: Intent?) {
        // Only file chooser results answer the pending multi-Uri callback.
        if (requestCode != ConstantUtils.FILE_CHOOSER_RESULT_CODE || uploadMessageAboveL == null)
            return
        var results: Array<Uri>? = null
        if (resultCode == RESULT_OK) {
            if (intent != null) {
                // A single pick arrives as dataString and gives a one-element array. A multiple
                // pick arrives in clipData, so three items give three Uris. Cancel or no intent
                // gives null.
                val dataString = intent.dataString
                if (dataString != null) {
                    results = arrayOf(Uri.parse(dataString))
                } else {
                    val clipData: ClipData? = intent.clipData
                    val length = clipData?.itemCount
                    results = clipData?.let { it ->
                        Array(length!!) { pos ->
                            it.getItemAt(pos).uri
                        }
                    }
                }
            }
        }
        // The callback is always answered and cleared, so the next chooser starts with nothing
        // pending.
        uploadMessageAboveL!!.onReceiveValue(results)
        uploadMessageAboveL = null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result goes to the channel callback first, whatever its request code.
        ChannelCallManager.promotionCallBack?.activityResult(requestCode, resultCode, data)
        if (requestCode == ConstantUtils.FILE_CHOOSER_RESULT_CODE) {
            if (null == uploadMessage && uploadMessageAboveL == null) return
            val result =
                if (data == null || resultCode != RESULT_OK) null else data.data
            if (uploadMessageAboveL != null) {
                onActivityResultAboveL(requestCode, resultCode, data)
            } else if (uploadMessage != null) {
                uploadMessage!!.onReceiveValue(result)
                uploadMessage = null
            }
        }
    }
}
