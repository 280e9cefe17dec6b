/*
 * Holds one user course entry and maps its course_id to image resources for three views: phone
 * background, pad background and pad button. All three getters handle the same ids (4, 5, 6, 9,
 * 13) and send any other id to the zhengnian image, so a new course needs a branch in each getter.
 */
package com.garlenia.qifujiaapp.data

import com.garlenia.qifujiaapp.R

/**
 * 课程实例类
 */
data class UserCourseModel(
    val course_id: Int, //课程ID
    val hour: Int, //有效训练时长
    val type: Int, // 类别
    val type_trans: String, // 课程类型
    val own: Int, // 是否拥有
    val own_trans: String, // 拥有状态说明
    val finished_hour: Int,
    val finish_day_state: Boolean, // 是否已完成当天份的任务
    val age: Int, // 课程最佳使用人群年龄
    val playing_num: Int, // 在玩人数
    val ceping: String,
    var eval_warn: Int = 0, // 是否进行过测评
    ) {
    /**
     * Picks the phone background by course_id; for example id 9 gives the medical image, while id
     * 7 falls to the else branch.
     */
    fun getBG():Int {
        return when (course_id) {
            4 -> R.mipmap.image_course_zhuanzhuli_v2
            5 -> R.mipmap.image_course_tishineng_v2
            6 -> R.mipmap.image_course_jingding_v2

            9 -> R.mipmap.image_course_medical_v2

            13 -> R.mipmap.image_course_gaojie_v3
            else -> R.mipmap.image_course_zhengnian_v2
        }
    }

    /**
     * Pad counterpart of getBG with the same id-to-image pairs; id 13 maps to the v3 image here
     * too.
     */
    fun getPadBG():Int {
        return when (course_id) {
            4 -> R.mipmap.image_course_zhuanzhuli_pad_v2
            5 -> R.mipmap.image_course_tishineng_pad_v2
            6 -> R.mipmap.image_course_jingding_pad_v2

            9 -> R.mipmap.image_course_medical_pad_v2

            13 -> R.mipmap.image_course_gaojie_pad_v3

            else -> R.mipmap.image_course_zhengnian_pad_v2
        }
    }

    /**
     * Returns the pad button image, with the same ids and fallback as getBG.
     */
    fun getButtonBg():Int {
        return when (course_id) {
            4 -> R.mipmap.image_course_zhuanzhuli_botton_pad_v1
            5 -> R.mipmap.image_course_tishineng_botton_pad_v1
            6 -> R.mipmap.image_course_jingding_botton_pad_v1

            9 -> R.mipmap.image_course_medical_botton_pad_v1

            13 -> R.mipmap.image_course_gaojie_botton_pad_v1

            else -> R.mipmap.image_course_zhengnian_botton_pad_v1
        }
    }
}
