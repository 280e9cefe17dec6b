package com.valdalin.sdk.call

/** The speech service's answer to a recording: JSON {id, status, mode, url, data}. */
interface QFJSocketCallBack {
    /**
     * The id ties each answer to the recording that asked for it.
     */
    fun callResult(data: String)
}
