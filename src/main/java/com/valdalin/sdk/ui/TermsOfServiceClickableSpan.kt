/*
 * Clickable span that opens SDKPageUtil.goWEB with a title and the terms-of-service URL from
 * QFJSDKConfig.
 */
package com.valdalin.sdk.ui

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import com.valdalin.sdk.QFJSDKConfig
import com.valdalin.sdk.utils.SDKPageUtil

/**
 * 服务协议的超链接标签
 */
class TermsOfServiceClickableSpan : ClickableSpan() {

    override fun onClick(widget: View) {
        val context = widget.context

        SDKPageUtil.goWEB(context, "用户协议",QFJSDKConfig.h5_termsOfService)

    }

    override fun updateDrawState(ds: TextPaint) {
        // The base call sets link colour and underline; only the underline is then removed.
        super.updateDrawState(ds)
        ds.isUnderlineText = false
        ds.bgColor = Color.WHITE
    }
}
