package com.valdalin.sdk

/** The host's login callback: the login data (access_token, user) as JSON, or the login page closed. */
interface SDKLoginCallback {
    fun loginSuccess(data: String)

    /**
     * The login page's cancel button calls this just before the page closes.
     */
    fun loginCancel()
}
