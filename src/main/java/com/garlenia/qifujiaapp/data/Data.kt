package com.garlenia.qifujiaapp.data

/**
 * token 返回的数据
 */
data class Data(
    val access_token: String,
    val expires_at: String,
    val token_type: String,

    /**
     * 返回当前用户信息
     */
    val user: User?
)
