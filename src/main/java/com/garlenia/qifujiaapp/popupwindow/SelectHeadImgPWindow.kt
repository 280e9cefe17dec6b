/*
 * Shows a bottom popup offering the gallery or the camera as the source of a head image, and
 * forwards the tap to the caller's OnSelectItem. The constructor inflates the layout and wires
 * listeners in initView, then builds the popup and shows it at the bottom of the activity's decor
 * view. The llTop listener reaches the popup through mCustomPopWindow, which is set only after
 * initView returns.
 */
package com.garlenia.qifujiaapp.popupwindow

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import com.example.zhouwei.library.CustomPopWindow
import com.garlenia.qifujiaapp.R

class SelectHeadImgPWindow(
    mContext: Context,
    mOnSelectItem: OnSelectItem) {
    var tvGallery:TextView?=null
    var tvCamera:TextView?=null
    var llBottom:LinearLayout?=null
    var llTop:LinearLayout?=null

    var mActivity: Activity? = null
    var mCustomPopWindow: CustomPopWindow? = null
    lateinit var contentView: View

    init {
        // mContext must be an Activity, or this cast throws ClassCastException.
        mActivity = mContext as Activity
        contentView = LayoutInflater.from(mContext).inflate(R.layout.popouwindows_selset_head_img, null)
        initView(contentView,mOnSelectItem)
        mCustomPopWindow = CustomPopWindow.PopupWindowBuilder(mContext)
                .size(FrameLayout.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setView(contentView)//显示的布局，还可以通过设置一个View
                .setAnimationStyle(com.garlenia.kmbaselib.R.style.PopupAnim)//设置加载动画
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.2f) // 控制亮度
                .setOutsideTouchable(true)
                .enableOutsideTouchableDissmiss(true)//是否PopupWindow 以外触摸dissmiss
                .create()//创建PopupWindow
                .showAtLocation(mActivity!!.window.decorView, Gravity.BOTTOM, 0, 0)

    }

    private fun initView(contentView : View?, mOnSelectItem: OnSelectItem) {
        tvGallery = contentView?.findViewById(R.id.tvGallery)
        tvCamera = contentView?.findViewById(R.id.tvCamera)
        llBottom = contentView?.findViewById(R.id.rl_bottom)
        llTop = contentView?.findViewById(R.id.ll_top)
        llTop?.setOnClickListener {
            mCustomPopWindow?.dissmiss()
        }
        // Gallery and camera taps only call back and do not dismiss the popup; it closes only on
        // an llTop tap or a touch outside it.
        tvGallery?.setOnClickListener {
            mOnSelectItem.onGallery()
        }
        tvCamera?.setOnClickListener {
            mOnSelectItem.onCamera()
        }
    }

    /**
     * Implemented by the caller; onGallery or onCamera fires on every tap, so it can fire more
     * than once while the popup stays open.
     */
    interface OnSelectItem{
        fun onGallery()
        fun onCamera()
    }
}
