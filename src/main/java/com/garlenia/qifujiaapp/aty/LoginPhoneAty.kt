/*
 * Runs the phone-login screen: initData reads the launching intent's extras into LoginVModel (jump
 * path, bind-phone flag, prefilled phone) and wires the agreement checkbox and country-code
 * picker. initViewObservable then reacts to the view model's LiveData by clearing the web view
 * cache, switching to bind-phone mode or showing the privacy dialog. The checkbox listener is what
 * copies the agreement state into isCheckBox, so any code that checks the box programmatically
 * also updates the view model. handleTextShow builds the agreement sentence with three clickable,
 * theme-coloured links that open a web page through ARouter.
 */
package com.garlenia.qifujiaapp.aty

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.garlenia.kmbaselib.base.activity.KmBaseActivity
import com.garlenia.kmbaselib.channel.ChannelCallManager
import com.garlenia.kmbaselib.utils.ConstantUtils
import com.garlenia.kmbaselib.utils.Utils
import com.garlenia.qifujiaapp.BR
import com.garlenia.qifujiaapp.R
import com.garlenia.qifujiaapp.databinding.ActivityLoginPhoneBinding
import com.garlenia.qifujiaapp.popupwindow.LoginPrivacyAgreeDialog
import com.garlenia.qifujiaapp.screen.LoginPadManager
import com.garlenia.qifujiaapp.util.MobclickAgentUtil
import com.garlenia.qifujiaapp.vModel.LoginVModel
import com.gyf.immersionbar.ImmersionBar
import com.tencent.smtt.sdk.QbSdk
import android.widget.TextView

class LoginPhoneAty : KmBaseActivity<ActivityLoginPhoneBinding, LoginVModel>() {

    override fun initData() {

        //pad独立重新设置布局
        if (isPad()) {
            // The manager is constructed only on pads and its instance is not kept.
            viewDataBinding?.let {
                LoginPadManager(it)
            }
        }

        //根据渠道配置修改相关UI  这个方法里面调用的都是渠道代码方法，不要在这里写业务代码
        if (viewDataBinding != null && viewModel != null) {
            // Runs only when both binding and view model exist, because the channel hook takes
            // them as non-null.
            ChannelCallManager.promotionCallBack?.resetView(viewDataBinding!!, viewModel!!)
        }

        // Pushes the root layout down by the status bar height so content starts below it.
        viewDataBinding?.rlLoginParent?.setPadding(
            0,
            ImmersionBar.getStatusBarHeight(this),
            0,
            0
        ) //设置相对布局的 paddingTop

        // A missing extra becomes an empty string, so pathJumpURL is never null and the isPathJump
        // check below only tests for emptiness.
        viewModel?.pathJumpURL =
            intent?.extras?.getString("GOTO_ACTIVITY") ?: ""
        intent?.apply {
            // Missing extras or a missing key both count as false.
            if (extras?.getBoolean("isBindPhone", false) ?: false) {
                // postValue delivers the value later on the main thread, and LiveData hands the
                // latest value to the updateBindUI observer once it is registered and active.
                viewModel?.updateBindUI?.postValue(true)
            }
        }

        //如果有跳转地址需要跳转  即加一个通知完成登陆的标志位
        viewModel?.isPathJump = !TextUtils.isEmpty(viewModel?.pathJumpURL)

        //给输入的手机号赋值
        intent?.apply {
            extras?.apply {
                this.getString("phone")?.let {
                    // A blank phone extra such as "  " is ignored, so the input keeps whatever the
                    // view model already holds.
                    if (!it.isBlank()) {
                        viewModel?.phone?.postValue(it)
                    }
                }
            }
        }

        viewDataBinding?.checkBox?.apply {

            setOnCheckedChangeListener { _, isChecked ->
                viewModel?.isCheckBox?.value = isChecked

            }
        }
        handleTextShow(viewDataBinding?.tv1!!)

        //获取国家码列表
        viewModel?.getCountryCode()

        viewDataBinding?.apply {
            this.tvLoginCountry.setOnClickListener {
                showCountryCode()
            }
            this.ivLoginCountryArrow.setOnClickListener {
                showCountryCode()
            }
        }

        // For this special path the screen auto-accepts the agreement, shows a waiting dialog, and
        // starts the channel login.
        if (viewModel?.pathJumpURL == "startHuaweiLogin") {
            //等待3秒隐藏等待框
            showDialog(text = "正在拉起华为登录...")
            viewDataBinding?.checkBox?.isChecked = true
            // The dialog is closed after a fixed 3000 ms, whether or not the channel login has
            // finished.
            viewDataBinding?.root?.postDelayed({
                dismissDialog()
            }, 3000)
            ChannelCallManager.promotionCallBack?.startChannelLogin()
        }
    }

    override fun initViewObservable() {

        //是否登陆成功
        viewModel?.isLogin?.apply {
            // The cache is cleared on every value isLogin emits; the value itself is not checked.
            this.observe(this@LoginPhoneAty) {
                //清除webview缓存
                QbSdk.clearAllWebViewCache(this@LoginPhoneAty, true);
            }
        }

        viewModel?.updateBindUI?.observe(this) {
            // Bind mode hides the ll and llLoginOther sections, pre-accepts the agreement, and
            // retitles the screen and button.
            if (it == true) {
                viewDataBinding?.ll?.visibility = View.GONE
                viewDataBinding?.checkBox?.isChecked = true
                viewDataBinding?.llLoginOther?.visibility = View.GONE
                viewDataBinding?.tvLoginTitle?.text ="请绑定手机号码"
                viewDataBinding?.tvLogin?.text = "完成"
            }
        }

        viewModel?.showPrivacyDialog?.observe(this) {
            LoginPrivacyAgreeDialog(this) {
                // Checking the box first sets isCheckBox through the listener, so getData runs
                // with the agreement already recorded.
                viewDataBinding?.checkBox?.isChecked = true
                viewModel?.getData()
            }.show()
        }

    }

    private fun showCountryCode() {
        // The arrow stays flipped while the picker is open. The first callback resets it on
        // dismiss, and the second shows the chosen code with a "+" prefix.
        viewDataBinding?.ivLoginCountryArrow?.rotation = 180f
        viewDataBinding?.llPhone?.let { viewModel?.showCountryCode(it, {
            viewDataBinding?.ivLoginCountryArrow?.rotation = 0f
        }, {
            viewDataBinding?.tvLoginCountry?.text = "+${it.code}"
        }) }
    }


    override fun getLayoutId(): Int = R.layout.activity_login_phone

    override fun getViewModelId(): Int = BR.mLoginVModel

    private fun handleTextShow(tv_user_protocol: TextView) {
        // 把需要更改颜色的文字用SpannableStringBuilder保存起来
        val ssb = SpannableStringBuilder("请先阅读并同意《隐私政策》和《用户使用协议》与《儿童隐私政策》")
        // Offsets come from prefix lengths. "请先阅读并同意" is 7 chars and "《隐私政策》" is 6, so this span
        // covers [7, 13).
        ssb.setSpan(object : ClickableSpan() {
            override fun onClick(p0: View) {
                MobclickAgentUtil.umEventButtonID("Privacy")
                ARouter.getInstance()
                    .build("/base/WebviewActivity")
                    .withString(ConstantUtils.bundle_key_towebshow_withtitle, "隐私政策")
                    .withString(
                        ConstantUtils.bundle_key_towebshow_withurl,
                        ConstantUtils.h5_privacyPolicy
                    )
                    .navigation()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // The underline is removed, and the background is painted with the white colour
                // resource behind the link text.
                ds.isUnderlineText = false
                ds.bgColor = ContextCompat.getColor(Utils.getContext(), com.garlenia.kmbaselib.R.color.color_white)
            }
        }, 7, "请先阅读并同意《隐私政策》".length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // The theme colour is applied by a separate span over the same range as the clickable
        // span.
        ssb.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    Utils.getContext(),
                    com.garlenia.kmbaselib.R.color.color_theme
                )
            ), 7, "请先阅读并同意《隐私政策》".length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // The prefix up to "和" is 14 chars and "《用户使用协议》" is 8, so the range is [14, 22).
        ssb.setSpan(object : ClickableSpan() {
            override fun onClick(p0: View) {
                MobclickAgentUtil.umEventButtonID("UserAgree")
                ARouter.getInstance()
                    .build("/base/WebviewActivity")
                    .withString(ConstantUtils.bundle_key_towebshow_withtitle, "用户协议")
                    .withString(
                        ConstantUtils.bundle_key_towebshow_withurl,
                        ConstantUtils.h5_termsOfService
                    )
                    .navigation()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.bgColor = ContextCompat.getColor(Utils.getContext(), com.garlenia.kmbaselib.R.color.color_white)
            }
        }, "请先阅读并同意《隐私政策》和".length, "请先阅读并同意《隐私政策》和《用户使用协议》".length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        ssb.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    Utils.getContext(),
                    com.garlenia.kmbaselib.R.color.color_theme
                )
            ), "请先阅读并同意《隐私政策》和".length, "请先阅读并同意《隐私政策》和《用户使用协议》".length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )


        // The prefix up to "与" is 23 chars and "《儿童隐私政策》" is 8, so the range is [23, 31), ending
        // at the string's end.
        ssb.setSpan(object : ClickableSpan() {
            override fun onClick(p0: View) {
                MobclickAgentUtil.umEventButtonID("ChildPrivacy")
                ARouter.getInstance()
                    .build("/base/WebviewActivity")
                    .withString(ConstantUtils.bundle_key_towebshow_withtitle, "儿童隐私政策")
                    .withString(
                        ConstantUtils.bundle_key_towebshow_withurl,
                        ConstantUtils.h5_childrenPrivacy
                    )
                    .navigation()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.bgColor = ContextCompat.getColor(Utils.getContext(), com.garlenia.kmbaselib.R.color.color_white)
            }
        }, "请先阅读并同意《隐私政策》和《用户使用协议》与".length, "请先阅读并同意《隐私政策》和《用户使用协议》与《儿童隐私政策》".length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        ssb.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    Utils.getContext(),
                    com.garlenia.kmbaselib.R.color.color_theme
                )
            ), "请先阅读并同意《隐私政策》和《用户使用协议》与".length, "请先阅读并同意《隐私政策》和《用户使用协议》与《儿童隐私政策》".length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        tv_user_protocol.text = ssb
        // Without LinkMovementMethod the TextView would not route taps to the ClickableSpan
        // onClick handlers.
        tv_user_protocol.movementMethod = LinkMovementMethod.getInstance()
    }

}
