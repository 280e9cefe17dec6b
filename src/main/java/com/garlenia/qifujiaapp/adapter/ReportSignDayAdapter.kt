/*
 * Shows each day's weekday and a sign-in mark. A signed day clears the image and uses the check
 * icon as its background. An unsigned day puts the uncheck icon over a circle background.
 * updateSign recomputes every row's isSign from model.days and then redraws the whole list.
 */
package com.garlenia.qifujiaapp.adapter

import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garlenia.qifujiaapp.R
import com.garlenia.qifujiaapp.data.MineSignModel
import com.garlenia.qifujiaapp.data.SignDayModel

class ReportSignDayAdapter(datas:ArrayList<MineSignModel>)
    : BaseQuickAdapter<MineSignModel,BaseViewHolder>(R.layout.item_report_sign,datas){
    override fun convert(holder: BaseViewHolder, item: MineSignModel) {
        holder.setText(R.id.tvReportSignDay,item.weekDay)
        val state = holder.getView<AppCompatImageView>(R.id.ivReportSignDayState)
        val signedRes = R.mipmap.icon_report_sign_check//已签到的图片
        val unSignRes = R.mipmap.icon_report_sign_uncheck//未签到的图片
        if(item.isSign){
            // Clearing the image removes the uncheck icon left by an unsigned state on a recycled
            // view.
            state.setImageResource(0)
            state.setBackgroundResource(signedRes)
        }else{
            state.setImageResource(unSignRes)
            state.setBackgroundResource(R.drawable.circle_8c5eec)
        }
    }


    //更新签到状态
    fun updateSign(model: SignDayModel){
        data.forEach {
            // isSign is overwritten, not merged, so any date missing from days becomes unsigned.
            it.isSign = model.days.contains(it.date)
        }
        notifyDataSetChanged()
    }
}
