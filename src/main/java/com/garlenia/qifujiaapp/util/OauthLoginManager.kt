/*
 * Wraps the RichAuth one-tap login SDK in a lazily created singleton. Calls are expected in order:
 * initSDK records success in isInitSuccess, which isCanUse exposes; preLogin runs the SDK
 * pre-fetch and caches success in isPreLogin; login then opens the authorization page that
 * createUIConfig builds and passes the returned token and carrier to LoginManager.loginData.
 * privacyIsChecked is shared between the SDK checkbox callback and the page's Huawei button.
 * Auto-close is turned off, so closeOauthPage is how the page and the loading indicator are
 * dismissed after success, failure, the close button or the SMS entry.
 */
package com.garlenia.qifujiaapp.util

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.Log
import com.garlenia.kmbaselib.base.BaseApplication
import com.garlenia.kmbaselib.base.viewmodel.KmBaseViewModel
import com.garlenia.kmbaselib.channel.ChannelManager
import com.garlenia.kmbaselib.manager.IActivityManager
import com.garlenia.kmbaselib.utils.ConstantUtils
import com.garlenia.kmbaselib.utils.DisplayUtil
import com.garlenia.qifujiaapp.R
import com.garlenia.qifujiaapp.databinding.LayoutOauthLoginHeadBinding
import com.rich.oauth.callback.InitCallback
import com.rich.oauth.callback.PreLoginCallback
import com.rich.oauth.callback.TokenCallback
import com.rich.oauth.core.RichAuth
import com.rich.oauth.core.UIConfigBuild
import com.rich.oauth.util.AuthConstants
import org.json.JSONObject

/**
 * 一键登录认证
 */
class OauthLoginManager {
    companion object {
        /**
         * Without this JvmName, the property getter would compile to getInstance() and clash on
         * the JVM with the explicit getInstance function below.
         */
        @get:JvmName("instance")
        val instance: OauthLoginManager by lazy { OauthLoginManager() }

        fun getInstance(): OauthLoginManager = instance
    }

    /**
     * Only the init callbacks write this, so isCanUse returns false before init finishes and after
     * a failure.
     */
    private var isInitSuccess = false    //是否初始化成功

    fun isCanUse() = this.isInitSuccess

    private val tencentSdkAppid = "YOUR_APP_ID"   //应用id
    val TAG = "OauthLogin"
    /**
     * Passed to goLogin for the fallback paths, while the Huawei button passes "startHuaweiLogin"
     * instead.
     */
    val loginTag = "OauthLogin"

    /**
     * 初始化认证sdk
     */
    fun initSDK(success: () -> Unit) {
        // Init is asynchronous, and the success lambda runs only from onInitSuccess. On failure
        // the result is only logged, and the caller's lambda is never invoked.
        RichAuth.getInstance().init(
            BaseApplication.getBaseApplication(),
            tencentSdkAppid,
            object : InitCallback {
                override fun onInitSuccess() {
                    //初始化成功
                    isInitSuccess = true
                    Log.i(TAG, "onInitSuccess=======>")
                    success.invoke()
                }

                override fun onInitFailure(jObj: String?) {
                    //初始化失败
                    isInitSuccess = false
                    Log.i(TAG, "onInitFailure=======>$jObj")
                }
            })
    }


    /**
     * Once true, later preLogin calls skip the SDK pre-fetch. Only a pre-fetch failure resets it.
     */
    var isPreLogin = false

    /**
     * 预登录
     */
    fun preLogin(
        activity: Activity,
        viewModel: KmBaseViewModel?,
        isOnlyPre: Boolean = false
    ) {
        // For example, with isPreLogin true and isOnlyPre false the page opens at once. With
        // isOnlyPre true the call returns and does nothing.
        if (isPreLogin) {
            if (!isOnlyPre) {
                login(activity, viewModel)
            }
            return
        }
        // With isOnlyPre true this is a silent warm-up: no dialog, no authorization page and no
        // fallback on failure.
        if (!isOnlyPre)
            viewModel?.showDialog()
        RichAuth.getInstance().preLogin(activity, object : PreLoginCallback {
            /**
             * 预获取成功
             */
            override fun onPreLoginSuccess() {
                // dismissDialog also runs on a silent warm-up, where no dialog was shown.
                viewModel?.dismissDialog()
                Log.i(TAG, "onPreLoginSuccess=======>")
                isPreLogin = true
                //预获取成功后调起授权页面
                if (!isOnlyPre)
                    login(activity, viewModel)
            }

            /**
             * 预获取失败
             */
            override fun onPreLoginFailure(jObj: String) {
                viewModel?.dismissDialog()
                isPreLogin = false
                Log.i(TAG, "onPreLoginFailure=======>$jObj")
                if (!isOnlyPre)
                    // A failed pre-fetch falls back to goLogin with loginTag, but only when the
                    // caller asked for a login.
                    goLogin(loginTag)
            }
        })
    }

    /**
     * Reset each time the page opens and updated by onCheckboxCheckedChange. The Huawei button
     * reads it because that button sits outside the SDK's own checkbox check.
     */
    var privacyIsChecked = false

    /**
     * 调起授权页面
     */
    private fun login(activity: Activity, viewModel: KmBaseViewModel?) {
        privacyIsChecked = false
        RichAuth.getInstance().login(activity, object : TokenCallback {
            /**
             * 获取token成功的回调
             *
             * @param token 通过该token请求获取手机号码的接口获取手机号码
             */
            override fun onTokenSuccessResult(token: String, carrier: String) {
                // Shown on whichever activity IActivityManager reports as current. closeOauthPage
                // cancels it later.
                LoadingUtil.load.show(
                    IActivityManager.iActivityManager.currentActivity()
                )
                // The first two arguments are empty strings, with "+86" as the prefix. Because
                // auto-close is off, the page stays open until this completion runs
                // closeOauthPage, after updateUserAgeAndSex when a viewModel exists.
                LoginManager.loginData(
                    viewModel, "", "", "+86",
                    token, carrier
                ) {
                    if (viewModel != null) {
                        AccountManager.instance.updateUserAgeAndSex(
                            viewModel
                        ) {
                            closeOauthPage()
                        }
                    } else
                        closeOauthPage()
                }
            }

            /**
             * 获取token失败的回调
             */
            override fun onTokenFailureResult(errorMsg: String) {
                Log.i(TAG, "onTokenFailureResult=================>$errorMsg")
                LoadingUtil.load.cancel()
                // A message containing any of these three substrings gets a network notice, closes
                // the page and falls back to goLogin. Any other error only shows its raw text and
                // leaves the page open.
                if (errorMsg.contains("102103 ") ||
                    errorMsg.contains("102102") || errorMsg.contains("102101"))
                    activity.runOnUiThread {
                        showShort(
                            "当前网络状况不支持一键登录！",
                            activity
                        )
                        closeOauthPage()
                        goLogin(loginTag)
                    }
                else
                    activity.runOnUiThread {
                        showShort(
                            errorMsg,
                            activity
                        )
                    }
            }

            /**
             * 拉起授权页的回调
             */
            override fun onCheckboxChecked(context: Context, jsonObject: JSONObject) {
                Log.i(TAG, "onTokenFailureResult=================>$jsonObject")
            }

            /**
             * 点击登陆按钮动作事件完成回调
             */
            override fun onLoginClickComplete(context: Context, jsonObj: JSONObject) {
                Log.i(TAG, "onLoginClickComplete=================>$jsonObj")
            }

            /**
             * 点击登陆按钮动作事件开始回调
             */
            override fun onLoginClickStart(context: Context, jsonObj: JSONObject) {
                // The loading indicator is shown when the button is pressed. onTokenFailureResult
                // or closeOauthPage cancels it.
                LoadingUtil.load.show(context)
                Log.i(TAG, "onLoginClickStart=================>$jsonObj")
            }

            /**
             * 点击授权协议前checkBox回调 true 选择 false 取消
             */
            override fun onCheckboxCheckedChange(isChecked: Boolean) {
                Log.i(TAG, "onCheckboxCheckedChange=================>$isChecked")
                privacyIsChecked = isChecked
            }

            /**
             * 点击进入授权页面回调
             */
            override fun onAuthLoginListener(context: Context) {
                Log.i(TAG, "onAuthLoginListener=================>")
            }

            /**
             * 点击授权页面物理返回键或者标题栏返回键回调
             */
            override fun onPressBackListener(context: Context) {
                Log.i(TAG, "onPressBackListener=================>")
            }

        }, createUIConfig(activity).build())
    }

    /**
     * 设置授权页动态配置
     */
    private fun createUIConfig(activity: Activity): UIConfigBuild.Builder {
        val uiConfig = UIConfigBuild.Builder()

        // With auto-close off, the SDK leaves the page up after the token arrives, so every exit
        // path must call closeOauthPage.
        uiConfig.setAutoClosAuthPage(false)

        //初始化布局
        val binding = LayoutOauthLoginHeadBinding.inflate(activity.layoutInflater)
        uiConfig.setAuthContentView(binding.root)

        //关闭按钮和短信登录入口
        binding.ivOauthLoginClose.setOnClickListener {
            closeOauthPage()
        }
        binding.tvOauthLoginSMS.setOnClickListener {
            closeOauthPage()
            goLogin(loginTag)
        }

        // On other channels only the container's children are removed. The click listener is still
        // attached, which is why the handler checks the channel again.
        if (!ChannelManager.isHuawei() && !ChannelManager.isHonor()) {
            binding.llOauthLoginHuawei.removeAllViews()
        }
        binding.llOauthLoginHuawei.setOnClickListener {
            if (ChannelManager.isHuawei() || ChannelManager.isHonor()) {
                // A click with the box unticked shows a notice and keeps the page open.
                if (privacyIsChecked) {
                    closeOauthPage()
                    goLogin("startHuaweiLogin")
                } else {
                    showShort(
                        "请勾选同意服务条款",
                        BaseApplication.getBaseApplication()
                    )
                }
            }
        }

        // A dimension read in px and converted back to dp. Later offsets are multiples of it, so
        // if qfj_dp_1 is 1dp then 250 * dp_1 is 250.
        val dp_1 = DisplayUtil.px2dip(activity, activity.resources.getDimension(R.dimen.qfj_dp_1))
        //状态栏相关
        uiConfig.setStatusBar(
            Color.WHITE, true
        )
        uiConfig.setFitsSystemWindows(true)
        //手机号显示 (设置字体颜色、大小)
        uiConfig.setNumberColor(Color.BLACK)
        uiConfig.setNumberSize(
            DisplayUtil.px2sp(activity, activity.resources.getDimension(R.dimen.qfj_sp_25)), true
        )
        //设置手机号偏移
        uiConfig.setNumFieldOffsetY(250 * dp_1)
        //登录按钮
        uiConfig.setLoginBtnBg(R.drawable.shape_8568fa_24)
        uiConfig.setLoginBtnText("一键登录")
        val sp_18 = DisplayUtil.px2sp(activity, activity.resources.getDimension(R.dimen.qfj_sp_18))
        // sp_18 is reused for the protocol bar text and scaled by 0.82 for the privacy text, so 18
        // becomes 14.76 and then 14 after toInt.
        uiConfig.setLoginBtnTextSize(sp_18)
        uiConfig.setLoginBtnTextBold(false)
        // The width in dp sets a button 70% wide with a 15% left margin, which centres it. A 360dp
        // screen gives width 252 and margin 54, leaving 54 on the right.
        val screenWidth = DisplayUtil.px2dip(activity, DisplayUtil.widthPixels(activity).toFloat()).toDouble()
        uiConfig.setLoginBtnWidth((screenWidth * 0.7).toInt())
        uiConfig.setLogBtnMarginLeft((screenWidth * 0.15).toInt())
        uiConfig.setLoginBtnHight(45 * dp_1)
        uiConfig.setLoginBtnTextColor(Color.WHITE)

        //登录按钮Y偏移量
        uiConfig.setLogBtnOffsetY(300 * dp_1)

        //复选框未勾选时的提示方式
        uiConfig.setUnCheckWay(AuthConstants.AUTHUNCHECKWAY_TOAST)
        uiConfig.setCheckTipText("请勾选同意服务条款")


        // These three titles match the names written into the privacy text below.
        uiConfig.setProtocol("用户协议", ConstantUtils.h5_termsOfService)
        uiConfig.setSecondProtocol("隐私政策", ConstantUtils.h5_privacyPolicy)
        uiConfig.setThirdProtocol("儿童隐私政策", ConstantUtils.h5_childrenPrivacy)

        //设置隐私条款
        uiConfig.setPrivacyContentText("我已阅读并同意\$\$运营商条款\$\$、用户协议、隐私政策、儿童隐私政策")

        //设置书名号
        uiConfig.setPrivacyBookSymbol(true)

        //设置隐私条款颜色
        uiConfig.setPrivacyColor(Color.parseColor("#9075FB"), Color.parseColor("#999999"))

        //设置隐私条款字体大小
        uiConfig.setPrivacyTextSize((sp_18 * 0.82).toInt())

        //设置隐私条款距底部的Y偏移
        val margin_30 = 30 * dp_1
        // One value serves as the bottom offset and both side margins, keeping the privacy block
        // evenly inset.
        uiConfig.setPrivacyOffsetY_B(margin_30)
        uiConfig.setPrivacyMarginLeft(margin_30)
        uiConfig.setPrivacyMarginRight(margin_30)

        //设置复选框大小
        val checkboxWidth = 20 * dp_1
        // The same value for width and height keeps the checkbox image square.
        uiConfig.setCheckBoxImageWidth(checkboxWidth)
        uiConfig.setCheckBoxImageheight(checkboxWidth)

        //协议页导航栏背景色
        uiConfig.setPrivacyNavBgColor(Color.WHITE)
        //设置文字颜色
        uiConfig.setPrivacyNavTextColor(Color.BLACK)
        //设置文字大小
        uiConfig.setPrivacyNavTextSize(sp_18)
        //协议页导航栏布局
        uiConfig.setPrivacyNavReturnBackClauseLayoutResID(R.layout.title_layout)

        return uiConfig
    }

    /**
     * Cancels the loading indicator first, so no indicator is left over the host screen once the
     * page closes. It is internal so other code in the module can dismiss the page too.
     */
    internal fun closeOauthPage() {
        LoadingUtil.load.cancel()
        RichAuth.getInstance().closeOauthPage()
    }
}
