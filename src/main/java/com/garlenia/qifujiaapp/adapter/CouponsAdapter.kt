/*
 * Binds coupon cards. The fixed text fields are filled first. Then the state value decides the
 * action button, the corner tag image and the amount colors. For state 1 the button is shown, and
 * its label depends on whether CourseConfig.hasGoodsId holds the coupon's goods id. State 2 and
 * every other value hide the button and show a tag through initTag, which also resizes and moves
 * the tag. Views are recycled, so every branch sets the visibility of both the button and the tag;
 * otherwise a row would keep the look of the coupon bound before it.
 */
package com.garlenia.qifujiaapp.adapter

import android.graphics.Color
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garlenia.qifujiaapp.R
import com.garlenia.qifujiaapp.data.CouponsDataModel
import com.garlenia.qifujiaapp.util.CourseConfig

class CouponsAdapter(datas: ArrayList<CouponsDataModel>) :
    BaseQuickAdapter<CouponsDataModel, BaseViewHolder>(R.layout.adapter_coupons, datas) {

    override fun convert(holder: BaseViewHolder, item: CouponsDataModel) {

        // This color goes to the threshold label, tvCouponsItemN and the amount. State 1 gets the
        // active color and any other state the grey one. The when below sets N and the amount
        // again, with the same color for each state.
        val colorValue = Color.parseColor(if (item.state == 1) "#A16DF5" else "#A6ABB2")

        // Every card shows the coupon id, the goods name, the channel text and the dates from
        // item.toDay(). The threshold label is always the same fixed text; only its color changes
        // with the state.
        holder
            .setText(R.id.tvCouponsItemNumber, "优惠券编码：${item.id}")
            .setText(R.id.tvCouponsItemMoney, item.amount)
            .setText(R.id.tvCouponsItemName, item.name)
            .setText(R.id.tvCouponsItemGoods, "适用商品：${item.goods.name}")
            .setText(R.id.tvCouponsItemChannel, "适用渠道：${item.channel_trans}")
            .setText(R.id.tvCouponsItemDate, "有效期：${item.toDay()}")
            .setText(R.id.tvCouponsItemIf, "无门槛")
            .setTextColor(R.id.tvCouponsItemIf, colorValue)
            .setTextColor(R.id.tvCouponsItemN, colorValue)
            .setTextColor(R.id.tvCouponsItemMoney, colorValue)

        val ivCouponsItemTag = holder.getView<AppCompatImageView>(R.id.ivCouponsItemTag)
        val tvCouponsItemUse = holder.getView<AppCompatTextView>(R.id.tvCouponsItemUse)
        val tvCouponsItemN = holder.getView<AppCompatTextView>(R.id.tvCouponsItemN)
        val tvCouponsItemMoney = holder.getView<AppCompatTextView>(R.id.tvCouponsItemMoney)

        //状态(0：无效、1：可用、2：已用)

        when (item.state) {
            2 -> {
                tvCouponsItemUse.visibility = View.GONE
                initTag(ivCouponsItemTag, 1)
                val color = Color.parseColor("#A6ABB2")
                tvCouponsItemN.setTextColor(color)
                tvCouponsItemMoney.setTextColor(color)
            }
            1 -> {
                tvCouponsItemUse.visibility = View.VISIBLE
                ivCouponsItemTag.visibility = View.GONE
                // A goods id found in CourseConfig.hasGoodsId gets the direct-use label. Any other
                // goods id gets the contact-the-teacher label.
                if (CourseConfig.hasGoodsId.contains(item.goods_id)) {
                    tvCouponsItemUse.text = "去使用"
                } else {
                    tvCouponsItemUse.text = "联系老师使用"
                }
                tvCouponsItemUse.invalidate()
                val color = Color.parseColor("#A16DF5")
                tvCouponsItemN.setTextColor(color)
                tvCouponsItemMoney.setTextColor(color)
            }
            else -> {
                // This branch covers state 0 and any other value not handled above. The button is
                // hidden and tag code 2 is passed, which initTag maps to the expired image.
                tvCouponsItemUse.visibility = View.GONE
                initTag(ivCouponsItemTag, 2)
                val color = Color.parseColor("#A6ABB2")
                tvCouponsItemN.setTextColor(color)
                tvCouponsItemMoney.setTextColor(color)

            }
        }

    }

    //tag（0：new、1：已使用、其他：已失效）
    private fun initTag(iv: AppCompatImageView, state: Int) {
        // Made visible first because the state-1 branch of convert hides the tag, and the holder
        // may be reused for such a row.
        iv.visibility = View.VISIBLE
        if (state == 0) {
            // The cast only succeeds if the tag sits inside a ConstraintLayout. This branch places
            // the tag flush at the top-right with the smaller height.
            val params = iv.layoutParams as ConstraintLayout.LayoutParams
            params.height = context.resources.getDimensionPixelOffset(R.dimen.qfj_dp_48)
            params.topMargin = 0
            params.rightMargin = 0
            iv.setImageResource(R.mipmap.image_coupons_tag_new)
        } else {
            // Used and expired tags share the larger height and are inset from the top and right
            // edges. State 1 picks the used image; any other value picks the expired one.
            val params = iv.layoutParams as ConstraintLayout.LayoutParams
            params.height = context.resources.getDimensionPixelOffset(R.dimen.qfj_dp_68)
            params.topMargin = context.resources.getDimensionPixelOffset(R.dimen.qfj_dp_15)
            params.rightMargin = context.resources.getDimensionPixelOffset(R.dimen.qfj_dp_12)
            iv.setImageResource(if (state == 1) R.mipmap.image_coupons_tag_used else R.mipmap.image_coupons_tag_expired)
        }
    }


}
