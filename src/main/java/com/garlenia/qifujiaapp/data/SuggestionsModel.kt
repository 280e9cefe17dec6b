package com.garlenia.qifujiaapp.data

/**
 *
 * @Description:    建议列表model
 */
data class SuggestionsModel(
    val id: String,
    val type: Int,
    val description: String,
    val state: Int,
    val created_at: String,
    val state_trans: String,
    val type_trans: String
)
