package com.garlenia.qifujiaapp.data

import java.util.ArrayList

/**
 * 用户课程列表结果
 */
data class UserCourseResult(
    val code: Int,
    val message: String,
    val data: ArrayList<UserCourseModel>
    )
