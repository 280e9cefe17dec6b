/*
 * Holds upload settings such as bucket, osEndpoint, path, acl and max_size, with no behaviour of
 * its own.
 */
package com.garlenia.kmbaselib.business.bean

data class UploadConfig(
    val acl: String,
    val allow_ext: String,
    val bucket: String,
    val callbackRelativePath: String,
    val max_size: Int,
    val osEndpoint: String,
    val path: String,
)
