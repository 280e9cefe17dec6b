/*
 * Drives one-tap phone-number login through OneLoginSdk. initSDK must succeed first. Then preLogin
 * pre-fetches the number and, unless asked only to pre-fetch, calls login to open the
 * authorization page. createUIConfig builds that page's layout and listeners, linking its buttons,
 * the privacy prompt and a shared loading dialog to SDKManager, SDKPageUtil and LoadingUtil. A
 * received token goes to SDKRequestManager.loginAuthToken, and flags on the one shared instance
 * remember whether init and pre-fetch succeeded so later calls skip repeated work.
 */
package com.valdalin.sdk.utils

import android.app.Activity
import android.content.Context
import android.graphics.Color
import com.gyf.immersionbar.ImmersionBar
import com.valdalin.sdk.QFJSDKConfig
import com.valdalin.sdk.R
import com.valdalin.sdk.SDKManager
import com.valdalin.sdk.databinding.LayoutOauthLoginHeadBinding
import com.valdalin.sdk.ui.LoginPrivacyAgreeDialog
import callback.AuthCheckCallback
import listener.AuthPageListener
import listener.InitListener
import listener.LoginClickListener
import listener.PreLoginListener
import listener.TokenListener
import listener.UncheckedAuthLoginListener
import auth.AuthUiConfig
import auth.OneLoginSdk
import constants.CheckBoxMode
import org.json.JSONObject

/**
 * 一键登录管理类
 */
class OauthLoginManager {
    companion object {
        /**
         * Kotlin's lazy is synchronized by default, so every caller gets the same instance and
         * therefore the same flags.
         */
        val instance: OauthLoginManager by lazy { OauthLoginManager() }
    }

    /**
     * Once set true it stays true, because the failure callback only runs when a real pre-fetch is
     * made. Every later preLogin call then goes straight to login.
     */
    private var isPreLogin = false /* 是否预取号成功 */
    /**
     * Only onInitSuccess sets this true, and isCanUse exposes it.
     */
    private var isInitSuccess = false /* 判断是否初始化成功 */
    private var privacyIsChecked = false /* 判断协议是否勾选 */
    private val tencentSdkAppid = "YOUR_TENCENT_SDK_APPID"

    /**
     * Returns the builder unbuilt, and login calls build(). Most sizes are whole multiples of dp1,
     * so positions scale with the qfj_dp_1 resource.
     */
    private fun createUIConfig(activity: Activity): AuthUiConfig.Builder {
        val config = AuthUiConfig.Builder()

        config.setFitsSystemWindows(false)

        val binding = LayoutOauthLoginHeadBinding.inflate(activity.layoutInflater)
        config.setHeaderView(binding.root)
        // Both the title and the SMS link quit the page first. The SMS link then opens the account
        // login page.
        binding.tvLoginTitle.setOnClickListener { closeOauthPage() }
        binding.tvOauthLoginSMS.setOnClickListener {
            closeOauthPage()
            SDKPageUtil.goLoginAccount(it.context)
        }

        // Quits the page before reporting cancellation. loginCancel is called only if a login
        // callback is registered.
        binding.tvOauthLoginClose.setOnClickListener {
            closeOauthPage()
            val loginCallback = SDKManager.getInstance().loginCallback
            loginCallback?.loginCancel()
        }
        val dp1 = DisplayUtil.px2dip(activity, activity.resources.getDimension(R.dimen.qfj_dp_1))
        val statusBarHeight = ImmersionBar.getStatusBarHeight(activity)
        // The top padding adds the status-bar height, since the page is set not to fit system
        // windows and would otherwise draw the button under the status bar.
        binding.tvOauthLoginClose.setPadding(0, statusBarHeight + 12 * dp1, dp1 * 4, dp1 * 12)

        config.setScreenMode(65536, false)
        config.setLogoVisible(false)

        config.setNumberTextColor(Color.parseColor("#434343"))
        val sp18 = DisplayUtil.px2sp(activity, activity.resources.getDimension(R.dimen.qfj_sp_18))
        config.setNumberTextSize(sp18, true)
        val dp260 = 260 * dp1
        config.setNumberOffsetY(dp260)
        config.setLoginButtonBackground(R.drawable.qfj_sdk_shape_9075fb_28)
        config.setLoginButtonText("一键登录")
        config.setLoginButtonTextSize(sp18)
        config.setLoginButtonTextBold(false)
        // For example, a screen 1080 px wide at density 3 gives widthDp 360. The button is then
        // 252 wide with offsetX 54, leaving 54 on each side so it is centred.
        val widthDp = DisplayUtil.px2dip(activity, DisplayUtil.widthPixels(activity))
        config.setLoginButtonWidth((widthDp * 0.7).toInt())
        config.setLoginButtonOffsetX((widthDp * 0.15).toInt())

        val layoutParams = binding.tvOauthLoginSMS.layoutParams
        // Applies the same 70% ratio in pixels (756 for 1080 px), so the SMS link matches the
        // login button's width.
        layoutParams.width = (DisplayUtil.widthPixels(activity) * 0.7).toInt()

        config.setLoginButtonHeight(45 * dp1)
        config.setLoginButtonTextColor(Color.WHITE)
        config.setLoginButtonOffsetY(310 * dp1)
        config.setCheckBoxMode(CheckBoxMode.SINGLE)
        config.setUncheckedToastText("请勾选同意服务条款")

        val config1 = QFJSDKConfig
        config.setPrivacyOne("用户协议", config1.h5_termsOfService)
        config.setPrivacyTwo("隐私政策", config1.h5_privacyPolicy)
        config.setPrivacyThree("儿童隐私政策", config1.h5_childrenPrivacy)

        config.setPrivacyText("我已阅读并同意$$运营商条款$$、用户协议、隐私政策、儿童隐私政策")
        config.setPrivacyUseBookMarks(true)
        config.setPrivacyColors(Color.parseColor("#9075FB"), Color.parseColor("#999999"))
        // Privacy text is 82% of the number text size. For example, 18 becomes 14.76 and truncates
        // to 14.
        config.setPrivacyTextSize((sp18 * 0.82).toInt())
        config.setPrivacyOffsetBottom(30 * dp1)
        config.setPrivacyMarginLeft(30 * dp1)
        config.setPrivacyMarginRight(30 * dp1)

        config.setCheckBoxWidth(20 * dp1)
        config.setCheckBoxHeight(20 * dp1)

        // Runs when login is tapped without the box checked. The agree dialog opens, and
        // confirming it calls confirm(true) on the SDK callback. With a null context nothing is
        // shown.
        config.setUncheckedAuthLoginListener(object : UncheckedAuthLoginListener {
            override fun onUncheckedAuthLoginListener(
                context: Context?,
                callback: AuthCheckCallback?
            ) {
                context?.let {
                    val dialog = LoginPrivacyAgreeDialog(context) { callback?.confirm(true) }
                    dialog.show()
                }
            }
        })

        // The loading dialog shown at click start is dismissed here, and also by both page
        // listeners and by token failure.
        config.setLoginClickListener(object : LoginClickListener {
            override fun onLoginClickComplete(p0: Context?, p1: JSONObject?) {
                LogUtil.i("onLoginClickComplete------------>$p0:::$p1")
                p0?.apply { LoadingUtil.getInstance().dismissDialog() }
            }

            override fun onLoginClickStart(p0: Context?, p1: JSONObject?) {
                LogUtil.i("onLoginClickStart------------>$p0:::$p1")
                p0?.apply { LoadingUtil.getInstance().showDialog(p0) }
            }
        })

        config.setCheckBoxMode(CheckBoxMode.MULTI)
        config.setNavBackgroundColor(Color.WHITE)
        config.setNavTextColor(Color.BLACK)
        config.setNavTextSize(sp18)
        config.setNavLayout(R.layout.title_layout)
        config.setAuthPageListener(object : AuthPageListener {
            override fun onAuthPageInFailure(p0: JSONObject?) {
                LogUtil.i("onAuthPageInFailure------------>$p0")
                LoadingUtil.getInstance().dismissDialog()
            }

            override fun onAuthPageInSuccess(p0: JSONObject?) {
                LogUtil.i("onAuthPageInSuccess------------>$p0")
                LoadingUtil.getInstance().dismissDialog()
            }
        })
        return config
    }

    // 调用此接口拉起授权页
    private fun login(activity: Activity) {
        // Cleared each time the page is opened.
        privacyIsChecked = false
        val config = createUIConfig(activity).build()
        // On token failure only the loading dialog is dismissed and the error logged. No callback
        // is notified.
        OneLoginSdk.getInstance().openAuthPage(activity, config, object : TokenListener {
            override fun onTokenFailureResult(error: String) {
                LoadingUtil.getInstance().dismissDialog()
                LogUtil.e("onTokenFailureResult=================>$error")
            }

            override fun onTokenSuccessResult(token: String, carrier: String) {
                LogUtil.i("onTokenSuccessResult===============>$token;$carrier")
                // Token and carrier are sent on through SDKRequestManager, with closeOauthPage
                // passed as its completion callback.
                SDKRequestManager.loginAuthToken(activity, token, carrier) { closeOauthPage() }
            }
        })
    }

    /**
     * 初始化一键登录sdk
     */
    fun initSDK(activity: Activity,success: () -> Unit) {
        val oneLoginSdk = OneLoginSdk.getInstance()
        // success runs only from onInitSuccess. After a failure it is never called, and isCanUse
        // stays false.
        oneLoginSdk.init(activity, tencentSdkAppid, object : InitListener {
            override fun onInitFailure(p0: String?) {
                isInitSuccess = false
                LogUtil.e("onInitFailure=======>$p0")
            }

            override fun onInitSuccess() {
                isInitSuccess = true
                LogUtil.i("onInitSuccess=======>")
                success()
            }
        })
    }

    /**
     *  预取号
     */
    fun preLogin(activity: Activity, isOnlyPre: Boolean = false) {
        // A cached pre-fetch skips the SDK call. With isOnlyPre true, the call only warms that
        // cache and never opens the page.
        if (isPreLogin) {
            if (!isOnlyPre) login(activity)
            return
        }
        OneLoginSdk.getInstance().preLogin(activity, object : PreLoginListener {
            override fun onPreLoginFailure(errorMsg: String) {
                isPreLogin = false
                LogUtil.e("onPreLoginFailure=======>$errorMsg")
                // Falls back to the account login page on failure, unless the call is only
                // pre-fetching.
                if (!isOnlyPre) SDKPageUtil.goLoginAccount(activity)
            }

            override fun onPreLoginSuccess() {
                LogUtil.i("onPreLoginSuccess=======>")
                isPreLogin = true
                if (!isOnlyPre) login(activity)
            }
        })

    }

    /* 关闭授权页 */
    private fun closeOauthPage() {
        // Called by the header buttons and after the token is submitted.
        OneLoginSdk.getInstance().quitAuthPage()
    }

    /**
     * Reports init success only. It does not check whether a pre-fetch has succeeded.
     */
    fun isCanUse() = isInitSuccess

}
