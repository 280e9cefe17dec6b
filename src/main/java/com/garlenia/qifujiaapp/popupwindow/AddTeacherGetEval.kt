/*
 * Sets up a centred, full-width dialog whose background image is shortened on screens shorter than
 * a design height. It also wires a close button and an add button that logs an event and then
 * opens a WeChat H5 page.
 */
package com.garlenia.qifujiaapp.popupwindow

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.garlenia.qifujiaapp.R
import com.garlenia.qifujiaapp.databinding.DialogAddTeacherGetEvalBinding
import com.garlenia.qifujiaapp.util.MobclickAgentUtil
import com.garlenia.qifujiaapp.util.WXManager
import com.garlenia.qifujiaapp.util.getScreenHeight

class AddTeacherGetEval(context: Context) :Dialog(context,R.style.mDialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogAddTeacherGetEvalBinding.inflate(layoutInflater)
        setContentView(binding.root)

        window?.let {
            it.setGravity(Gravity.CENTER)
            val layoutParams=it.attributes
            layoutParams.width= ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height=ViewGroup.LayoutParams.WRAP_CONTENT
            it.attributes=layoutParams
        }

        // The resize runs only when the screen is shorter than this dimension; otherwise the
        // layout keeps its own sizes.
        val designHeight = context.resources.getDimension(R.dimen.qfj_dp_350)
        val screenHeight = context.getScreenHeight().toFloat()

        if(screenHeight<designHeight){
            // Example: a 600 px screen gives 540 px; if qfj_dp_60 resolves to 120 px, the image
            // becomes 420 px and the tip's bottom margin becomes 42 px.
            val d = screenHeight * 0.9
            val dp60 = context.resources.getDimension(R.dimen.qfj_dp_60)
            val d1 = d - dp60
            val bgHeight = d1.toInt()
            binding.ivAddTeacherBG.layoutParams.height = bgHeight
            binding.ivAddTeacherBG.invalidate()
            val tip=binding.tvAddTeacher.layoutParams as ConstraintLayout.LayoutParams
            // The margin scales with the shrunken image so the button keeps the same relative
            // place over it.
            tip.bottomMargin=bgHeight/10

        }


        binding.ivClose.setOnClickListener {
            this.cancel()
        }
        binding.tvAddTeacher.setOnClickListener {
            // The event is logged before the page opens, so a tap is counted even if opening the
            // page fails.
            MobclickAgentUtil.umEventButtonID("Um_Register_Kefu_Add")

            //打开微信H5页面
            WXManager.getInstance().openWXH5(context)
        }


    }

}
