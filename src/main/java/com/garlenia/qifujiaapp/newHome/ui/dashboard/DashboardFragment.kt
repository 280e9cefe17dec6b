/*
 * Shows a course screen with two tabs, tvCourse1 and tvCourse2, above one X5 WebView, and picks
 * the page from the view model's typeTitle (1 means tab 2, anything else tab 1). Tab clicks only
 * change typeTitle. Its observer restyles both tabs and reloads the page through
 * onWebLoadUrl(false). initWebView configures the WebView, makes the first load, asks getCourse
 * once and then clears isFirstLoad; until then onWebLoadUrl does nothing. The stored token is
 * compared with oldToken to decide when courses are queried again, and file uploads wait in
 * uploadMessageAboveL until onActivityResult answers them.
 */
package com.garlenia.qifujiaapp.newHome.ui.dashboard

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.garlenia.kmbaselib.base.fragment.KmBaseLazyFragment
import com.garlenia.kmbaselib.utils.AppUtils
import com.garlenia.kmbaselib.utils.ConstantUtils
import com.garlenia.kmbaselib.utils.MyLogger
import com.garlenia.kmbaselib.utils.SPUtils
import com.garlenia.kmbaselib.utils.Utils
import com.garlenia.qifujiaapp.R
import com.garlenia.qifujiaapp.data.LoginBean
import com.garlenia.qifujiaapp.databinding.FragmentDashboardBinding
import com.garlenia.qifujiaapp.newHome.HomeActivity
import com.garlenia.qifujiaapp.util.OnReceivedTitle
import com.garlenia.qifujiaapp.util.WebApi
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

/**
 * 课程
 */
class DashboardFragment : KmBaseLazyFragment<FragmentDashboardBinding, DashboardViewModel>() {


    /**
     * Set to true only when getCourse reports a count of 1; onWebLoadUrl uses it to reselect tab 2
     * while the token is unchanged.
     */
    private var hasCourse = false
    /**
     * Single-Uri upload callback; onActivityResult gives it data.data and clears it, but only when
     * uploadMessageAboveL is null.
     */
    var uploadMessage: ValueCallback<Uri>? = null

    /**
     * Pending multi-file callback from onShowFileChooser; each one receives exactly one
     * onReceiveValue and is then set back to null.
     */
    var uploadMessageAboveL: ValueCallback<Array<Uri>>? = null

    /**
     * Created on first use; WebApi and onLogin both read from this instance.
     */
    val mmkv: MMKV by lazy { MMKV.defaultMMKV() }

    /**
     * Stays true until initWebView has run, so an early typeTitle change cannot load a page into
     * an unconfigured WebView.
     */
    private var isFirstLoad = true
    /**
     * Token seen at the last course check; a different token in onWebLoadUrl triggers a new
     * getCourse call.
     */
    private var oldToken = ""

    //主 WebViewClient
    private val client: WebViewClient = object : WebViewClient() {
        // Payment schemes go to the system; if starting the activity throws, false lets the
        // WebView handle the URL itself.
        override fun shouldOverrideUrlLoading(
            webView: WebView,
            s: String
        ): Boolean {
            try {
                if (s.startsWith("weixin://") //微信
                    || s.startsWith("alipays://") //支付宝
                ) {
                    val intent = Intent()
                    intent.setAction(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(s)
                    startActivity(intent)
                    return true
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                return false
            }
            val target = Uri.parse(s)
            if (target.scheme == "https" && target.host == "wx.tenpay.com") {
                val uth: MutableMap<String, String> = HashMap()
                uth["Referer"] = ConstantUtils.BASE_WX
                webView.loadUrl(s, uth)
            } else if (target.host == Uri.parse(loadUrl).host) {
                // The host comes from loadUrl, which depends on the selected tab, so a link stays
                // inside only when it matches the current tab's site; other links open an outside
                // app, and a failure there is ignored.
                webView.loadUrl(s)
            } else {
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, target))
                } catch (e: java.lang.Exception) {
                }
            }
            // All three branches start their own load or intent, so the WebView never navigates by
            // itself here.
            return true
        }

        override fun onPageFinished(webView: WebView, s: String) {
            super.onPageFinished(webView, s)
        }
    }

    override fun initData() {
        // Seeded before any course check, so a later onWebLoadUrl with the same token does not
        // call getCourse again.
        oldToken = SPUtils.getString(ConstantUtils.SP_TOKEN) ?: ""

        // A value of 1 selects tab 2, and 0 or null select tab 1. false skips the course check,
        // because that check itself clicks tabs and would change typeTitle again.
        viewModel?.typeTitle?.observe(this, androidx.lifecycle.Observer {
            MyLogger.i(javaClass.simpleName, "typeTitle=====>${it}")
            if (it != null && it == 1) {
                viewDataBinding?.tvCourse1?.setTitle(false)
                viewDataBinding?.tvCourse2?.setTitle(true)
            } else {
                viewDataBinding?.tvCourse1?.setTitle(true)
                viewDataBinding?.tvCourse2?.setTitle(false)
            }

            onWebLoadUrl(false)
        })

        viewDataBinding?.tvCourse1?.setOnClickListener {
            // LiveData notifies observers even when the same value is set, so this check keeps a
            // repeated click from reloading the page.
            val selectCourse1 = viewModel?.typeTitle?.value == 0
            if (!selectCourse1) {
                viewModel?.typeTitle?.value = 0
            }

        }

        // Tab 2 needs saved login JSON; without it the login route opens and typeTitle stays as it
        // was.
        viewDataBinding?.tvCourse2?.setOnClickListener {
            //token
            val mmkvLoginJson = MMKV.defaultMMKV().decodeString(ConstantUtils.QIFUJIALOGINBEANJSON)
            //若为空，跳转登录页
            if (TextUtils.isEmpty(mmkvLoginJson)) {

                ARouter.getInstance()
                    .build("/base/_LoginPhoneActivity")
                    .withString("GOTO_ACTIVITY", "dashboard")
                    .withBoolean("IS_BLACK", true)
                    .navigation()
                return@setOnClickListener
            }
            var selectCourse2 = viewModel?.typeTitle?.value == 1
            if (!selectCourse2) {
                viewModel?.typeTitle?.value = 1
            }
        }

        /**
         * 初始化第一个 WebView 首页
         * */
        initWebView()
        //页面切换显示
        viewModel?.isShow()?.observe(this, Observer {
            // isShow controls whether the tab row is visible at all.
            viewDataBinding?.llPageType?.visibility = if (it) View.VISIBLE else View.GONE
        })

    }

    override fun onResume() {
        super.onResume()

        //刷新页面
        val newToken = SPUtils.getString(ConstantUtils.SP_TOKEN) ?: ""
        // If the user is on tab 2 but the token is now blank, clicking tab 1 runs its listener and
        // observer and loads the token-free page.
        if ((viewModel?.typeTitle?.value == 1) && newToken.isBlank()) {
            viewDataBinding?.tvCourse1?.performClick()
            return
        }
    }

    /**
     * A pageType of 1 goes through tab 2's click listener, so the login check still applies; any
     * other value selects tab 1.
     */
    fun changePageType(pageType: Int) {
        MyLogger.i(javaClass.simpleName,"changePageType=====>${pageType}")
        if (pageType == 1) {
            viewDataBinding?.tvCourse2?.performClick()
        } else {
            viewDataBinding?.tvCourse1?.performClick()
        }

    }

    /**
     * Selected tabs use 15sp white text with an underline; unselected tabs use 13sp light purple
     * text with no drawable.
     */
    private fun AppCompatTextView.setTitle(isSelect: Boolean) {
        if (isSelect) {
            this.textSize = 15F
            this.setTextColor(Color.WHITE)

            val drawable = ContextCompat.getDrawable(context, R.drawable.line_course_select)
            // setCompoundDrawables does not size the drawable itself, so without these bounds the
            // underline would not be drawn.
            drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight);
            this.setCompoundDrawables(null, null, null, drawable)
        } else {
            this.textSize = 13F
            this.setTextColor(Color.parseColor("#d8cffd"))
            this.setCompoundDrawables(null, null, null, null)
        }
    }

    /**
     * After the load, when isCheckCourse is not false (null counts as true): a blank token selects
     * tab 1, an unchanged token selects tab 2 if hasCourse, and a new token is stored and
     * getCourse is asked again. Any tab click here fires the observer, which loads the page a
     * second time.
     */
    fun onWebLoadUrl(isCheckCourse: Boolean? = true) {
        if (isFirstLoad) {
            return
        }
        MyLogger.i(javaClass.simpleName + "=====>onR load url..." + loadUrl)
        viewDataBinding?.mWebView1?.loadUrl(loadUrl)
        if (isCheckCourse == false) {
            return
        }
        val token = SPUtils.getString(ConstantUtils.SP_TOKEN) ?: ""

        if (token.isNullOrBlank()) {
            viewDataBinding?.tvCourse1?.performClick()
        } else if (token == oldToken) {
            if (hasCourse) {
                viewDataBinding?.tvCourse2?.performClick()
            }
        } else {
            oldToken = token
            hasCourse = false
            viewModel?.let {
                it.getCourse { count ->
                    if (count == 1) {
                        hasCourse = true
                        viewDataBinding?.tvCourse2?.performClick()
                    }
                }
            }
        }
    }

    /**
     * Recomputed on every read. On tab 2 the token is appended directly to fragment_course. On tab
     * 1 it is added as "?token=" to fragment_course_adhd, or omitted when the token is blank.
     */
    private val loadUrl: String
        get() {
            val token = SPUtils.getString(ConstantUtils.SP_TOKEN) ?: ""
            val showCourse2 = viewModel?.typeTitle?.value == 1
            return if (showCourse2) {
                ConstantUtils.fragment_course + token
            } else if (!token.isBlank()) {
                ConstantUtils.fragment_course_adhd + "?token=" + token
            } else {
                ConstantUtils.fragment_course_adhd
            }
        }

    /**
     * 初始化 WebView
     * **/
    private fun initWebView() {
        // Uses !!, so this must run only while the view binding exists.
        viewDataBinding!!.mWebView1.apply {
            webViewClient = (client)
            val webSettings = settings
            // Appends ";valdalinApp/" and the app's version name to the existing user agent.
            webSettings.userAgentString =
                webSettings.userAgentString + ";valdalinApp/" + AppUtils.getVersionName(Utils.context)

            isClickable = true //点击事件
            webSettings.javaScriptEnabled = true //允许js
            webSettings.javaScriptCanOpenWindowsAutomatically = true
            webSettings.allowFileAccess = true
            webSettings.allowFileAccessFromFileURLs = false
            webSettings.allowUniversalAccessFromFileURLs = false
            webSettings.databaseEnabled = true
            webSettings.setAppCacheEnabled(true)
            webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS // 适应屏幕
            webSettings.setSupportZoom(false) //缩放
            webSettings.builtInZoomControls = false //缩放按键
            webSettings.useWideViewPort = true //支持Viewport
            webSettings.setSupportMultipleWindows(false) //多窗口
            webSettings.setAppCacheEnabled(true)
            webSettings.domStorageEnabled = true
            webSettings.setGeolocationEnabled(true)
            webSettings.setAppCacheMaxSize(Long.MAX_VALUE)
            webSettings.pluginState = WebSettings.PluginState.ON_DEMAND
            // With LOAD_NO_CACHE, pages are fetched from the network even though the app cache is
            // enabled above.
            webSettings.cacheMode = (WebSettings.LOAD_NO_CACHE)
            val extension = settingsExtension //x5内核
            extension?.setShouldTrackVisitedLinks(true)

            // The second lambda calls isShowTabBar("1") on the host only when it receives "2", and
            // that cast requires a HomeActivity host. The trailing lambda selects tab 2.
            addJavascriptInterface(
                WebApi(
                    requireActivity(),
                    mmkv, viewDataBinding!!.mWebView1, this@DashboardFragment.javaClass.simpleName,
                    object : OnReceivedTitle {
                        override fun onTitle(txt: String) {
                        }
                    }, {
                        if (it == "2") {
                            (requireActivity() as HomeActivity).isShowTabBar("1")
                        }
                    }) {
                    viewDataBinding?.tvCourse2?.performClick()
                }, ConstantUtils.SP_APPKEY
            )
            webChromeClient = object : WebChromeClient() {

                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)
                    // The first progress above zero closes the loading dialog.
                    if (newProgress > 0) {
                        dismissDialog()
                    }
                }

                override fun onShowFileChooser(
                    webView: WebView,
                    filePathCallback: ValueCallback<Array<Uri>>,
                    fileChooserParams: FileChooserParams?
                ): Boolean {
                    // An earlier request still waiting is answered with null first, so no callback
                    // is left unanswered when a new one replaces it.
                    if (uploadMessageAboveL != null) {
                        uploadMessageAboveL!!.onReceiveValue(null)
                        uploadMessageAboveL = null
                    }
                    uploadMessageAboveL = filePathCallback
                    val intent = fileChooserParams?.createIntent()
                    // 调用android的文件选择器
                    startActivityForResult(intent, ConstantUtils.FILE_CHOOSER_RESULT_CODE)
                    return true
                }

            }

            MyLogger.i(this@DashboardFragment.javaClass.simpleName + "=====>load url..." + loadUrl)

            // This is the initial load. getCourse is only called here while isFirstLoad is true.
            // Its callback may arrive after the flag is cleared, and then the tab-2 click reloads
            // through the observer.
            viewDataBinding!!.mWebView1.loadUrl(loadUrl)
            if (isFirstLoad) {
                viewModel?.let {
                    it.getCourse { count ->
                        if (count == 1) {
                            hasCourse = true
                            viewDataBinding?.tvCourse2?.performClick()
                        }
                    }
                }
            }
            isFirstLoad = false
        }

    }

    /**
     * Answers only the pending multi-file callback. Picking several files builds one Uri per
     * clipData item. If the intent also has a dataString, that single Uri replaces the list. A
     * cancelled pick answers with null.
     */
    private fun onActivityResultAboveL(requestCode: Int, resultCode: Int, intent: Intent?) {
        if (requestCode != ConstantUtils.FILE_CHOOSER_RESULT_CODE || uploadMessageAboveL == null) return
        var results: Array<Uri>? = null
        if (resultCode == Activity.RESULT_OK) {
            if (intent != null) {
                val dataString = intent.dataString
                val clipData = intent.clipData
                if (clipData != null) {
                    results = Array(clipData.itemCount) { i -> clipData.getItemAt(i).uri }
                }
                if (dataString != null) results = arrayOf(Uri.parse(dataString))
            }
        }
        // Always answered, even with null, and then cleared so the next chooser request starts
        // fresh.
        uploadMessageAboveL!!.onReceiveValue(results)
        uploadMessageAboveL = null
        return
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        MyLogger.i(javaClass.simpleName, "requestCode===========>${requestCode}")
        if (requestCode == ConstantUtils.FILE_CHOOSER_RESULT_CODE) {
            if (null == uploadMessage && null == uploadMessageAboveL) return
            // Only the single-Uri callback uses this value; when uploadMessageAboveL is set, it
            // takes priority.
            val result: Uri? =
                if (data == null || resultCode != Activity.RESULT_OK) null else data.data
            if (uploadMessageAboveL != null) {
                onActivityResultAboveL(requestCode, resultCode, data)
            } else if (uploadMessage != null) {
                uploadMessage!!.onReceiveValue(result)
                uploadMessage = null
            }
        }
    }

    /**
     * Parses the saved login JSON into LoginBean and passes bean.data back as JSON to the page's
     * loginSucceed function. The work is queued on the WebView through post.
     */
    fun onLogin() {
        viewDataBinding?.mWebView1?.post {
            val loginBeanJson = mmkv.decodeString(ConstantUtils.QIFUJIALOGINBEANJSON) ?: ""
            val bean: LoginBean = Gson().fromJson(loginBeanJson, LoginBean::class.java)
            viewDataBinding?.mWebView1?.post {
                viewDataBinding?.mWebView1?.evaluateJavascript(
                    "javascript:loginSucceed('${Gson().toJson(bean.data)}')"
                ) { }
            }
        }
    }

    override fun autoSize(f: Float) {

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_dashboard
    }

    override fun getViewModelId(): Int {
        return 3
    }

    override fun initViewObservable() {
    }

    override fun initBundle() {
    }
}
