package com.valdalin.sdk.call

/** A permission's state: JSON {id, type, status ("1" granted, "0" not)}. */
interface QFJSDKPermissionCallBack {
    /**
     * status is the string "1" or "0", so compare it as text, not as a number.
     */
    fun callBack(data: String)
}
