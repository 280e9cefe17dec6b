/*
 * Data binding adapters that turn layout attributes into View setup. Click, long-click and focus
 * events go to BindingCommand objects. Booleans drive visibility, enabled state, focus and a
 * blinking alpha animation. Attribute values also set backgrounds, text colours, home tag labels
 * and video setup. Each adapter lives in the companion object and is JvmStatic, so generated
 * binding code can call it statically. Each adapter works on its own; the only shared state is
 * CLICK_INTERVAL, which is read when a throttled click subscription is built.
 */
package com.garlenia.kmbaselib.vmadapter.view

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.garlenia.kmbaselib.R
import com.garlenia.kmbaselib.base.binding.commend.BindingCommand
import com.garlenia.kmbaselib.utils.SkinUtil
import com.garlenia.kmbaselib.widget.MyVideoView
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.view.longClicks

import java.util.concurrent.TimeUnit

import kotlin.jvm.JvmStatic

/**
 * Holds no instance state; it only hosts the companion's static binding adapters.
 */
class ViewAdapter {

    companion object {

        /**
         * Throttle window in seconds for onClickCommand. It is read when each subscription is
         * created, so changing it affects only views bound afterwards.
         */
        var CLICK_INTERVAL: Long = 1

        /**
         * 防抖动点击事件
         */
        @BindingAdapter(value = ["onClickCommand", "isThrottleFirst"], requireAll = false)
        @JvmStatic
        fun onClickCommand(
                view: View,
                clickCommand: BindingCommand<*>?,
                isThrottleFirst: Boolean
        ) {
            // Because requireAll is false, isThrottleFirst is false when the layout omits it. A
            // null clickCommand still subscribes but runs nothing.
            if (isThrottleFirst) {
                // throttleFirst passes the first click and drops the rest of the window. With 1
                // second, taps at 0 s, 0.4 s and 1.2 s run the command at 0 s and 1.2 s.
                view.clicks().throttleFirst(CLICK_INTERVAL, TimeUnit.SECONDS)
                        .subscribe {
                            clickCommand?.execute()
                        }
            } else {
                view.clicks()
                        .subscribe {
                            // Every click, including rapid repeats, runs the command.
                            clickCommand?.execute()
                        }
            }
        }

        @BindingAdapter(value = ["onLongClickCommand"], requireAll = false)
        @JvmStatic
        fun onLongClickCommand(
                view: View,
                clickCommand: BindingCommand<*>?
        ) {
            // Long clicks are not throttled; each one runs the command.
            view.longClicks()
                    .subscribe {
                        clickCommand?.execute()
                    }
        }

        @BindingAdapter(value = ["misEnabled"], requireAll = false)
        @JvmStatic
        fun mIsEnabled(view: View, misEnabled: Boolean) {
            view.isEnabled = misEnabled
        }

        @BindingAdapter(value = ["skin"], requireAll = false)
        @JvmStatic
        fun skin(
                view: View,
                skin: Int
        ) {
            // Picks a SkinUtil preset by value; a value matching no branch leaves the current
            // background as it is.
            when (skin) {
                SkinUtil.VAL_BG -> {
                    //白填充
                    view.background = SkinUtil.paintRectDrawable(
                            view.context, R.color.color_white, 5
                    )
                }
                SkinUtil.VAL_BG_Line -> {
                    //透明背景 灰边框
                    view.background = SkinUtil.paintRectLineDrawable(
                            view.context,
                            R.color.color_trans,
                            R.color.color_AAAAAA, 3, 4
                    )
                }
                SkinUtil.VAL_TRAN_BG -> {
                    //透明背景 灰边框
                    view.background = SkinUtil.paintRectLineDrawable(
                            view.context,
                            R.color.color_trans,
                            R.color.color_AAAAAA, 10, 2
                    )
                }
                SkinUtil.VAL_8568FA -> {
                    //主色填充 圆角弧度5
                    view.background = SkinUtil.paintRectDrawable(
                            view.context, R.color.color_8568FA, 5
                    )
                }
                // Outline in colour 8568FA; it differs from VAL_8568FA_Line_ITEM only in the last
                // argument, 2 versus 4.
                SkinUtil.VAL_8568FA_Line ->{
                    view.background = SkinUtil.paintRectLineDrawable(
                            view.context,
                            R.color.color_trans,
                            R.color.color_8568FA,3, 2
                    )
                }
                SkinUtil.VAL_8568FA_Line_ITEM ->{
                    view.background = SkinUtil.paintRectLineDrawable(
                            view.context,
                            R.color.color_trans,
                            R.color.color_8568FA,3, 4
                    )
                }
                // Passes the same colours and numbers as VAL_BG_Line, so the two values draw
                // alike.
                SkinUtil.VAL_8568FA_Line_FFFFFF ->{
                    view.background = SkinUtil.paintRectLineDrawable(
                            view.context,
                            R.color.color_trans,
                            R.color.color_AAAAAA,3, 4
                    )
                }
            }
        }

        @BindingAdapter("requestFocus")
        @JvmStatic
        fun requestFocusCommand(view: View, needRequestFocus: Boolean) {
            // requestFocus fails while the view is not focusable in touch mode, so that flag is
            // set first. False clears focus instead of leaving it alone.
            if (needRequestFocus) {
                view.isFocusableInTouchMode = true
                view.requestFocus()
            } else {
                view.clearFocus()
            }
        }

        @BindingAdapter("onFocusChangeCommand")
        @JvmStatic
        fun onFocusChangeCommand(view: View, onFocusChangeCommand: BindingCommand<Boolean>?) {
            // Replaces any focus listener already on the view. The command gets true on gaining
            // focus and false on losing it.
            view.setOnFocusChangeListener { v, hasFocus ->
                onFocusChangeCommand?.execute(hasFocus)
            }
        }

        @BindingAdapter(value = ["isVisible"], requireAll = false)
        @JvmStatic
        fun isVisible(view: View, visibility: Boolean) {

            // GONE removes the view from layout, unlike isVisibleOrInVisible, which keeps its
            // space.
            if (visibility) {
                view.setVisibility(View.VISIBLE)
            } else {
                view.setVisibility(View.GONE)
            }
        }

        /**
         * 设置字体颜色和背景颜色 setTxtColor颜色值
         */
        @BindingAdapter(value = ["setTxtColor", "setTxtBgColor"], requireAll = false)
        @JvmStatic
        fun setTxtLColor(view: View, setTxtColor: String?, setTxtBgColor: String?) {
            //----包含字体颜色和背景颜色
            if (!TextUtils.isEmpty(setTxtColor)) (view as TextView).setTextColor(Color.parseColor("#ffffff"))
            // Colours come without '#', e.g. "FF0000" becomes "#FF0000". Color.parseColor throws
            // IllegalArgumentException for an invalid colour, and the view must be a TextView or
            // the cast throws.
            if (setTxtColor != null && !TextUtils.isEmpty(setTxtColor)) (view as TextView).setTextColor(Color.parseColor("#" + setTxtColor))
            // A null or empty background colour falls back to the ic_tv_purple drawable; otherwise
            // the next line sets a solid colour.
            if (TextUtils.isEmpty(setTxtBgColor)) (view as TextView).background =
                    ContextCompat.getDrawable(view.context, R.drawable.ic_tv_purple)
            if (setTxtBgColor != null && !TextUtils.isEmpty(setTxtBgColor)) (view as TextView).setBackgroundColor(
                    Color.parseColor("#" + setTxtBgColor)
            )

        }

        /**
         * 透明度闪烁动画
         */
        @BindingAdapter(value = ["viewAnimation"], requireAll = false)
        @JvmStatic
        fun setViewAnimation(
                view: View, viewAnimation: Boolean
        ) {
            // Only true starts the animation; false leaves the view as it is.
            if (viewAnimation) {
                val staticAnimationSet = AnimationSet(true)
                // Alpha runs from 0.1 to 1 in 500 ms and back again without end, so one full blink
                // takes one second.
                val alphaAnimation = AlphaAnimation(0.1F, 1F)
                //设置动画执行时间(毫秒)
                alphaAnimation.duration = 500
                //设置动画重复执行的次数(-1为无限)
                alphaAnimation.repeatCount = -1
                //REVERSE表示闪烁 RESTART 为重新执行
                alphaAnimation.repeatMode = Animation.REVERSE
                staticAnimationSet.addAnimation(alphaAnimation)
                view.startAnimation(staticAnimationSet)
            }
        }

        @BindingAdapter(value = ["isVisibleOrInVisible"], requireAll = false)
        @JvmStatic
        fun isVisibleOrInVisible(view: View, visibility: Boolean) {

            // INVISIBLE hides the view but keeps its layout space.
            if (visibility) {
                view.setVisibility(View.VISIBLE)
            } else {
                view.setVisibility(View.INVISIBLE)
            }
        }

        /**
         * 设置首页tag类型
         */
        @BindingAdapter(value = ["home_type","home_type_txt","showTxtOrImg"], requireAll = false)
        @JvmStatic
        fun setType(view: View,
            home_type: String?,
                home_type_txt: String?, showTxtOrImg: Boolean
        ) {
            // Labels are set only when showTxtOrImg is false; true leaves the view untouched.
            if (!showTxtOrImg) {
                var home_type_txt = home_type_txt

                // A null or empty count becomes an empty string so the label never shows "null";
                // e.g. "shot" with no count reads just 人正在拍.
                if (home_type_txt == null || TextUtils.isEmpty(home_type_txt)) home_type_txt =
                        ""
                // A null or empty home_type, or any type other than shot, zan or special, leaves
                // the view unchanged. Each case needs a TextView.
                if (!TextUtils.isEmpty(home_type)){
                    when (home_type) {
                        "shot" -> {
                            //正在拍
                            (view as TextView).setBackground(
                                    ContextCompat.getDrawable(
                                            view.context, R.drawable.shape_red_9
                                    )
                            )
                            view.setTextColor(
                                    ContextCompat.getColor(
                                            view.context,
                                            R.color.color_white
                                    )
                            )
                            view.setText("${home_type_txt}" + "人正在拍")
                        }
                        "zan" -> {
                            //赞我
                            (view as TextView).setBackground(
                                    ContextCompat.getDrawable(
                                            view.context, R.drawable.shape_blue_8
                                    )
                            )
                            view.setTextColor(
                                    ContextCompat.getColor(
                                            view.context,
                                            R.color.color_white
                                    )
                            )
                            // e.g. home_type "zan" with home_type_txt "12" gives "12个赞" in white
                            // on the blue background.
                            view.setText("${home_type_txt}" + "个赞")
                        }
                        "special" -> {
                            //播放量
                            (view as TextView).setBackground(
                                    ContextCompat.getDrawable(
                                            view.context, R.drawable.shape_grey_10
                                    )
                            )
                            view.setTextColor(
                                    ContextCompat.getColor(
                                            view.context,
                                            R.color.color_d3791f
                                    )
                            )
                            view.setText("${home_type_txt}" + "播放量")
                        }
                    }
                }

            }
        }

        /**
         * Null image or video URLs reach MyVideoView.setVideo as empty strings. The view must be a
         * MyVideoView or the cast throws.
         */
        @BindingAdapter(value = ["isPlayVideo1", "mimg_Url1", "video_URl1", "isVideoModel1"], requireAll = false)
        @JvmStatic
        fun setVideo(
                view: View,
                isPlayVideo1: Boolean,
                mimg_Url1: String?,
                video_URl1: String?,
                isVideoModel1: Boolean
        ) {
                (view as MyVideoView).setVideo(mimg_Url1 ?: "", video_URl1 ?: "", isPlayVideo1)
        }
    }


}
