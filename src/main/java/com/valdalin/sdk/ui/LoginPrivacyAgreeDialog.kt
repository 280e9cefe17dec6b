/*
 * Builds a centred confirmation dialog that asks the user to accept three agreements before
 * continuing. Each agreement title in the message text is a tappable link that opens its web page,
 * and the titles are shown in a highlight colour. Pressing confirm runs the caller's callback and
 * then closes the dialog. Pressing cancel, or tapping the dialog's root view, closes it without
 * running the callback.
 */
package com.valdalin.sdk.ui

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.valdalin.sdk.QFJSDKConfig
import com.valdalin.sdk.R
import com.valdalin.sdk.databinding.DialogLoginPrivacyAgreeBinding
import com.garlenia.kmbaselib.utils.DisplayUtil
import com.valdalin.sdk.utils.SDKPageUtil

/**
 * call is invoked only from the confirm button, never on cancel or dismissal.
 */
class LoginPrivacyAgreeDialog(context: Context, val call: () -> Unit) :
    Dialog(context, R.style.Valdalin_sdk_Dialog) {

    /**
     * Each of the three spans opens one web page with its own title and URL from QFJSDKConfig,
     * using the context of the view that was tapped.
     */
    val spanPrivacy = object :ClickableSpan(){
        override fun onClick(widget: View) {
            SDKPageUtil.goWEB(widget.context,"隐私政策",QFJSDKConfig.h5_privacyPolicy)
        }

        // Removes the default link underline and paints a white background behind the link text.
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
            ds.bgColor = Color.WHITE
        }
    }
    val spanUserAgree = object :ClickableSpan(){
        override fun onClick(widget: View) {
            SDKPageUtil.goWEB(widget.context,"用户协议",QFJSDKConfig.h5_termsOfService)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
            ds.bgColor = Color.WHITE
        }
    }
    val spanChildPrivacy =  object :ClickableSpan(){
        override fun onClick(widget: View) {
            SDKPageUtil.goWEB(widget.context,"儿童隐私政策",QFJSDKConfig.h5_childrenPrivacy)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
            ds.bgColor = Color.WHITE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogLoginPrivacyAgreeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window?.apply {
            setGravity(Gravity.CENTER)
            val attr = attributes
            // The dialog width is 70% of the screen width, truncated to whole pixels; for example,
            // 1080 px gives 756.
            attr.width = (DisplayUtil.widthPixels(this@LoginPrivacyAgreeDialog.context) * 0.7).toInt()
            attr.height = ViewGroup.LayoutParams.WRAP_CONTENT
            attributes = attr
        }
        binding.root.setOnClickListener {
            cancel()
        }
        binding.tvLoginPrivacyTipsCancel.setOnClickListener {
            cancel()
        }
        binding.tvLoginPrivacyTipsConfirm.setOnClickListener {
            // The callback runs before cancel(), so it still runs while the dialog is showing.
            call()
            cancel()
        }

        val privacyText = "欢迎使用示例公司的产品，为保护您的合法权益，请仔细阅读并充分理解" +
                "《隐私政策》" +
                "《用户使用协议》" +
                "《儿童隐私政策》" +
                "。如您同意上述文件的全部内容，请点击“同意”以继续。"

        // Each title must stay in privacyText exactly as it is searched for below. If a title is
        // missing, indexOf returns -1 and setSpan gets a negative start.
        val builder = SpannableStringBuilder(privacyText)
        val startIndex1 = privacyText.indexOf("《隐私政策》")
        // The end index is the start plus the title length including its brackets; for example,
        // "《隐私政策》" is 6 characters long.
        builder.setSpan(spanPrivacy,startIndex1,startIndex1 + "《隐私政策》".length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The colour span covers the same range as the click span, so the clickable text is
        // exactly the coloured text.
        builder.setSpan(ForegroundColorSpan(ContextCompat.getColor(context,R.color.color_9075fb)),startIndex1,startIndex1 + "《隐私政策》".length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        val startIndex2 = privacyText.indexOf("《用户使用协议》")
        builder.setSpan(spanUserAgree,startIndex2,startIndex2 + "《用户使用协议》".length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(ForegroundColorSpan(ContextCompat.getColor(context,R.color.color_9075fb)),startIndex2,startIndex2 + "《用户使用协议》".length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        val startIndex3 = privacyText.indexOf("《儿童隐私政策》")
        builder.setSpan(spanChildPrivacy,startIndex3, startIndex3 + "《儿童隐私政策》".length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(ForegroundColorSpan(ContextCompat.getColor(context,R.color.color_9075fb)),startIndex3,startIndex3 + "《儿童隐私政策》".length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvLoginPrivacyContent.text = builder
        // Without LinkMovementMethod, taps on the TextView are never passed to the ClickableSpans.
        binding.tvLoginPrivacyContent.movementMethod = LinkMovementMethod.getInstance()
    }
}
