/*
 * Shows a bottom popup for choosing between two options, built and shown as soon as the object is
 * constructed. The init block inflates the layout and lets initView find the views, wire the
 * clicks and paint the two check images from isNv. It then builds the CustomPopWindow and shows it
 * at the bottom of the activity's decor view. Each option click flips isNv, repaints the images,
 * reports through OnSelectItem and dismisses the popup, while a click on the top area only
 * dismisses.
 */
package com.garlenia.qifujiaapp.popupwindow

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.example.zhouwei.library.CustomPopWindow
import com.garlenia.qifujiaapp.R

class SelectSexPopupwindow(
    mContext: Context,
    mOnSelectItem: OnSelectItem,
    public var isNv: Boolean
) {
    var mActivity: Activity? = null;
    var mCustomPopWindow: CustomPopWindow? = null
    var contentView: View? = null;
    var tvGallery: TextView? = null
    var tvCamera: TextView? = null
    var llBottom: LinearLayout? = null
    var llTop: LinearLayout? = null
    var llnv: LinearLayout? = null
    var LLnan: LinearLayout? = null
    var nv: ImageView? = null
    var nan: ImageView? = null
    private fun initView(
        contentView: View?,
        mOnSelectItem: OnSelectItem
    ) {
        //  id->控件 点击事件
        tvGallery = contentView?.findViewById(R.id.tvGallery)
        tvCamera = contentView?.findViewById(R.id.tvCamera)
        llBottom = contentView?.findViewById(R.id.rl_bottom)
        nv = contentView?.findViewById(R.id.nv)
        nan =contentView?.findViewById(R.id.nan)
        llnv = contentView?.findViewById(R.id.imgnv)
        LLnan = contentView?.findViewById(R.id.imgnan)
        // Runs before any listener fires, so the images first reflect the isNv value passed to the
        // constructor.
        updataImg()
        llTop  = contentView?.findViewById(R.id.ll_top)
        if (llTop!=null){
            llTop!!.setOnClickListener{
                          // The popup is created only after initView returns, so the listeners
                          // reach it through the nullable field; it is assigned before the popup
                          // is shown and clicks can arrive.
                          mCustomPopWindow?.dissmiss()
            }
        }
        if (llnv!=null){
            llnv!!.setOnClickListener{
                isNv = isNv.not()
                updataImg()
                mOnSelectItem.onFemale()
                mCustomPopWindow?.dissmiss()
            }
        }
        if (LLnan!=null) {
            LLnan!!.setOnClickListener{
                isNv = isNv.not()
                updataImg()
                mOnSelectItem.onMale()
                mCustomPopWindow?.dissmiss()
            }
        }
    }

    fun updataImg(){
        // For example, isNv true puts ic_round_yes on nv and ic_round_no on nan, and false swaps
        // them, so exactly one of the two is marked.
        nv?.setImageResource(if (isNv) R.mipmap.ic_round_yes else R.mipmap.ic_round_no)
        nan?.setImageResource(if (isNv) R.mipmap.ic_round_no else R.mipmap.ic_round_yes)
    }

    init {
        // Throws ClassCastException if the context is not an Activity; the activity's window decor
        // view is the anchor the popup is shown at.
        mActivity = mContext as Activity;
        contentView = LayoutInflater.from(mContext).inflate(R.layout.popouwindows_selset_sex, null)
        initView(contentView, mOnSelectItem)
        //创建并显示popWindow
        mCustomPopWindow = CustomPopWindow.PopupWindowBuilder(mContext)
            .size(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )//显示大小
            .setView(contentView)//显示的布局，还可以通过设置一个View
            .setAnimationStyle(com.garlenia.kmbaselib.R.style.PopupAnim)// 设置动画
            .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
            .setBgDarkAlpha(0.2f) // 控制亮度
            .setOutsideTouchable(true) //popWindow外部可触摸
            .enableOutsideTouchableDissmiss(true) //popWindow外部是否可以触摸消失
            .create()
            .showAtLocation(mActivity!!.window.decorView, Gravity.BOTTOM, 0, 0)

    }

    interface OnSelectItem {
        fun onFemale()
        fun onMale()
    }
}
