/*
 * Shows a centered unlock prompt for one goods id. It fills a title and an HTML price line from
 * CourseConfig, then reports the user's choice through payClick: true for pay, false for close.
 */
package com.garlenia.qifujiaapp.popupwindow

import android.app.Dialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.ViewGroup
import com.garlenia.kmbaselib.utils.DisplayUtil
import com.garlenia.qifujiaapp.R
import com.garlenia.qifujiaapp.databinding.DialogUnlockTovaBinding
import com.garlenia.qifujiaapp.util.CourseConfig

class TovaUnlockDialog(context: Context, val goodsId: String, val payClick: (Boolean) -> Unit) : Dialog(context, R.style.mDialog) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DialogUnlockTovaBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Back presses and outside taps are both disabled, so the dialog closes only through the
        // pay or close buttons, and each of them calls payClick.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        window?.let {
            it.setGravity(Gravity.CENTER)
            val params = it.attributes
            // Width is 80% of the screen width, e.g. 1080 px gives 864 px.
            params.width = (DisplayUtil.widthPixels(context) * 0.8).toInt()
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            it.attributes = params
        }
        // Any id other than "51" falls through to the second title.
        val tovaName = if (goodsId == "51") "瑞文智商测试" else "注意力变量检查"
        binding.tvPayThisHintTitle.text = tovaName
        val text =
            "<font color = '#FF8429'>¥<big>${CourseConfig.getCoursePrice(goodsId)}</big>元</font>立刻解锁${tovaName}<br>"
        // The flag-taking overload of fromHtml exists only from API 24 (N), so older devices use
        // the one-argument form.
        binding.tvAttentionAssignHint.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(text)
        }
        binding.tvAttentionAssignPay.setOnClickListener {
            // Pay dismisses before the callback runs, while close below calls back first and
            // dismisses after.
            cancel()
            payClick(true)
        }
        binding.ivAttentionAssignClose.setOnClickListener {
            payClick(false)
            cancel()
        }

    }
}
