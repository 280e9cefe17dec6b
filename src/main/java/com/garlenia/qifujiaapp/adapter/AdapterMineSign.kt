/*
 * Binds each sign-in day cell. The isSign flag chooses both the background drawable
 * (shape_mine_sign_y or shape_mine_sign_n) and the date text color: white when signed and grey
 * otherwise. The date text is weekDay.
 */
package com.garlenia.qifujiaapp.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garlenia.qifujiaapp.R
import com.garlenia.qifujiaapp.data.MineSignModel

class AdapterMineSign(datas: ArrayList<MineSignModel>) : BaseQuickAdapter<MineSignModel, BaseViewHolder>(R.layout.adapter_mine_sign_in, datas){

    override fun convert(holder: BaseViewHolder, item: MineSignModel) {
        holder.setBackgroundResource(R.id.llSignDate, if (item.isSign) R.drawable.shape_mine_sign_y else R.drawable.shape_mine_sign_n)
            .setText(R.id.tvSignDate, item.weekDay)
            .setTextColor(R.id.tvSignDate, if (item.isSign) Color.WHITE else Color.parseColor("#B0B0B0"))
    }
}
