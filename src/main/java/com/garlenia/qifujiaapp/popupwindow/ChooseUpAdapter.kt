/*
 * Binds each CommonModel to a choice chip, and item.c selects between two looks: filled
 * background, white text and a visible check, or light background and grey text with the check
 * hidden.
 */
package com.garlenia.qifujiaapp.popupwindow

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garlenia.qifujiaapp.R
import com.garlenia.qifujiaapp.data.CommonModel

class ChooseUpAdapter(datas: ArrayList<CommonModel>) :
    BaseQuickAdapter<CommonModel, BaseViewHolder>(R.layout.item_user_choose_up, datas) {

    override fun convert(holder: BaseViewHolder, item: CommonModel) {
        // The chained setters all act on the same holder, so every styled view is reset on each
        // bind and no selected look carries over to a recycled row.
        holder.setText(R.id.itemChooseUpName,item.b)
            .setTextColor(R.id.itemChooseUpName,if(item.c) Color.WHITE else Color.parseColor("#555555"))
            .setBackgroundResource(R.id.itemChooseUp,if(item.c) R.drawable.shape_9676ff_10 else R.drawable.shape_f3f0ff_10)
            .setBackgroundResource(R.id.itemChooseUpCheckBG,if(item.c) R.drawable.circle_white else R.drawable.circle_translate_7a7a7a_1)
            .setGone(R.id.itemChooseUpCheck,!item.c)
    }
}
