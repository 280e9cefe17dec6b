/*
 * Gson target for the course list response: a status code, a message and the courses.
 */
package com.garlenia.qifujiaapp.data

data class CourseResult(val code: Int, val message: String, val data: List<CourseModel>)
