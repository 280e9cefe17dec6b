/*
 * Builds a course preview screen from three lists held by the view model, plus a buy button.
 * initData sets up two three-column grids and one single-column list. The first two entries of the
 * day grid open web pages through goMainWeb. Every other entry, every short and long item, and the
 * buy button call goBuyCourse("11") and then close this screen.
 */
package com.garlenia.qifujiaapp.aty

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.garlenia.kmbaselib.base.activity.KmBaseActivity
import com.garlenia.qifujiaapp.BR
import com.garlenia.qifujiaapp.R
import com.garlenia.qifujiaapp.databinding.ActivityZzlPreviewBinding
import com.garlenia.qifujiaapp.util.goBuyCourse
import com.garlenia.qifujiaapp.util.goMainWeb
import com.garlenia.qifujiaapp.util.UrlManager
import com.garlenia.qifujiaapp.vModel.ZZLPreviewViewModel

/**
 * All constructor parameters have defaults, so Kotlin also generates the no-argument constructor
 * the platform needs to create the activity.
 */
class ZZLPreviewActivity(
    private val layoutId: Int = R.layout.activity_zzl_preview,
    private val viewModelId: Int = BR.mZZLPreviewVM
) : KmBaseActivity<ActivityZzlPreviewBinding, ZZLPreviewViewModel>() {
    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun getViewModelId(): Int {
        return viewModelId
    }

    override fun initViewObservable() {

    }

    override fun initData() {
        // Each list falls back to a new empty list when the view model is absent, so the grid is
        // still attached but shows nothing.
        viewDataBinding?.rvZZLPreviewDays?.apply {
            layoutManager = GridLayoutManager(context, 3)
            adapter = PreviewCourseAdapter(getViewModel()?.datasDay ?: arrayListOf()).apply {
                setOnItemClickListener { _, _, position ->
                    when (position) {
                        0 -> {
                            //听觉专注
                            goMainWeb(UrlManager.getTingJueZhuanZhuUrl(), "听觉专注")
                        }
                        1 -> {
                            //视觉记忆
                            goMainWeb(UrlManager.getShiJueJiYiUrl(), "视觉记忆")
                        }
                        else -> {
                            goBuyCourse("11")
                            // Closing after the purchase call means going back does not return to
                            // this preview.
                            finish()
                        }
                    }
                }
            }
        }

        viewDataBinding?.rvZZLPreviewShort?.apply {
            layoutManager = GridLayoutManager(context, 3)
            adapter = PreviewCourseAdapter(getViewModel()?.shortDatas ?: arrayListOf()).apply {
                setOnItemClickListener { _, _, _ ->
                    goBuyCourse("11")
                    finish()
                }
            }
        }

        viewDataBinding?.rvZZLPreviewLong?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = PreviewCourseLongAdapter(getViewModel()?.longDatas ?: arrayListOf())
                .apply {
                    setOnItemClickListener { _, _, _ ->
                        goBuyCourse("11")
                        finish()
                    }
                }
        }

        viewDataBinding?.tvZZLPreviewGoBuy?.setOnClickListener {
            goBuyCourse("11")
            finish()
        }
    }
}
