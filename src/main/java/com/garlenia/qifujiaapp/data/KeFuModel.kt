/*
 * All fields are fixed except qy_tag, a nullable list that can be reassigned, so readers must
 * null-check it.
 */
package com.garlenia.qifujiaapp.data

data class KeFuModel(
    val id: String,
    val qy_wx: String,
    val qy_avatar: String,
    val qy_name: String,
    var qy_tag: ArrayList<String>?,
    val qy_desc: String,
    val qy_avatar_trans: String,
    val qy_wx_trans: String
)
