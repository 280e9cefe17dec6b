/*
 * Holds one user record as a mutable data class; equals, hashCode and copy all cover its eighteen
 * properties.
 */
package com.garlenia.kmbaselib.business.bean

/**
 * Only age, pay_course_state, focus_eval_state and qy_kefu_id accept null, so every other property
 * must be given a non-null value.
 */
data class AuthUserBean(
    var id: String,
    var username: String,
    var nickname: String,
    var child_name: String,
    var avatar: String,
    var avatar_trans: String,
    var real_name: String,
    var mobile: String,
    var sex: Int,
    var sex_trans: String,
    var age: String?,
    var state: String,
    var star: Int,
    var created_at: String,
    var pay_course_state: String?,
    var focus_eval_state: String?,
    var kefu:Int,
    var qy_kefu_id:String?,
)
