package com.garlenia.qifujiaapp.data

/**
 * 课程目录试读的对象
 */
data class CoursePreviewModel(
    /**
     * 目录的id
     */
    val sourceId: Int,
    val name: String,
    val isLock: Boolean = true
)
