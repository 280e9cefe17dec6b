/*
 * Pairs a set of Credentials with its matching upload settings.
 */
package com.garlenia.kmbaselib.business.bean

data class StsTokenBean(
    val Credentials: Credentials,
    val uploadConfig: UploadConfig,
)
