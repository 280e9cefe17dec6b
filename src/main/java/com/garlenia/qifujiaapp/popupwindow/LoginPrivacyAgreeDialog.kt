/*
 * Shows a centered privacy-consent dialog at 70% of screen width whose body text turns three
 * bracketed document titles into tappable links, each opening a web page through ARouter with its
 * own title and URL key. The three ClickableSpan properties are built when the dialog is
 * constructed, so they already exist when onCreate attaches them to the text. Agreeing runs the
 * caller's callback and then closes the dialog, while cancelling or tapping the root closes it
 * without running the callback.
 */
package com.garlenia.qifujiaapp.popupwindow

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.garlenia.kmbaselib.utils.ConstantUtils
import com.garlenia.kmbaselib.utils.Utils
import com.garlenia.qifujiaapp.R
import com.garlenia.qifujiaapp.databinding.DialogLoginPrivacyAgreeBinding
import com.garlenia.qifujiaapp.util.MobclickAgentUtil
import com.garlenia.qifujiaapp.util.getScreenWidth

/**
 * 登录隐私协议确认弹窗
 */
class LoginPrivacyAgreeDialog(context: Context, val call: () ->Unit) : Dialog(context, R.style.mDialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DialogLoginPrivacyAgreeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        window?.let {
            it.setGravity(Gravity.CENTER)
            val attributes = it.attributes
            // The width is a fraction of the screen width: a screen 1080 px wide gives (1080 *
            // 0.7).toInt() = 756 px, and the height follows the content.
            attributes.width = (getScreenWidth(context) * 0.7).toInt()
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
            it.attributes = attributes
        }

        // Clicks on the root that no child consumes, such as taps on its empty area, close the
        // dialog without agreeing.
        binding.root.setOnClickListener {
            cancel()
        }

        binding.tvLoginPrivacyTipsCancel.setOnClickListener {
            cancel()
        }

        //同意协议后执行回调
        binding.tvLoginPrivacyTipsConfirm.setOnClickListener {
            // The callback runs before cancel() and only from this button, so declining never
            // triggers it.
            call.invoke()
            cancel()
        }

        //设置文本显示内容
        val content = "欢迎使用启赋嘉的产品，为保护您的合法权益，请仔细阅读并充分理解《隐私政策》《用户使用协议》《儿童隐私政策》。如您同意上述文件的全部内容，请点击“同意”以继续。"
        val ssb = SpannableStringBuilder(content)
        //指定字符串的点击事件和显示颜色
        ssb.setSpan(spanPrivacy, content.indexOf("《隐私政策》"), content.indexOf("《隐私政策》").plus("《隐私政策》".length), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Each clickable range also gets a second span with the same bounds that carries the theme
        // color, which is read through Utils.context rather than the dialog's context.
        ssb.setSpan(ForegroundColorSpan(ContextCompat.getColor(Utils.context, com.garlenia.kmbaselib.R.color.color_theme)), content.indexOf("《隐私政策》"),
            content.indexOf("《隐私政策》").plus("《隐私政策》".length), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssb.setSpan(spanUserAgree, content.indexOf("《用户使用协议》"), content.indexOf("《用户使用协议》").plus("《用户使用协议》".length), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssb.setSpan(ForegroundColorSpan(ContextCompat.getColor(Utils.context, com.garlenia.kmbaselib.R.color.color_theme)), content.indexOf("《用户使用协议》"),
            content.indexOf("《用户使用协议》").plus("《用户使用协议》".length), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssb.setSpan(spanChildPrivacy, content.indexOf("《儿童隐私政策》"), content.indexOf("《儿童隐私政策》").plus("《儿童隐私政策》".length), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssb.setSpan(ForegroundColorSpan(ContextCompat.getColor(Utils.context, com.garlenia.kmbaselib.R.color.color_theme)), content.indexOf("《儿童隐私政策》"),content.indexOf("《儿童隐私政策》").plus("《儿童隐私政策》".length), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvLoginPrivacyContent.text = ssb
        //开启点击事件
        binding.tvLoginPrivacyContent.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * 隐私政策部分文字的点击事件
     */
    val spanPrivacy = object :ClickableSpan() {

        // Records a button event, then routes to /base/WebviewActivity with the page title and the
        // privacy-policy URL constant as string extras. The dialog itself stays open.
        override fun onClick(widget: View) {
            MobclickAgentUtil.umEventButtonID("Privacy")
            //跳转隐私政策
            ARouter.getInstance().build("/base/WebviewActivity")
                .withString(ConstantUtils.bundle_key_towebshow_withtitle, "隐私政策")
                .withString(ConstantUtils.bundle_key_towebshow_withurl, ConstantUtils.h5_privacyPolicy)
                .navigation()
        }

        override fun updateDrawState(ds: TextPaint) {
            // Calling super first applies the default link styling, so the overrides below are
            // layered on top of it instead of being reset by it.
            super.updateDrawState(ds)
            ds.isUnderlineText = false   //不显示下划线
            ds.bgColor = ContextCompat.getColor(Utils.context, com.garlenia.kmbaselib.R.color.color_white)  //背景颜色

        }
    }

    val spanUserAgree = object :ClickableSpan() {

        // Works the same way as spanPrivacy, but with the terms-of-service URL, its own title and
        // its own event ID.
        override fun onClick(widget: View) {
            MobclickAgentUtil.umEventButtonID("UserAgree")
            //用户协议
            ARouter.getInstance().build("/base/WebviewActivity")
                .withString(ConstantUtils.bundle_key_towebshow_withtitle, "用户协议")
                .withString(ConstantUtils.bundle_key_towebshow_withurl, ConstantUtils.h5_termsOfService)
                .navigation()
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false   //不显示下划线
            ds.bgColor = ContextCompat.getColor(Utils.context, com.garlenia.kmbaselib.R.color.color_white)  //背景颜色

        }
    }

    val spanChildPrivacy = object :ClickableSpan() {

        // Works the same way as spanPrivacy, but with the children's privacy URL, its own title
        // and its own event ID.
        override fun onClick(widget: View) {
            MobclickAgentUtil.umEventButtonID("ChildPrivacy")
            //儿童隐私政策
            ARouter.getInstance().build("/base/WebviewActivity")
                .withString(ConstantUtils.bundle_key_towebshow_withtitle, "儿童隐私政策")
                .withString(ConstantUtils.bundle_key_towebshow_withurl, ConstantUtils.h5_childrenPrivacy)
                .navigation()
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false   //不显示下划线
            ds.bgColor = ContextCompat.getColor(Utils.context, com.garlenia.kmbaselib.R.color.color_white)  //背景颜色

        }
    }
}
