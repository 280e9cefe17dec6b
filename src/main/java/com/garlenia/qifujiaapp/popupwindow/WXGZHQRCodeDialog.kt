/*
 * Shows a centered dialog holding a QR code image and picks the window width from how tall that
 * image would be relative to the screen: the taller the image, the narrower the window. Tapping
 * the image saves it through ImageUtils using the top activity from AppManager, and the close icon
 * cancels the dialog.
 */
package com.garlenia.qifujiaapp.popupwindow

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.garlenia.kmbaselib.base.AppManager
import com.garlenia.qifujiaapp.R
import com.garlenia.qifujiaapp.databinding.DialogWxGzhQrCodeBinding
import com.garlenia.qifujiaapp.util.getFormatHeight
import com.garlenia.qifujiaapp.util.getScreenHeight
import com.garlenia.qifujiaapp.util.getScreenWidth
import com.garlenia.qifujiaapp.util.ImageUtils

class WXGZHQRCodeDialog(context: Context) : Dialog(context, R.style.mDialog) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogWxGzhQrCodeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Pixel size of the code image, passed to getFormatHeight to get its displayed height.
        val codeWidth = 1320.0
        val codeHeight = 1704.0
        val margin = context.resources.getDimension(R.dimen.qfj_dp_50)
        val imgHeight = getFormatHeight(context, codeWidth, codeHeight, 0f) + margin
        val screenHeight = getScreenHeight(context)
        // Ratio of the image height plus the margin dimension to the full screen height.
        val heightRatio = imgHeight / screenHeight
        window?.let {
            it.setGravity(Gravity.CENTER)
            val params = it.attributes
            val screenWidth = getScreenWidth(context)
            // Below 1 the image fits and the window goes full width. For example, a ratio of 1.15
            // falls into the third branch and gives 864 px on a 1080 px screen.
            params.width = if (heightRatio.toDouble() < 1) {
                ViewGroup.LayoutParams.MATCH_PARENT //全屏
            } else if (heightRatio < 1.1) {
                (screenWidth * 0.9).toInt()
            } else if (heightRatio < 1.2) {
                (screenWidth * 0.8).toInt()
            } else {
                (screenWidth * 0.7).toInt()
            }
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            it.attributes = params
        }

        binding.ivNotifyWXQRCodeClose.setOnClickListener {
            cancel()
        }
        binding.ivNotifyWXQRCode.setOnClickListener {
            // The cast requires the top activity to be an AppCompatActivity; any other type throws
            // ClassCastException.
            ImageUtils.saveGongZhongHaoCode(AppManager.instance.getTopActivity() as AppCompatActivity)
        }
    }
}
