package com.garlenia.qifujiaapp.data

/**
 *
 * @Description:    分享图信息
 */
data class ShareImageModel(
    val nickname: String,
    val avatar: String,
    val qy_wx: String,
    val kefu: String
)
