/*
 * Process-wide holder for the promotion and WeChat pay callbacks; both stay null until assigned.
 */
package com.garlenia.kmbaselib.channel

/**
 *  渠道回调
 */
object ChannelCallManager {
    var promotionCallBack: ChannelADPromotionCallBack? = null
    var wxPCallBack: WXPCallBack? = null
}
