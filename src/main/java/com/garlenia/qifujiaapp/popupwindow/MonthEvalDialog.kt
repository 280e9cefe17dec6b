/*
 * Shows a full-width monthly-evaluation dialog whose image and button shrink on short screens.
 * After a delay, it sets the button's bottom margin from the image's laid-out height. The button
 * reports an event, opens the evaluation URL through goMainWeb and closes the dialog, while the
 * close icon only closes it.
 */
package com.garlenia.qifujiaapp.popupwindow

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import com.garlenia.qifujiaapp.R
import com.garlenia.qifujiaapp.databinding.DialogMonthEvalBinding
import com.garlenia.qifujiaapp.util.MobclickAgentUtil
import com.garlenia.qifujiaapp.util.UrlManager
import com.garlenia.qifujiaapp.util.getScreenHeight
import com.garlenia.qifujiaapp.util.goMainWeb

/**
 * 月度评估Dialog弹框
 */
class MonthEvalDialog(context: Context) : Dialog(context, R.style.mDialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DialogMonthEvalBinding.inflate(layoutInflater)
        setContentView(binding.root)

        window?.let {
            it.setGravity(Gravity.CENTER)
            val attributes = it.attributes
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
            it.attributes = attributes
        }

        val dimen = context.resources.getDimension(R.dimen.qfj_dp_410)
        val screenHeight = getScreenHeight(context)
        // getDimension returns pixels, so both sides of the comparison are in pixels. For example,
        // a 1000 px screen with 60dp = 120 px gives imgHeight = 900 - 120 = 780 and a button
        // height of (780 / 6.412).toInt() = 121.
        if (screenHeight < dimen) {
            //屏幕高度不足时按比例缩小图片和按钮
            val imgHeight = (screenHeight * 0.9 - context.resources.getDimension(R.dimen.qfj_dp_60)).toInt()
            binding.ivMonthEvalDialog.layoutParams.height = imgHeight
            binding.tvMonthEvalDialogButton.layoutParams.height = (imgHeight / 6.412).toInt()
            binding.ivMonthEvalDialog.invalidate()
            binding.tvMonthEvalDialogButton.invalidate()
        }
        // The delay gives the image time to be measured, because before layout its height reads 0
        // and the margin would be 0. A 780 px image gives a margin of 780 / 7 = 111 px, and
        // reassigning layoutParams requests a new layout.
        binding.ivMonthEvalDialog.postDelayed({
            val lp = binding.tvMonthEvalDialogButton.layoutParams as ConstraintLayout.LayoutParams
            lp.bottomMargin = binding.ivMonthEvalDialog.height / 7
            binding.tvMonthEvalDialogButton.layoutParams = lp
        }, 200)

        //立即去评估
        binding.tvMonthEvalDialogButton.setOnClickListener {
            MobclickAgentUtil.umEventButtonID("Um_Dialog_Month_Eval_Button")
            goMainWeb(UrlManager.getMonthEvalUrl())
            cancel()
        }

        //取消
        binding.ivMonthEvalDialogClose.setOnClickListener {
            cancel()
        }
    }
}
