/*
 * Shows an activity details page whose text, colours, main image and share behaviour depend on the
 * "id" extra, plus a customer-service card filled from AppConfig.keFuModel. initData lays out the
 * page and loads the service data through KeFuManager first when none is cached, then renders it
 * in initKefuData. The action button either opens a WeChat H5 page through WXManager or captures a
 * hidden share layout into shareBmp once and shares that bitmap, which onDestroy recycles.
 */
package com.garlenia.qifujiaapp.aty

import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.garlenia.kmbaselib.base.activity.KmBaseActivity
import com.garlenia.qifujiaapp.AppConfig
import com.garlenia.qifujiaapp.BR
import com.garlenia.qifujiaapp.R
import com.garlenia.qifujiaapp.databinding.ActivityActivitiesDetailsBinding
import com.garlenia.qifujiaapp.util.AccountManager
import com.garlenia.qifujiaapp.util.BitmapUtils
import com.garlenia.qifujiaapp.util.KeFuManager
import com.garlenia.qifujiaapp.util.WXManager
import com.garlenia.qifujiaapp.util.getFormatHeight
import com.garlenia.qifujiaapp.util.getScreenWidth
import com.garlenia.qifujiaapp.vModel.ActivitiesDetailsViewModel

class ActivitiesDetailsActivity(
    private val layoutId: Int = R.layout.activity_activities_details,
    private val viewModelId: Int = BR.mActivitiesDetailsVM
) : KmBaseActivity<ActivityActivitiesDetailsBinding, ActivitiesDetailsViewModel>() {
    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun getViewModelId(): Int {
        return viewModelId
    }

    override fun initViewObservable() {
    }

    override fun initData() {
        // A missing extra leaves id null, which matches neither "16" nor "15", so the else styling
        // is used and the QR code keeps its layout size.
        val id = intent?.extras?.getString("id")
        viewDataBinding?.tvActivitiesButton?.text = if (id == "16") "去完成" else "分享领课"
        viewDataBinding?.tvActivitiesButton?.setBackgroundResource(if (id == "16") R.drawable.shape_button_activities_2 else R.drawable.shape_button_activities_3)
        viewDataBinding?.scrollActivitiesDetails?.setBackgroundColor(Color.parseColor(if (id == "16") "#B796FF" else "#FFD799"))
        
        // 加载详情大图
        val img = if (id == "16") R.mipmap.image_activities_details_mingrenzhuanji else R.mipmap.image_activities_details_xinlixue
        viewDataBinding?.ivActivitiesDetails?.let { Glide.with(this).load(img).into(it) }

        // KeFuManager is asked only when no model is cached; its callback then runs initKefuData,
        // so the card is filled either way.
        if (AppConfig.keFuModel == null) {
            KeFuManager.getKefuInfo { // 没有数据时，调用一次
                initKefuData()
            }
        } else initKefuData()

        // 点击
        viewDataBinding?.tvActivitiesButton?.setOnClickListener {
            if (id == "16") { // 点击跳转 H5
                WXManager.getInstance().openWXH5(this)
            } else {
                // The share image is rendered once per activity; the container is made visible
                // only around the capture and hidden again right after.
                if (shareBmp == null) {
                    viewDataBinding?.let {
                        viewDataBinding?.scrollShareImage?.visibility = View.VISIBLE
                        shareBmp = BitmapUtils.screenViewCanvas(it.clShareImage)
                        viewDataBinding?.scrollShareImage?.visibility = View.GONE
                    }
                }

                // Sharing needs both a passing WX check and a captured bitmap; otherwise the tap
                // does nothing further.
                if (WXManager.getInstance().checkWX(this) && shareBmp != null) {
                    WXManager.getInstance().shareBmp(shareBmp!!, true)
                }
            }
        }

        if (id == "15") {
            val height = getFormatHeight(this, 1500.0, 3826.0, 0f)
            val width = getScreenWidth(this)
            viewDataBinding?.let {
                val layoutParams = it.ivActivitiesShareQRCode.layoutParams as ConstraintLayout.LayoutParams
                // Sizes are fractions of screen width: at 1080 px the QR code is 248 by 248 and
                // the right margin is 86; the bottom margin uses the getFormatHeight result
                // instead.
                layoutParams.width = (width * 0.23).toInt()
                layoutParams.height = layoutParams.width
                layoutParams.bottomMargin = (height * 0.04).toInt()
                layoutParams.rightMargin = (width * 0.08).toInt()
            }

        }

        viewDataBinding?.clActivitiesDetailsKefu?.setOnClickListener{
            WXManager.getInstance().openWXH5(this)
        }
    }

    private fun initKefuData() {
        AppConfig.keFuModel?.let {
            viewDataBinding?.ivActivitiesKefu?.let { it1 -> Glide.with(it1).load(it.qy_avatar_trans).into(it1) }
            viewDataBinding?.tvActivitiesKefuState?.text = if (AccountManager.getInstance().isAddKefu()) "已添加" else "去添加"
            viewDataBinding?.tvActivitiesKefuName?.text = it.qy_name
            viewDataBinding?.tvActivitiesKefuDesc1?.text = it.qy_desc
            // A null or empty tag list leaves the tag view as the layout defines it; otherwise
            // only the first tag is shown.
            if ((it.qy_tag?.size ?: 0) > 0) {
                viewDataBinding?.tvActivitiesKefuTag1?.visibility = View.VISIBLE
                viewDataBinding?.tvActivitiesKefuTag1?.text = it.qy_tag!![0]
            }
        }
    }

    var shareBmp: Bitmap? = null
    /**
     * Recycling frees the captured bitmap, and clearing the field keeps a recycled bitmap from
     * being shared again.
     */
    override fun onDestroy() {
        super.onDestroy()
        shareBmp?.recycle()
        shareBmp = null
    }
}
