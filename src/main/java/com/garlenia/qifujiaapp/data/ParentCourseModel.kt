/*
 * One parent course with ownership, VIP flag, total and finished hours.
 */
package com.garlenia.qifujiaapp.data

data class ParentCourseModel(
    val id: String,
    val own: Boolean,
    val vip: Boolean,
    val hour: Int,
    val finished_hour: Int
)
