/*
 * Bottom sheet with two share targets that reports the user's choice as an Int through block: 0
 * for llShareWX and 1 for llSharePYQ.
 */
package com.garlenia.qifujiaapp.popupwindow

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import com.garlenia.qifujiaapp.R
import com.garlenia.qifujiaapp.databinding.DialogShareSelectorBinding

class ShareSelectorDialog(context: Context, val block: (Int) -> Unit) :
    Dialog(context, R.style.mDialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogShareSelectorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window?.let {
            it.setGravity(Gravity.BOTTOM)
            val attributes = it.attributes
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
            // Assigning the attributes back is what makes the window apply the full-width,
            // content-height size.
            it.attributes = attributes
        }

        binding.llShareWX.setOnClickListener {
            block.invoke(0)
            // block runs before cancel, so the choice is reported while the dialog is still
            // showing.
            cancel()
        }
        binding.llSharePYQ.setOnClickListener {
            block.invoke(1)
            cancel()
        }
    }

}
