/*
 * Shows a web page in a Tencent X5 WebView, loading a configured base URL with the saved login
 * token appended. initData sets up the WebView, registers the fragment on EventBus and loads the
 * page, and onR later reloads it with a freshly read token. The fields token and oldToken are
 * shared by initWebView, onR and the progress callback: when a load reaches 100% and token differs
 * from oldToken, oldToken catches up and the page reloads once. The client keeps app hosts inside
 * the WebView and sends payment schemes and other hosts to outside apps. A LoginEvent of type 1
 * pushes the stored login data into the page through loginSucceed.
 */
package com.garlenia.qifujiaapp.newHome.ui.notifications

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.TextUtils
import com.garlenia.kmbaselib.base.fragment.KmBaseLazyFragment
import com.garlenia.kmbaselib.rxbus.event.LoginEvent
import com.garlenia.kmbaselib.utils.AppUtils
import com.garlenia.kmbaselib.utils.ConstantUtils
import com.garlenia.kmbaselib.utils.SPUtils
import com.garlenia.kmbaselib.utils.Utils
import com.garlenia.qifujiaapp.R
import com.garlenia.qifujiaapp.data.LoginBean
import com.garlenia.qifujiaapp.databinding.FragmentNotificationsBinding
import com.garlenia.qifujiaapp.util.WebApi
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NotificationsFragment : KmBaseLazyFragment<FragmentNotificationsBinding,NotificationsViewModel>(){

    val mmkv: MMKV by lazy {
        MMKV.defaultMMKV()
    }

    /**
     * Holds the bare base URL until initWebView or onR appends the token.
     */
    var url: String = ConstantUtils.fragment_data.toString()
    var token: String = ""
    /**
     * Token in force when the last load finished, compared with token to decide whether to reload.
     */
    var oldToken: String = ""

    override val layoutId: Int = R.layout.fragment_notifications


    // Data-binding variable id of the view model
    override val viewModelId: Int = 15

    override fun initBundle() {
    }

    override fun initData() {
        initWebView()
    }

    override fun initViewObservable() {

    }

    override fun autoSize(fl: Float) {

    }

   /**
    * Does nothing while token is empty, so it only acts after initWebView has read a non-empty
    * token. When the re-read token equals oldToken the URL is unchanged and the progress callback
    * will not reload, so reload is called here.
    */
   fun onR(){
        if(TextUtils.isEmpty(token)){
            return
        }
        token = SPUtils.getString(ConstantUtils.SP_TOKEN) ?: ""
        url = ConstantUtils.fragment_data.toString() + token
        viewDataBinding?.mWebView?.loadUrl(url)
        if(token == oldToken){
            viewDataBinding?.mWebView?.reload()
        }
    }


    /**
     * Every navigation is routed here, and allowed pages are loaded by explicit loadUrl calls. It
     * returns false only when launching a payment app throws, which hands the URL back to the
     * WebView.
     */
    private val client : WebViewClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {

            try {
                // A null url also throws here and lands in the catch below, returning false.
                if (url!!.startsWith("weixin://") //微信支付
                    || (url.startsWith("alipays://")) //支付宝
                ) {
                    val intent =
                        Intent()
                    intent.action = Intent.ACTION_VIEW
                    intent.data = Uri.parse(url)
                    startActivity(intent)
                    return true
                }
            } catch (e: java.lang.Exception) { //防止crash (如果手机上没有安装处理某个scheme开头的url的APP, 会导致crash)
                return false
            }
            val target = Uri.parse(url)
            // Pages on wx.tenpay.com are loaded with a Referer header set to
            // ConstantUtils.BASE_WX.
            if (target.scheme == "https" && target.host == "wx.tenpay.com") {
                val extraHeaders: MutableMap<String, String> = HashMap()
                extraHeaders["Referer"] =
                    ConstantUtils.BASE_WX.toString()
                view.loadUrl(url, extraHeaders)
            } else if (isAppHost(target.host)) {
                view.loadUrl(url)
            } else {
                // Any other host goes to ACTION_VIEW. If no app can open it, the exception is
                // swallowed and the current page stays.
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, target))
                } catch (e: java.lang.Exception) {
                }
            }
            return true
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            viewDataBinding?.m?.setBackgroundColor(Color.parseColor("#9075fb"))

            super.onPageFinished(view, url)
        }
    }

    /**
     * Only the host part is compared, so any path or query under either base matches. A URI
     * without a host is never an app host.
     */
    private fun isAppHost(host: String?): Boolean {
        if (host == null) return false
        return host == Uri.parse(ConstantUtils.fragment_data.toString()).host ||
            host == Uri.parse(ConstantUtils.BASE_WX.toString()).host
    }

    private fun initWebView() {
        token = SPUtils.getString(ConstantUtils.SP_TOKEN) ?: ""
        url = ConstantUtils.fragment_data.toString() +  token
        // Records the first token, so the first finished load does not trigger a reload.
        if(oldToken != token){
            oldToken = token
        }
        // Registration lets onlogLoginEvent receive LoginEvent posts.
        EventBus.getDefault().register(this)
        val mWebView = viewDataBinding!!.mWebView
        mWebView.setWebViewClient(client)
        mWebView.setWebChromeClient(object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // Example: setup reads "abc", and a later onR reads "xyz". When that load hits
                // 100, "xyz" differs from "abc", so oldToken becomes "xyz" and one reload follows.
                // The next 100 finds them equal, which prevents a loop.
                if(newProgress==100 && token != oldToken){
                    oldToken = token
                    viewDataBinding?.mWebView?.reload()
                }
            }
        })
        val webSetting = mWebView.settings
        // Adds the app version to the user agent the page receives.
        webSetting.userAgentString = webSetting.userAgentString + ";valdalinApp/" + AppUtils.getVersionName(Utils.getContext())
//支持javascript
        mWebView.isClickable = true
        webSetting.javaScriptEnabled = true
//设置可以访问文件
        webSetting.javaScriptCanOpenWindowsAutomatically = true
        webSetting.allowFileAccess = true
        webSetting.setAllowFileAccessFromFileURLs(false)
        webSetting.setAllowUniversalAccessFromFileURLs(false)
        webSetting.databaseEnabled = true
        webSetting.setAppCacheEnabled(true)
        webSetting.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        webSetting.setSupportZoom(false)
        webSetting.builtInZoomControls = false
        //将图片调整到合适webView的大小
        webSetting.useWideViewPort = true

        //支持多窗口
        webSetting.setSupportMultipleWindows(false)
        //启用或禁用缓存访问 HTML5
        webSetting.setAppCacheEnabled(true)
        //设置节点是否可以被保存
        webSetting.setDomStorageEnabled(true)
        //设置地理位置使用权限
        webSetting.setGeolocationEnabled(true)
        //设置缓存路径的最大大小
        webSetting.setAppCacheMaxSize(java.lang.Long.MAX_VALUE)
        webSetting.pluginState = WebSettings.PluginState.ON_DEMAND

//设置缓存模式
        webSetting.cacheMode = WebSettings.LOAD_NO_CACHE
        // WebApi is exposed to page JavaScript under the name in ConstantUtils.SP_APPKEY. It
        // receives url as it is at this point, with the token included.
        mWebView.addJavascriptInterface(
            WebApi(
            requireActivity() as Activity,
            mmkv, mWebView, url ), ConstantUtils.SP_APPKEY)
        mWebView.loadUrl(url)
    }



    //登录成功回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onlogLoginEvent(mLoginEvent: LoginEvent) {
        // Only type 1 events are handled. The stored login JSON is parsed, and its data part is
        // re-serialised and passed to loginSucceed as a single-quoted string. Nothing is sent when
        // data is null.
        if (mLoginEvent.type == 1) {
            viewDataBinding?.mWebView?.post {
                val s = mmkv.decodeString(ConstantUtils.QIFUJIALOGINBEANJSON) ?: ""
                val data = Gson().fromJson(s, LoginBean::class.java).data
                if (data != null)
                    viewDataBinding?.mWebView?.post {
                        viewDataBinding?.mWebView?.evaluateJavascript(
                            "javascript:loginSucceed('" + Gson().toJson(data)+ "')"
                        ){

                        }
                    }
            }
        }
    }

}
