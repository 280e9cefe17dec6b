/*
 * Sizes a promotional dialog from a fixed width/height pair plus a fixed top offset, and narrows
 * it as that estimated height approaches or exceeds the screen height. The action button runs the
 * caller's callback and closes the dialog. A checkbox row toggles isSelect, and dismiss() reads it
 * to record a no-tip choice when the dialog closes.
 */
package com.garlenia.qifujiaapp.popupwindow

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import com.garlenia.qifujiaapp.R
import com.garlenia.qifujiaapp.databinding.DialogParticipateActivitiesBinding
import com.garlenia.qifujiaapp.util.LocalUtils
import com.garlenia.qifujiaapp.util.getFormatHeight
import com.garlenia.qifujiaapp.util.getScreenHeight
import com.garlenia.qifujiaapp.util.getScreenWidth

/**
 * 参与活动弹窗
 */
class ParticipateActivitiesDialog(context: Context, val call: () -> Unit) : Dialog(context, R.style.mDialog) {

    /**
     * Tracks whether the no-tip box is checked. It starts unchecked for each new dialog instance
     * and is read only in dismiss().
     */
    private var isSelect = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DialogParticipateActivitiesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val width = 1004
        val height = 1395
        //给定的宽度：屏幕宽度的0.2
        val horizontalInset = (getScreenWidth(context) * 0.2).toFloat()
        //知道图片宽高比和缩放后的宽度,来计算出图片的高度
        val imageHeight = getFormatHeight(context, width.toDouble(), height.toDouble(), horizontalInset)
        //加上固定的额外高度
        val top = context.resources.getDimension(R.dimen.qfj_dp_98)
        val dialogHeight = imageHeight + top
        //获取屏幕的高
        val sHeight = getScreenHeight(context)
        //计算弹窗宽度和屏幕宽的比例
        val scale = if (dialogHeight > sHeight*1.2) {
            0.5
        } else if (dialogHeight > sHeight) {
            0.6
        } else if (dialogHeight > sHeight*0.9) {
            0.7
        } else {
            0.8
        }
        window?.let {
            it.setGravity(Gravity.CENTER)
            val attributes = it.attributes
            attributes.width = (getScreenWidth(context) * scale).toInt()
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
            it.attributes = attributes
        }

        binding.ivActivitiesButton.setOnClickListener {
            call.invoke()
            cancel()
        }

        binding.ivActivitiesClose.setOnClickListener {
            cancel()
        }

        binding.llChoose.setOnClickListener {
            isSelect = !isSelect
            binding.ivChooseTips.setBackgroundResource(
                if (isSelect) {
                    R.drawable.icon_activities_choose_y
                } else {
                    R.drawable.shape_activities_choose_n
                }
            )
        }
    }

    override fun dismiss() {
        // The cancel() calls above end in dismiss(), so whichever button closes the dialog, the
        // no-tip choice is saved here if the box is checked.
        if (isSelect) {
            //选择不再提示
            LocalUtils.updateNoTipDays()
        }
        super.dismiss()
    }
}
