/*
 * Shows a bottom popup with a wheel of ages 0 to 18, and reports the chosen age as a string when
 * the confirm button is tapped. The constructor inflates the layout and wires the views and
 * listeners in initView, then builds the popup and shows it at the bottom of the activity's decor
 * view. The listeners reach the popup only through mCustomPopWindow, which is assigned after
 * initView returns. The wheel listener keeps selectPosition current, and the confirm button reads
 * it.
 */
package com.garlenia.qifujiaapp.popupwindow

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.example.zhouwei.library.CustomPopWindow
import com.garlenia.kmbaselib.widget.WheelView
import com.garlenia.qifujiaapp.R

import java.util.ArrayList

class SelectAgePopupwindow(
    mContext: Context,
    mOnSelectItem: OnSelectItem,
    sPosition: Int
) {
    /**
     * Index into the age list and also the age itself, since entry x reads "x岁"; for example, 5
     * shows "5岁" on the wheel and sends onText("5").
     */
    var selectPosition = 0//0~18
    var wheelView: WheelView? = null
    var tvcancel: TextView? = null
    var tvSuer: TextView? = null
    var llTop: LinearLayout? = null


    private var mActivity: Activity? = null
    var mCustomPopWindow: CustomPopWindow? = null
    private lateinit var contentView: View

    init {
        this.selectPosition = sPosition
        // mContext must be an Activity; any other Context makes this cast throw
        // ClassCastException.
        mActivity = mContext as Activity
        contentView = LayoutInflater.from(mContext).inflate(R.layout.popupwind_selsect_age, null)
        initView(contentView, mOnSelectItem)
        mCustomPopWindow = CustomPopWindow.PopupWindowBuilder(mContext)
            .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .setView(contentView)//显示的布局，还可以通过设置一个View
            .setAnimationStyle(com.garlenia.kmbaselib.R.style.PopupAnim)//设置加载动画
            .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
            .setBgDarkAlpha(0.2f) // 控制亮度
            .setOutsideTouchable(true)
            .enableOutsideTouchableDissmiss(true)//是否PopupWindow 以外触摸dissmiss
            .create()//创建PopupWindow
            .showAtLocation(mActivity!!.window.decorView, Gravity.BOTTOM, 0, 0)

    }

    private fun initView(contentView: View?, mOnSelectItem: OnSelectItem) {
        val list = ArrayList<String>()
        for (x in 0..18) {
            list.add("$x" + "岁")
        }
        tvcancel = contentView?.findViewById(R.id.tv_cancel1)
        tvSuer = contentView?.findViewById(R.id.tv_sure1)
        wheelView = contentView?.findViewById(R.id.pickerScrollView)
        llTop = contentView?.findViewById(R.id.ll_top)
        llTop?.setOnClickListener {
            mCustomPopWindow?.dissmiss()
        }
        tvcancel?.setOnClickListener {
            mCustomPopWindow?.dissmiss()
        }
        tvSuer?.setOnClickListener {
            mOnSelectItem.onText(selectPosition.toString())
            mCustomPopWindow?.dissmiss()
        }

        wheelView?.setOffset(3)
        wheelView?.setItems(list)
        // A start position of 19 or more is clamped to 18, the last entry.
        if (selectPosition>= list.size){
            selectPosition=list.size-1
        }
        wheelView?.setSeletion(selectPosition)
        wheelView?.setOnWheelViewListener(object : WheelView.OnWheelViewListener() {
            override fun onSelected(selectedIndex: Int, item: String?) {
                super.onSelected(selectedIndex, item)
                // Stores the reported index minus 3, the same amount passed to setOffset above, as
                // the selected age.
                selectPosition = selectedIndex - 3
            }
        })

    }

    interface OnSelectItem {
        fun onText(age: String)

    }

}
