/*
 * Binds each order row. The first goods entry supplies the name, description and cover image
 * (loaded through Glide), and pay_amount is shown with a ¥ prefix. pay_state picks the status
 * label: state 1 shows the pay and cancel buttons and hides the time. State 2 shows a tinted chip
 * with the creation time. Any other state shows grey text looked up in stateData, also with the
 * creation time.
 */
package com.garlenia.qifujiaapp.adapter

import android.graphics.Color
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.collection.ArrayMap
import androidx.collection.arrayMapOf
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garlenia.qifujiaapp.R
import com.garlenia.qifujiaapp.data.OrderDataModel
import com.garlenia.qifujiaapp.util.mShape

class OrderAdapter(datas:ArrayList<OrderDataModel>)
    : BaseQuickAdapter<OrderDataModel, BaseViewHolder>(R.layout.adapter_order,datas){

    /**
     * Only codes 4, 7 and 8 have labels. Any other code outside 1 and 2 looks up null, and the
     * label shows empty.
     */
    private val stateData: ArrayMap<Int, String> = arrayMapOf(4 to "已退款",7 to "已取消",8 to "已关闭")

    override fun convert(holder: BaseViewHolder, item: OrderDataModel) {
        // With no goods, the name, description and image views are not set, so a recycled row
        // keeps whatever they held before.
        if(item.goods.isNotEmpty()) {
            val model = item.goods[0]
            holder
                .setText(R.id.tvOrderItemName, model.name)
                .setText(R.id.tvOrderItemDesc, model.desc)
            Glide.with(context).load(model.cover_trans).into(holder.getView<ImageView>(R.id.ivOrderItem))
        }
        holder
            .setText(R.id.tvOrderItemMoney,"¥"+ item.pay_amount)
        val state = holder.getView<AppCompatTextView>(R.id.tvOrderItemState)
        when(item.pay_state){
            1 -> {
                // The background is cleared because state 2 sets a shape on this same recycled
                // view.
                state.background = null
                state.setTextColor(Color.parseColor("#EF5F43"))
                state.text = "待支付"
                // Every branch sets all three views' visibility, so a recycled row never keeps
                // another state's buttons.
                holder
                    .setVisible(R.id.tvOrderItemTime,false)
                    .setVisible(R.id.tvOrderItemPay,true)
                    .setVisible(R.id.tvOrderItemCancel,true)
            }
            2 -> {
                state.background = mShape(context,Color.parseColor("#E8F9F1"),-1,3,0)
                state.setTextColor(Color.parseColor("#32C68F"))
                state.text = "生效中"
                holder
                    .setVisible(R.id.tvOrderItemTime,true)
                    .setVisible(R.id.tvOrderItemPay,false)
                    .setVisible(R.id.tvOrderItemCancel,false)
                    .setText(R.id.tvOrderItemTime,item.formatCreateTime())
            }
            else -> {
                state.background = null
                state.setTextColor(Color.parseColor("#908F92"))
                state.text = stateData[item.pay_state]
                holder
                    .setVisible(R.id.tvOrderItemTime,true)
                    .setVisible(R.id.tvOrderItemPay,false)
                    .setVisible(R.id.tvOrderItemCancel,false)
                    .setText(R.id.tvOrderItemTime,item.formatCreateTime())
            }
        }
    }

}
