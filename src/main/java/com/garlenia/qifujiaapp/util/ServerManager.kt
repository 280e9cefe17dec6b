/*
 * Shows a draggable floating customer-service image on an activity and switches it between a small
 * and a normal size. showFloat sizes the box from the screen width, places it near the bottom, and
 * wraps a clickable image in a SonnyJackDragView. When isFirst is set, the view starts small,
 * grows after two seconds, and isFirst is then cleared. isPad is shared between showFloat and
 * getSize, so it also widens later resizes.
 */
package com.garlenia.qifujiaapp.util

import android.content.Context
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView

import com.garlenia.kmbaselib.base.activity.KmBaseActivity
import com.garlenia.qifujiaapp.R
import com.garlenia.qifujiaapp.widget.SonnyJackDragView

object ServerManager {
    //是否第一次
    var isFirst: Boolean = false

    //是否是PAD
    private var isPad: Boolean = false

    private fun createServerImage(
        context: Context,
        mWith: Int,
        mHeight: Int,
        pageType: Int
    ): AppCompatImageView {
        val img = AppCompatImageView(context)
        img.layoutParams = FrameLayout.LayoutParams(mWith, mHeight)
        img.scaleType = ImageView.ScaleType.FIT_XY
        img.setImageResource(if (pageType == 1) R.mipmap.image_server_course_v2 else R.mipmap.image_server_v4)

        // Both page types open the same openWXH5 target; they differ only in the analytics event
        // that is reported.
        img.setOnClickListener {
            if (pageType == 1) {
                MobclickAgentUtil.UmEventBuyCourseServerClick()
            } else {
                MobclickAgentUtil.umEventButtonID("KeFuFloat")
            }
            WXManager.getInstance().openWXH5(context)
        }

        return img
    }

    fun showFloat(activity: AppCompatActivity, bottomSize: Float, pageType: Int):
            SonnyJackDragView {
        // isPad is only ever set to true here, so once a pad activity is seen, every later size
        // uses the pad ratio.
        if (activity is KmBaseActivity<*, *> && activity.isPad()) {
            isPad = true
        }
        val size = getSize(activity, isFirst, pageType)
        val mBoxWidth = size[0]
        val mBoxHeight = size[1]
        // For example, with an 1920 px screen, a 200 px box, a 156 px qfj_dp_52 and bottomSize
        // 100, the top is 1920 - 200 - 156 - 100 = 1464.
        val mTop = (getScreenHeight(activity) - mBoxHeight - activity.resources
            .getDimension(R.dimen.qfj_dp_52) - bottomSize).toInt()

        val dragView = SonnyJackDragView.Builder()
            .setActivity(activity)
            .setDefaultTop(mTop)
            .setNeedNearEdge(true)
            .setIsShowRight(true)
            .setMWith(mBoxWidth)
            .setMHeight(mBoxHeight)
            .setView(createServerImage(activity, mBoxWidth, mBoxHeight, pageType))
            .build()

        if (isFirst) {
            dragView.getDragView().postDelayed({
                setNormal(dragView, pageType)
            }, 2000)
        }
        isFirst = false
        return dragView
    }

    private fun getSize(context: Context, isSmall: Boolean, pageType: Int): Array<Int> {
        // For example, a 1080 px non-pad phone at normal size gives 1080 * 0.3 = 324 px. With
        // pageType 1, the height is then 324 * 0.683 ≈ 221 px.
        val screenRate = if (isSmall) 0.14 else if (isPad) 0.2 else 0.3
        val width = (getScreenWidth(context) * screenRate).toInt()

        val rate1 = if (pageType == 1) 0.6830601092896175 else 0.8362831858407079
        val height = (width * rate1).toInt()
        return arrayOf(width, height)
    }

    fun setNormal(dragView: SonnyJackDragView, pageType: Int) {
        val size = getSize(dragView.getActivity(), false, pageType)
        dragView.setNewSize(size[0], size[1])
    }

    /**
     * This resizes to the small (0.14) size; setNormal restores the normal size.
     */
    fun setScrollState(dragView: SonnyJackDragView, pageType: Int) {
        val size = getSize(dragView.getActivity(), true, pageType)
        dragView.setNewSize(size[0], size[1])
    }
}
