/*
 * Shows a centered card for a contact from KeFuModel: avatar, name, up to two description lines
 * and up to two tags, plus a button that logs an event and opens a WeChat H5 page through
 * WXManager. On short screens the layout is shrunk first, and then it is filled from the model.
 * The filling runs inside runCatching, so an exception in image loading, the description or the
 * tags stops the rest of that block without crashing. The close and add buttons are wired outside
 * that block and still work.
 */
package com.garlenia.qifujiaapp.popupwindow

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.garlenia.qifujiaapp.R
import com.garlenia.qifujiaapp.data.KeFuModel
import com.garlenia.qifujiaapp.databinding.DialogReInAddTeacherBinding
import com.garlenia.qifujiaapp.util.MobclickAgentUtil
import com.garlenia.qifujiaapp.util.WXManager
import com.garlenia.qifujiaapp.util.getScreenHeight
import java.util.StringTokenizer

class ReInAddTeacher(context: Context, private val keFuModel: KeFuModel) :Dialog(context, R.style.mDialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val mBinding = DialogReInAddTeacherBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        window?.apply {
            setGravity(Gravity.CENTER)
            val lp = attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            attributes = lp
        }

        setViewAutoSize(mBinding)

        mBinding.ivClose.setOnClickListener {
            cancel()
        }

        kotlin.runCatching {
            Glide.with(context).load(keFuModel.qy_avatar_trans).into(mBinding.ivTeacherHead)
            mBinding.tvTeacherName.text = keFuModel.qy_name

            setDesc(mBinding)
            initTag(mBinding)
        }

        mBinding.tvAddTeacher.setOnClickListener {
            MobclickAgentUtil.umEventButtonID("Um_Main_Kefu_Add_One")
            WXManager.getInstance().openWXH5(context)
        }
    }

    /**
     * 屏幕高度小于400dp时调整布局尺寸
     */
    private fun setViewAutoSize(mBinding: DialogReInAddTeacherBinding) {
        // Both values are in pixels, because getDimension converts the dp resource for the device
        // density.
        val adaptiveH = context.resources.getDimension(R.dimen.qfj_dp_400)
        val screenH = context.getScreenHeight()

        if (screenH < adaptiveH) {
            // For example, screenH 800 px and dp_60 at 180 px give newH = 720 - 180 = 540, a
            // bottom margin of 54 and a top margin of 540*140/425 = 177 with integer division.
            val newH = (screenH * 0.9 - context.resources.getDimension(R.dimen.qfj_dp_60)).toInt()
            mBinding.ivAddTeacherBG.layoutParams.height = newH
            mBinding.ivAddTeacherBG.invalidate()

            (mBinding.tvAddTeacher.layoutParams as ConstraintLayout.LayoutParams).bottomMargin = newH / 10
            (mBinding.centerH.layoutParams as ConstraintLayout.LayoutParams).topMargin = newH * 140 / 425
            (mBinding.clInfo.layoutParams as ConstraintLayout.LayoutParams).apply {
                // Left and right margins are equal, each the background's current width divided by
                // 6.9.
                leftMargin = (mBinding.ivAddTeacherBG.width / 6.9f).toInt()
                rightMargin = leftMargin
            }
        }
    }

    private fun setDesc(mBinding: DialogReInAddTeacherBinding){
        // StringTokenizer skips empty pieces, so "a\n\nb" gives two lines, and a description made
        // only of newlines counts as zero.
        val st = StringTokenizer(keFuModel.qy_desc, "\n")
        val list = arrayListOf<String>()
        while (st.hasMoreElements()){
            list.add(st.nextToken())
        }
        // Only the first two lines are shown; any later lines are dropped.
        val n = list.size
        if(n == 0){
            mBinding.apply {
                tvPoint1.visibility = View.GONE
                tvInfo1.visibility = View.GONE
                tvPoint2.visibility = View.GONE
                tvInfo2.visibility = View.GONE
            }
        } else if(n == 1) {
            mBinding.apply {
                tvPoint2.visibility = View.GONE
                tvInfo2.visibility = View.GONE
                // A single line may take up to four lines of height, since the second slot is
                // hidden.
                tvInfo1.maxLines = 4
                tvInfo1.text = list[0]
            }
        } else {
            mBinding.apply {
                tvInfo1.text = list[0]
                tvInfo2.text = list[1]
            }
        }
    }

    private fun initTag(mBinding: DialogReInAddTeacherBinding) {
        // A null tag list and an empty one both hide the whole tag row; with one tag the second
        // slot is hidden, and with more only the first two are shown.
        if (keFuModel.qy_tag == null) {
            mBinding.llTag.visibility = View.GONE
            return
        }
        keFuModel.qy_tag?.apply {
            when (size) {
                0 -> {
                    mBinding.llTag.visibility = View.GONE
                }

                1 -> {
                    mBinding.tvTag2.visibility = View.GONE
                    mBinding.tvTag1.text = get(0)
                }

                else -> {
                    mBinding.tvTag1.text = get(0)
                    mBinding.tvTag2.text = get(1)
                }
            }
        }
    }
}
