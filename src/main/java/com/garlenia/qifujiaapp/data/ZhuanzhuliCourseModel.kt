package com.garlenia.qifujiaapp.data

/**
 * 课程实例类
 */
data class ZhuanzhuliCourseModel(
    val id: String,
    val name: String,
    val desc1: String,
    val desc2: String,
    val price: String,
    val oldPrice: String,
    var isSelect: Boolean = false
    ) {
}
