/*
 * Clickable span that opens SDKPageUtil.goWEB with a title and the children's privacy URL from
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
 * 儿童隐私政策的超链接标签
 */
class ChildrenPrivacyClickableSpan : ClickableSpan() {

    override fun onClick(widget: View) {
        val context = widget.context

        SDKPageUtil.goWEB(context, "儿童隐私政策",QFJSDKConfig.h5_childrenPrivacy)

    }

    override fun updateDrawState(ds: TextPaint) {
        // The base call sets link colour and underline; only the underline is then removed.
        super.updateDrawState(ds)
        ds.isUnderlineText = false
        ds.bgColor = Color.WHITE
    }
}
