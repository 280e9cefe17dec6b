package com.valdalin.sdk.call

/** Whether the mini program was asked to open. */
interface QFJSDKWXMiniCallBack {
    /**
     * true only says the open was requested, not that the mini program ran.
     */
    fun callResult(isSuccess: Boolean)
}
