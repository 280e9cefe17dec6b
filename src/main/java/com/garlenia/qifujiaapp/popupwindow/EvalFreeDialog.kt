/*
 * Shows a centred dialog offering a free evaluation. The isClickStart flag records how the dialog
 * closes: show() clears it, the start button sets it, and dismiss() posts true to
 * AppConfig.isShowActivitiesDialog only when it is still false.
 */
package com.garlenia.qifujiaapp.popupwindow

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.garlenia.qifujiaapp.AppConfig
import com.garlenia.qifujiaapp.R
import com.garlenia.qifujiaapp.databinding.DialogEvalFreeBinding
import com.garlenia.qifujiaapp.util.getScreenWidth

class EvalFreeDialog(val activity:Activity) : Dialog(activity,R.style.mDialog) {

    /**
     * Holds whether the start button ended this showing of the dialog.
     */
    private var isClickStart=false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding=DialogEvalFreeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        window?.let {
            it.setGravity(Gravity.CENTER)

            val layoutParams = it.attributes
            // Example: a 1080 px wide screen gives a width of 702 px.
            layoutParams.width = (context.getScreenWidth()*0.65).toInt()
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            it.attributes = layoutParams
        }

        binding.ivClose.setOnClickListener {
            cancel()
        }

        binding.tvStart.setOnClickListener {
            // This has to be set before cancel(), because cancel() leads to dismiss(), which reads
            // the flag.
            isClickStart=true
            cancel()

            //免费体验测评
            AppConfig.fiveEvalBackShowActivities = true
            // The flag is set before navigating, so the target screen can read it when it starts.
            ARouter.getInstance().build("/app/ZZLEvalIntroduceVModel").navigation()

        }

    }

    override fun show() {
        super.show()
        // Clearing the flag after each show lets a reused dialog post again when it is closed some
        // other way.
        isClickStart=false
    }

    override fun dismiss() {
        super.dismiss()
        // Closing with the close button, the back key or any other route except start posts true.
        if(!isClickStart){

            AppConfig.isShowActivitiesDialog.postValue(true)

        }
    }
}
