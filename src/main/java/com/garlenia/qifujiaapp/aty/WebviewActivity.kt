package com.garlenia.qifujiaapp.aty

import android.webkit.WebViewClient
import com.garlenia.kmbaselib.base.activity.KmBaseActivity
import com.garlenia.kmbaselib.utils.ConstantUtils
import com.garlenia.qifujiaapp.BR
import com.garlenia.qifujiaapp.R
import com.garlenia.qifujiaapp.databinding.ActivityWebviewBinding
import com.garlenia.qifujiaapp.vModel.MainVModel

/**
 * A plain web page with a title bar (privacy policy, agreements): the title and the address come
 * in the extras bundle_key_towebshow_withtitle and bundle_key_towebshow_withurl.
 */
class WebviewActivity : KmBaseActivity<ActivityWebviewBinding, MainVModel>() {

    override fun getLayoutId(): Int = R.layout.activity_webview

    override fun getViewModelId(): Int = BR.mMainVModel

    override fun initData() {
        viewModel?.title?.value = intent.getStringExtra(ConstantUtils.bundle_key_towebshow_withtitle) ?: ""
        viewDataBinding?.tWebview?.run {
            // A plain WebViewClient keeps links inside this WebView rather than handing them to a
            // browser.
            webViewClient = WebViewClient()
            settings.javaScriptEnabled = true
            // With no address extra, initData returns here without loading, and the title is
            // already set.
            loadUrl(intent.getStringExtra(ConstantUtils.bundle_key_towebshow_withurl) ?: return)
        }
    }

    override fun initViewObservable() {}
}
