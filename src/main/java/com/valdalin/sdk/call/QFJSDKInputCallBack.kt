package com.valdalin.sdk.call

/** The input page's result: JSON {id, status (1 confirmed, 0 closed), input}. */
interface QFJSDKInputCallBack {
    fun callResult(data: String)
}
