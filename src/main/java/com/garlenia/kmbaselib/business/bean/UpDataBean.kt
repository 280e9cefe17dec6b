/*
 * Holds read-only update details; is_must is an Int and versionCode a String.
 */
package com.garlenia.kmbaselib.business.bean

data class UpDataBean(
    val is_must: Int,
    val url: String,
    val versionCode: String,
    val versionName: String
)
