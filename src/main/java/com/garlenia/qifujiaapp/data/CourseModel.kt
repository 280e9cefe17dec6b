package com.garlenia.qifujiaapp.data

/**
 * Some status flags are strings (finished_hour, finish_day_state) and others ints, so they need
 * different comparisons.
 */
data class CourseModel(
    val course_id: Int, //课程id
    val hour: Int,//课时
    val type: Int,//视频支持状态
    val type_trans: String,//视频支持状态文字
    val own: Int, //是否拥有权限 0：不能，1：能力
    val own_trans: String,//是否拥有权限文字
    val finished_hour: String,//完成学习课时
    val finish_day_state:String,//每日完成状态 0：未完成，1：已完成
    val age: Int,//课程适合年龄
    val playing_num: String,//播放次数
    val start_state: Int,//开课状态 0：未开课，1：已开课
    val expire_at: Int //课程有效时间
)
