/*
 * Supplies three fixed lists of course preview items for a preview screen to bind, each item
 * pairing a mipmap image with a label or description. datasDay has five entries, shortDatas twenty
 * and longDatas six. Each list is a mutable ArrayList built once per view model instance, and
 * nothing in this class changes them afterward.
 */
package com.garlenia.qifujiaapp.vModel

import android.app.Application

import com.garlenia.kmbaselib.base.viewmodel.KmBaseViewModel
import com.garlenia.qifujiaapp.R
import com.garlenia.qifujiaapp.data.CoursePreviewModel

class ZZLPreviewViewModel(application: Application) : KmBaseViewModel(application) {
    /**
     * Only the first two entries pass false as the third argument; the other three use whatever
     * default CoursePreviewModel declares for that parameter.
     */
    val datasDay: ArrayList<CoursePreviewModel> = arrayListOf(
        CoursePreviewModel(R.mipmap.image_preview_group1_1, "听觉专注", false),
        CoursePreviewModel(R.mipmap.image_preview_group1_2, "视觉记忆", false),
        CoursePreviewModel(R.mipmap.image_preview_group1_3, "视觉分辨"),
        CoursePreviewModel(R.mipmap.image_preview_group1_4, "逻辑推理"),
        CoursePreviewModel(R.mipmap.image_preview_group1_5, "视觉追踪")
    )

    /**
     * Image names follow list order, so index i uses image_preview_group2_(i+1); every entry uses
     * the two-argument form.
     */
    val shortDatas: ArrayList<CoursePreviewModel> = arrayListOf(
        CoursePreviewModel(R.mipmap.image_preview_group2_1, "抗干扰"),
        CoursePreviewModel(R.mipmap.image_preview_group2_2, "词语接龙"),
        CoursePreviewModel(R.mipmap.image_preview_group2_3, "倒叙认读"),
        CoursePreviewModel(R.mipmap.image_preview_group2_4, "短时记忆"),
        CoursePreviewModel(R.mipmap.image_preview_group2_5, "反应敏捷"),
        CoursePreviewModel(R.mipmap.image_preview_group2_6, "反应速度"),
        CoursePreviewModel(R.mipmap.image_preview_group2_7, "反应执行"),
        CoursePreviewModel(R.mipmap.image_preview_group2_8, "观察比较"),
        CoursePreviewModel(R.mipmap.image_preview_group2_9, "观察推理"),
        CoursePreviewModel(R.mipmap.image_preview_group2_10, "观察与计算"),
        CoursePreviewModel(R.mipmap.image_preview_group2_11, "注意力分配能力"),
        CoursePreviewModel(R.mipmap.image_preview_group2_12, "记忆扫描"),
        CoursePreviewModel(R.mipmap.image_preview_group2_13, "记忆再认"),
        CoursePreviewModel(R.mipmap.image_preview_group2_14, "空间记忆"),
        CoursePreviewModel(R.mipmap.image_preview_group2_15, "空间思维"),
        CoursePreviewModel(R.mipmap.image_preview_group2_16, "快速集中进阶"),
        CoursePreviewModel(R.mipmap.image_preview_group2_17, "灵活执行力"),
        CoursePreviewModel(R.mipmap.image_preview_group2_18, "逻辑思维"),
        CoursePreviewModel(R.mipmap.image_preview_group2_19, "认知力"),
        CoursePreviewModel(R.mipmap.image_preview_group2_20, "视觉专注")
    )

    /**
     * Each description is two numbered lines joined by \n, so a text view bound to it shows them
     * on separate lines.
     */
    val longDatas: ArrayList<CoursePreviewModel> = arrayListOf(
        CoursePreviewModel(R.mipmap.image_preview_group3_1, "1、提升小朋友记忆力的巩固程度\n2、提升小朋友的记忆力提取能力"),
        CoursePreviewModel(R.mipmap.image_preview_group3_2, "1、提升小朋友的瞬时信息注意力保存能力\n2、提升小朋友的空间动态信息追踪能力"),
        CoursePreviewModel(R.mipmap.image_preview_group3_3, "1、提升小朋友的视觉注意广度\n2、提升小朋友对事物的知觉能力"),
        CoursePreviewModel(R.mipmap.image_preview_group3_4, "1、提升小朋友的短时记忆范围\n2、提升小朋友对信息材料的注意及保存能力"),
        CoursePreviewModel(R.mipmap.image_preview_group3_5, "1、提升小朋友的作业效率\n2、提升小朋友的专注时长"),
        CoursePreviewModel(R.mipmap.image_preview_group3_6, "1、提升小朋友的注意力高度集中能力\n2、提升小朋友的快速辨认能力")
    )

}
