package com.valdalin.sdk.call

/** Whether the picture was handed to WeChat. */
interface QFJSDKWXShareCallBack {
    /**
     * true only says WeChat received the picture, not that the user shared it.
     */
    fun callResult(isSuccess: Boolean)
}
