/*
 * Response wrapper that pairs a numeric code and a message with an UpDataBean payload.
 */
package com.garlenia.kmbaselib.business.bean

data class AppUpdataBean(
    val code: Int,
    val `data`: UpDataBean,
    val message: String
)
