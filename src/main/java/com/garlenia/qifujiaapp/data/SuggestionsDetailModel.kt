package com.garlenia.qifujiaapp.data

import java.util.ArrayList

/**
 *
 * @Description:    建议详情
 */
data class SuggestionsDetailModel(
    val id: String,
    val user_id: String,
    val type: String,
    val description: String,
    val attachment: ArrayList<String>,
    val reply: String,
    val attachment_reply: ArrayList<String>,
    val state: String,
    val attachment_trans: ArrayList<String>,
    val attachment_reply_trans: ArrayList<String>
)
