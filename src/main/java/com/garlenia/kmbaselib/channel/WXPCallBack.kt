/*
 * Single-method callback that delivers one integer type code to its implementer.
 */
package com.garlenia.kmbaselib.channel

/**
 * 微信支付结果回调
 */

interface WXPCallBack {
    fun call(type: Int)
}
