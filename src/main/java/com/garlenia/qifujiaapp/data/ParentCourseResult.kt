/*
 * Wraps a list of parent courses with a status code and message.
 */
package com.garlenia.qifujiaapp.data

data class ParentCourseResult(
    val code: Int,
    val message: String,
    val data: List<ParentCourseModel>
)
