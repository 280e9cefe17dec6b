package com.valdalin.sdk

/** The host's pay callback; SDKManager.formatPrePayResult builds the result to hand on. */
interface SDKPayCallBack {
    fun paySuccess()

    fun payFailed(msg: String)

    fun payCancel()
}
