/*
 * Builds course-purchase widgets in code: price labels, a tap-to-contact QR block, a refund-note
 * footer, and audio and video trial buttons. The price helpers add children to a LinearLayout the
 * caller supplies. Each takes its prices from CourseConfig by goodsId and styles them with HTML
 * font tags. showAudioView and showVideoView take an existing text view whose layout params must
 * already be FrameLayout.LayoutParams. They place it using margins derived from the image height
 * and the screen width, and attach click handlers that also report analytics events through
 * MobclickAgentUtil.
 */
package com.garlenia.qifujiaapp.util

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.text.Html
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.alibaba.android.arouter.launcher.ARouter
import com.garlenia.kmbaselib.utils.DisplayUtil
import com.garlenia.qifujiaapp.R
import com.garlenia.qifujiaapp.aty.CourseBuyAdapter

object QFJViewManager {

    private fun createPriceView(
        layout: LinearLayout,
        textSizeId: Int,
        textColor: String,
        htmlStr: String
    ): AppCompatTextView {
        val tv = AppCompatTextView(layout.context)
        tv.layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
        tv.gravity = Gravity.CENTER
        // getDimension returns pixels that are already scaled, while the textSize setter reads its
        // value as sp. Converting back with px2sp keeps the scale from being applied twice.
        tv.textSize = DisplayUtil.px2sp(tv.context, tv.context.resources.getDimension(textSizeId)).toFloat()
        tv.setTextColor(Color.parseColor(textColor))
        // The flagged overload of Html.fromHtml exists only from API 24 (N). Older devices fall
        // back to the one-argument form.
        tv.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(htmlStr, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(htmlStr)
        }
        return tv
    }

    private fun createOldPriceView(layout: LinearLayout, oldPrice: Int): AppCompatTextView {
        val oldView = AppCompatTextView(layout.context)
        // The width is the screen width less twice the qfj_dp_46 dimension, and the view takes 36%
        // of it. For example, a 1080 px screen with a 138 px dimension gives (1080 - 276) * 0.36 =
        // 289 px.
        val width =
            getScreenWidth(layout.context) - 2 * layout.context.resources.getDimension(R.dimen.qfj_dp_46)
        oldView.layoutParams = LinearLayout.LayoutParams((width * 0.36).toInt(), MATCH_PARENT)
        oldView.gravity = Gravity.CENTER
        oldView.setTextColor(Color.parseColor("#999999"))
        oldView.textSize =
            DisplayUtil.px2sp(layout.context, layout.context.resources.getDimension(R.dimen.qfj_sp_13)).toFloat()
        oldView.text = "原价:${oldPrice}元"
        // addCenterLine is applied to the original-price view only, never to the current price.
        addCenterLine(oldView)
        return oldView
    }

    /**
     * 现价
     */
    fun addDoublePrice(layout: LinearLayout, goodsId: String) {
        // The original price is added before the current price, so it is always the layout's first
        // child of the pair.
        val oldView = createOldPriceView(layout, CourseConfig.getOldPrice(goodsId))
        layout.addView(oldView)

        val str = "<font>现价仅：</font><font color='#F15E07'>" +
                "<big><b>${CourseConfig.getCoursePrice(goodsId)}</b></big></font>元"
        // The label text uses the default color passed here (#FF8D00). The number is overridden to
        // #F15E07 by its font tag and enlarged with big and b.
        layout.addView(createPriceView(layout, R.dimen.qfj_sp_16, "#FF8D00", str))
    }

    /**
     * 优惠价
     */
    fun addDoublePrice2(layout: LinearLayout, goodsId: String) {
        val oldView = createOldPriceView(layout, CourseConfig.getOldPrice(goodsId))
        layout.addView(oldView)


        val s = "<font color='#FF8D00'><small>优惠价：</small></font>" +
                "<font><b>¥${CourseConfig.getCoursePrice(goodsId)}</b></font>"
        layout.addView(createPriceView(layout, R.dimen.qfj_sp_20, "#F15E07", s))
    }

    /**
     * 限时打包价
     */
    fun addDoublePrice3(layout: LinearLayout, goodsId: String) {
        val oldView = createOldPriceView(layout, CourseConfig.getOldPrice(goodsId))
        layout.addView(oldView)

        val s = "<font color='#F18042'><small>限时打包价：</small></font>" +
                "<font><b>¥${CourseConfig.getCoursePrice(goodsId)}</b></font><font><small>元</small></font>"
        layout.addView(createPriceView(layout, R.dimen.qfj_sp_20, "#855033", s))
    }


    /**
     * Unlike the addDoublePrice variants, this adds only the current price, with no original-price
     * view. mColor colors the untagged parts, such as the trailing 元, while startString is always
     * orange from its font tag.
     */
    fun addCenterOne(
        layout: LinearLayout,
        goodsId: String,
        startString: String,
        mColor: String = "#834C2B"
    ) {
        val s = "<font color='#FF8D00'>${startString} </font>" +
                "<font><b><big>${CourseConfig.getCoursePrice(goodsId)}</big></b></font>元"
        layout.addView(createPriceView(layout, R.dimen.qfj_sp_16, mColor, s))
    }

    /**
     * The returned column is not attached to any parent, so the caller must add it. A tap anywhere
     * on the column, text or image, calls WXManager's openWXH5 with the tapped view's context.
     */
    fun createQRView(context: Context, colorBG: Int): LinearLayout {
        val mLayout = LinearLayout(context)
        mLayout.layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        mLayout.setBackgroundColor(colorBG)
        mLayout.gravity = Gravity.CENTER
        mLayout.orientation = LinearLayout.VERTICAL

        val t1 = AppCompatTextView(context)
        t1.layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        t1.gravity = Gravity.CENTER
        t1.text = "点击添加老师领取优惠"
        t1.setPadding(0, 0, 0, 10)
        mLayout.addView(t1)
        val img = AppCompatImageView(context)
        val mSize = context.resources.getDimensionPixelOffset(R.dimen.qfj_dp_102)
        img.layoutParams = ViewGroup.LayoutParams(mSize, mSize)
        img.scaleType = ImageView.ScaleType.FIT_XY
        img.setImageResource(R.mipmap.image_rc)
        mLayout.addView(img)


        mLayout.setOnClickListener {
            WXManager.getInstance().openWXH5(it.context)
        }

        return mLayout
    }

    /**
     * Each call appends another footer to the adapter, so calling it twice shows the notice twice.
     * The background and text colors are chosen per goodsId by CourseConfig.
     */
    fun addOppoFooter(goodsId: String, adapter: CourseBuyAdapter) {
        val footer = AppCompatTextView(adapter.context)
        footer.layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        footer.setBackgroundColor(CourseConfig.getBGColor(goodsId))
        footer.textSize = 11f
        footer.setTextColor(CourseConfig.getOppoTipColor(goodsId))
        val mP = footer.resources.getDimensionPixelOffset(R.dimen.qfj_dp_10)
        footer.setPadding(mP, mP, mP, mP)
        footer.text =
            "购课须知：\n在您购买本产品的7天内可联系客服退款。"
        adapter.addFooterView(footer)
    }


    fun showAudioView(tv: AppCompatTextView, topRate: Double, imageHeight: Int, audioType: Int) {
        tv.visibility = View.VISIBLE
        tv.background = null

        // This cast throws ClassCastException unless the view's parent gives it FrameLayout
        // params. The margins are then changed on that same params object.
        val mLayout = tv.layoutParams as FrameLayout.LayoutParams

        // For example, an image 2000 px tall with topRate 0.25 gives a 500 px top margin.
        mLayout.topMargin = (imageHeight * topRate).toInt()
        mLayout.rightMargin = (getScreenWidth(tv.context) * 0.13).toInt()
        tv.text = "免费试听"

        tv.setTextColor(Color.BLACK)

        //0-未播放,1-播放中,2-暂停中
        var playState = 0
        // playState is captured by this listener, so each view keeps its own state across clicks.
        tv.setOnClickListener {
            when (playState) {
                0 -> {
                    // The lambda handed to AudioManager.play sets the state back to 0 and restores
                    // the original label.
                    AudioManager.play(tv.context, audioType) {
                        playState = 0
                        tv.text = "免费试听"
                    }
                    showShort("资源加载中，请耐心等待...", tv.context)

                    playState = 1
                    tv.text = "暂停播放"
                }
                1 -> {
                    AudioManager.onPause()
                    playState = 2
                    tv.text = "继续播放"
                }
                else -> {
                    AudioManager.playContinue()
                    playState = 1
                    tv.text = "暂停播放"
                }
            }

            // The event name depends on CourseConfig.buyGoodsId, not on audioType. The action
            // reflects the state after the click: clicks from 0 or 2 report 播放, and clicks from 1
            // report 暂停.
            MobclickAgentUtil.UmAudioClick(
                if (CourseConfig.buyGoodsId == "25") "Um_BuyCourse_ZhengNian_Audio" else "Um_BuyCourse_JingDing_Audio",
                if (playState == 1) "播放" else "暂停"
            )
        }
    }

    fun showVideoView(
        tv: AppCompatTextView,
        imageHeight: Int,
        topRate: Double,
        rightRate: Double,
        stroke: Float,
        strokeColor: String,
        textColor: String,
        goodsId: String
    ) {
        tv.visibility = View.VISIBLE
        val mLayout = tv.layoutParams as FrameLayout.LayoutParams

        mLayout.topMargin = (imageHeight * topRate).toInt()
        mLayout.rightMargin = (getScreenWidth(tv.context) * rightRate).toInt()

        // Only goodsId "3" gets the light-green fill; all others are white. The corner size comes
        // from qfj_dp_16 and the stroke width from the caller.
        tv.background = mShapePx(
            if (goodsId == "3") Color.parseColor("#C7F1D7") else Color.WHITE,
            Color.parseColor(strokeColor),
            tv.context.resources.getDimension(R.dimen.qfj_dp_16),
            stroke
        )

        tv.setTextColor(Color.parseColor(textColor))
        tv.setOnClickListener {
            // The video page receives goodsId as a string extra. The analytics name, however, is
            // chosen from CourseConfig.buyGoodsId.
            ARouter.getInstance().build("/app/VideoDetailsAty").withString("goodsId", goodsId)
                .navigation()
            MobclickAgentUtil.UmVideoClick(
                when (CourseConfig.buyGoodsId) {
                    "3" -> "Um_BuCourse_Video_JvHongLing"
                    "1" -> "Um_BuCourse_Video_QiLing"
                    else -> "Um_BuCourse_Video_YuJing"
                }
            )
        }
    }


}
