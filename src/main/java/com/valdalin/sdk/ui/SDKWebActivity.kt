/*
 * Shows a web page under a back arrow and title bar, taking the page address and heading from the
 * "url" and "title" extras. The WebView gets JavaScript, DOM storage, a wide viewport with
 * overview mode and no zoom, and always bypasses the cache. A chrome client drives a progress bar
 * during loading, and the page is requested only after both clients are attached.
 */
package com.valdalin.sdk.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.gyf.immersionbar.ImmersionBar
import com.valdalin.sdk.R
import com.valdalin.sdk.T
import com.valdalin.sdk.U2
import com.valdalin.sdk.b1
import com.valdalin.sdk.v1
import com.valdalin.sdk.databinding.ActivitySdkWebBinding
import com.valdalin.sdk.utils.SDKBaseActivity

class SDKWebActivity : SDKBaseActivity() {

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivitySdkWebBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ImmersionBar.with(this).T(true).U2(true).v1(R.color.qfj_sdk_color_black).b1()

        // Either extra may be null; a null title sets the title view to empty text.
        val title = this.intent?.getStringExtra("title")
        val url = this.intent?.getStringExtra("url")

        binding.ivSDKWebBack.setOnClickListener {
            finish()
        }
        binding.tvSDKWebTitle.text = title

        val webSettings = binding.webSDK.settings
        webSettings.javaScriptEnabled = true
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.loadsImagesAutomatically = true
        webSettings.blockNetworkImage = false
        webSettings.useWideViewPort = true
        webSettings.builtInZoomControls = false
        webSettings.setSupportZoom(false)
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        // Every load is fetched from the network instead of using cached copies.
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        webSettings.domStorageEnabled = true
        webSettings.loadWithOverviewMode = true



        binding.webSDK.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // Values 0 to 99 show the bar at that value, so 45 shows a bar at 45; 100 means
                // loading finished and hides it.
                if (newProgress in 0..99) {
                    binding.progressWebSDK.progress = newProgress
                    binding.progressWebSDK.visibility = View.VISIBLE
                } else {
                    binding.progressWebSDK.visibility = View.GONE
                }
            }
        }

        binding.webSDK.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // The default returns false, so link navigation stays inside this WebView instead
                // of going to another app.
                return super.shouldOverrideUrlLoading(view, request)
            }
        }
        // Both clients are set before this call so the first progress updates of this load reach
        // the bar; a missing url falls back to an empty string rather than null.
        binding.webSDK.loadUrl(url ?: "")

    }
}
