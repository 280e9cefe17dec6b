/*
 * Shows a centered share card built from a ShareImageModel and lets the user save it as an image.
 * onCreate sizes the window and narrows the card on wide screens. After a short delay it scales
 * the user info row, avatar, hint and QR code from the background image's measured size. Avatar
 * and nickname fall back to the current account's values when the model's are blank. Saving
 * renders clShareContent to a bitmap, at most once per three seconds.
 */
package com.garlenia.qifujiaapp.popupwindow

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.garlenia.qifujiaapp.R
import com.garlenia.qifujiaapp.data.ShareImageModel
import com.garlenia.qifujiaapp.databinding.DialogShareImageBinding
import com.garlenia.qifujiaapp.util.AccountManager
import com.garlenia.qifujiaapp.util.BitmapUtils
import com.garlenia.qifujiaapp.util.ImageUtils
import com.garlenia.qifujiaapp.util.MobclickAgentUtil
import com.garlenia.qifujiaapp.util.getScreenWidth

class ShareImageDialog(val aty: Activity, val model: ShareImageModel) : Dialog(aty, R.style.mDialog) {

    /**
     * Time in milliseconds of the last accepted save click; because it starts at 0, the first
     * click always passes the throttle.
     */
    private var firstTime = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogShareImageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window?.let {
            it.setGravity(Gravity.CENTER)
            val attributes = it.attributes
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
            it.attributes = attributes
        }

        context.getScreenWidth().let {
            // Equal side margins are added only when the screen is wider than 1013 plus the dp-40
            // dimension; e.g. width 1213 with a 100 px dimension gives (1213 - 1013) / 2 = 100 per
            // side.
            if (it > 1013 + context.resources.getDimension(R.dimen.qfj_dp_40)) {
                val margin = (it - 1013) / 2
                val clShareParams = binding.clShareContent.layoutParams as LinearLayout.LayoutParams
                clShareParams.leftMargin = margin
                clShareParams.rightMargin = margin
            }
        }

        binding.tvShareImageSave.setOnClickListener {
            cancel()
        }

        // Sizes are read after 200 ms so that the background has been laid out; before layout its
        // height and width are 0 and every derived size would be 0. For example, height 756 and
        // width 700 give a 100 px QR code, a 68 px info row with a 141 px bottom margin, 100 px
        // side margins, a 58 px avatar and an 87 px hint margin.
        binding.ivShareBG.postDelayed({
            val height = binding.ivShareBG.height
            val width = binding.ivShareBG.width
            val qrCodeWidth = (height / 7.56).toInt()
            binding.llShareUserInfo.layoutParams.let { linearParams ->
                val constraintParams = linearParams as ConstraintLayout.LayoutParams
                constraintParams.height = (height / 11.11).toInt()
                constraintParams.bottomMargin = (height / 5.35).toInt()
                constraintParams.leftMargin = width / 7
                constraintParams.rightMargin = constraintParams.leftMargin
            }
            binding.ivShareHead.layoutParams.let {
                it as LinearLayout.LayoutParams
                it.height = height / 13
                it.width = it.height
            }
            binding.llShareQRCodeHint.layoutParams.let {
                it as ConstraintLayout.LayoutParams
                it.leftMargin = width / 8
            }
            ImageUtils.loadCircle(binding.ivShareHead, model.avatar.ifBlank { AccountManager.getInstance().image })
            binding.tvShareText.text = "你的朋友${model.nickname.ifBlank { AccountManager.getInstance().nickName }}正在训练\nTA向你推荐，结伴训练更有效果!"
            binding.ivQRCode.layoutParams.let {
                it as ConstraintLayout.LayoutParams
                it.height = qrCodeWidth
                it.width = qrCodeWidth
            }
            Glide.with(context).load(model.qy_wx).into(binding.ivQRCode)

        }, 200)

        binding.tvShareImageSave.setOnClickListener {
            val secondTime = System.currentTimeMillis()
            // 两次点击时间大于3秒
            if (secondTime - firstTime < 3000) return@setOnClickListener
            firstTime = secondTime
            MobclickAgentUtil.umEventButtonID("SharaSave")
            // Only clShareContent is captured, so the saved image matches the card as sized above.
            BitmapUtils.saveBitmap(aty, BitmapUtils.screenViewCanvas(binding.clShareContent), "")//可以把Toast放到这里
        }
    }
}
