/*
 * Shows a centred introduction dialog sized to a fraction of the screen width, with its height
 * left to its content, and a close button that cancels it.
 */
package com.garlenia.qifujiaapp.popupwindow

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import com.garlenia.qifujiaapp.R
import com.garlenia.qifujiaapp.databinding.DialogBpiIntroduceBinding
import com.garlenia.qifujiaapp.util.getScreenWidth

class BPIIntroduceDialog(context:Context) : Dialog(context,R.style.mDialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding=DialogBpiIntroduceBinding.inflate(layoutInflater)
        setContentView(binding.root)

        window?.let {
            it.setGravity(Gravity.CENTER)

            val layoutParams = it.attributes
            // Example: a 1080 px wide screen gives a width of 864 px; toInt() drops any fraction.
            layoutParams.width = (context.getScreenWidth()*0.8).toInt()
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            it.attributes = layoutParams
        }

        binding.ivBPIClose.setOnClickListener {
            // Closing goes through cancel(), so any cancel listener a caller sets also runs.
            cancel()
        }
    }
}
