/*
 * Holds one user record as a data class, so equals, hashCode, copy and toString are generated from
 * every constructor property below.
 */
package com.garlenia.qifujiaapp.data

/**
 * Only the five var properties can change after construction, and only the four String? ones
 * accept null; the Any-typed ones take any non-null value.
 */
data class User(
    val age: Any,
    val avatar: String,
    val avatar_trans: String,
    val created_at: String,
    val id: String,
    val mobile: String,
    val more_info: Any,
    val nickname: String,
    var child_name: String?,
    val orders: List<Any>,
    val page_source: Int,
    val platform: Int,
    val referer: String,
    val sex: Int,
    val sex_trans: String,
    val source: Int,
    val source_target: Int,
    val source_target_at: Any,
    val source_trans: String,
    val start_degree: Any,
    val state: Int,
    var new_user: Int,
    val state_trans: String,
    val tag: List<Any>,
    val updated_at: String,
    val vip: Any,
    val kefu: Int,
    var pay_course_state: String?,
    var focus_eval_state: String?,
    var qy_kefu_id: String?
)
