/*
 * Holds temporary credentials and upload target details; every property is read-only except appId,
 * which can be reassigned.
 */
package com.garlenia.kmbaselib.business.bean

data class QCDoudStsBean(
    val sessionToken: String,
    val tmpSecretId: String,
    val tmpSecretKey: String,
    val expiredTime: Long,
    val Bucket: String,
    val Region: String,
    val key: String,
    val Url: String,
    val startTime: Long,
    val UploadDomain: String,
    var appId:String
)
