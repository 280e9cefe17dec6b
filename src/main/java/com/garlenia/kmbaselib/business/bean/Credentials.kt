package com.garlenia.kmbaselib.business.bean

/**
 * Temporary STS upload credentials of [StsTokenBean], named as the STS response sends them.
 */
data class Credentials(
    val AccessKeyId: String,
    val AccessKeySecret: String,
    val Expiration: String,
    val SecurityToken: String,
)
