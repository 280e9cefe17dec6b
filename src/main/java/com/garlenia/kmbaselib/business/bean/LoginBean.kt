/*
 * Groups a code, a message, a success flag, a request id of any type and a Data payload.
 */
package com.garlenia.kmbaselib.business.bean

data class LoginBean(
    val code: Int,
    val `data`: Data,
    val msg: String,
    val requestId: Any,
    val success: Boolean
)
