/*
 * Chooses a row's background image from its type, module and id, then styles the start button from
 * state. The checks run in order and the first match wins. Monthly needs type 3, module 0 and the
 * string id "6". Weekly and today both need type 1, with module 2 or 1. Anything else falls back
 * to the init image.
 */
package com.garlenia.qifujiaapp.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garlenia.qifujiaapp.R
import com.garlenia.qifujiaapp.data.FocusIndexEntity

class ReportEvalAdapter(datas: ArrayList<FocusIndexEntity>)
    : BaseQuickAdapter<FocusIndexEntity,BaseViewHolder>(R.layout.item_report_eval,datas) {

    override fun convert(holder: BaseViewHolder, item: FocusIndexEntity) {
        val bgRes = if(item.type == 3 && item.module==0 && item.id=="6") R.mipmap.image_report_monthy_eval
        else if(item.type == 1 && item.module==2) R.mipmap.image_report_week_eval
        else if(item.type == 1 && item.module==1) R.mipmap.image_report_today_eval
        else R.mipmap.image_report_init_eval
        holder.setImageResource(R.id.ivReportEvalBG,bgRes)
        //state为1时可开始评估
        val tvButton = holder.getView<AppCompatTextView>(R.id.tvReportEvalButton)
        if(item.state==1){
            // Both branches set the tint, colour and text, so a recycled row never keeps the other
            // state's look.
            tvButton.backgroundTintList = ColorStateList.valueOf(Color.WHITE)
            tvButton.setTextColor(Color.parseColor("#8777FF"))
            tvButton.text = "开始"
        }else{
            tvButton.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#DFDFDF"))
            tvButton.setTextColor(Color.parseColor("#B7B7B7"))
            tvButton.text = "暂未开始"
        }
    }
}
