/*
 * Binds evaluation entries into rows showing a title, subtitle, icon and a count of completed
 * evaluations. When isPad is set, convert first overrides the row height, text sizes, margins and
 * arrow size from dimension resources, then fills in the text and image. The count line is built
 * as an HTML string with a colored span and converted to styled text.
 */
package com.garlenia.qifujiaapp.aty

import android.os.Build
import android.text.Html
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garlenia.qifujiaapp.R
import com.garlenia.qifujiaapp.data.EvalItemModel

/**
 * isPad is fixed for each adapter, so every row gets the same sizing and recycled views never hold
 * overrides that need undoing.
 */
class EvalItemAdapter(mData: ArrayList<EvalItemModel>, val isPad: Boolean) :
    BaseQuickAdapter<EvalItemModel, BaseViewHolder>(R.layout.adapter_eval_item, mData) {

    override fun convert(holder: BaseViewHolder, item: EvalItemModel) {

        if (isPad) {
            holder.getView<ConstraintLayout>(R.id.clEvalItem).layoutParams.height =
                context.resources.getDimensionPixelOffset(R.dimen.qfj_dp_84)
            val tvName = holder.getView<AppCompatTextView>(R.id.tvEvalItemName)
            val lp = tvName.layoutParams as ConstraintLayout.LayoutParams
            lp.topMargin = context.resources.getDimensionPixelOffset(R.dimen.qfj_dp_10)
            // COMPLEX_UNIT_PX is used because getDimension already returns pixels; passing SP
            // would scale the value twice.
            tvName.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.qfj_sp_16))

            holder.getView<AppCompatTextView>(R.id.tvEvalItemNameInfo).setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.qfj_sp_12))
            val tvNumber = holder.getView<AppCompatTextView>(R.id.tvEvalItemNumber)
            tvNumber.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.qfj_sp_10))
            (tvNumber.layoutParams as ConstraintLayout.LayoutParams).topMargin =
                context.resources.getDimensionPixelOffset(R.dimen.qfj_dp_5)

            val ivArrow = holder.getView<AppCompatImageView>(R.id.ivEvalItemArrow)
            val ivArrowLP = ivArrow.layoutParams as ConstraintLayout.LayoutParams
            ivArrowLP.topMargin = context.resources.getDimensionPixelOffset(R.dimen.qfj_dp_6)
            ivArrowLP.width = context.resources.getDimensionPixelOffset(R.dimen.qfj_dp_18)
            ivArrowLP.height = context.resources.getDimensionPixelOffset(R.dimen.qfj_dp_18)
        }

        holder.setText(R.id.tvEvalItemName, item.title)
            .setText(R.id.tvEvalItemNameInfo, item.titleInfo)

        // Example: a number of 120 yields a prefix, then "120人" in orange, then a plain suffix.
        val sb = "已有<font color = '#FF9C3C'>" + item.number + "人</font>完成测评"

        // The flag-taking fromHtml overload exists from API 24; older versions use the
        // single-argument form.
        val spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(sb, Html.FROM_HTML_MODE_LEGACY)//处理HTML转义字符
        } else {
            Html.fromHtml(sb)//处理HTML转义字符
        }


        holder.getView<AppCompatTextView>(R.id.tvEvalItemNumber)
            .setText(spanned)

        holder.setImageResource(R.id.ivEvalItem, item.imageId)
    }


}
