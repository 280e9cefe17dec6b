/*
 * Styles one of the 12 bar segments. The standard flag is checked before the fill, so the standard
 * bar always gets its own colour. Full (100) and empty (0) segments get a plain background. Any
 * other value draws the same fill and shows viewProgress, offset from the left by marStart. Every
 * branch sets viewProgress visibility because holders are recycled.
 */
package com.garlenia.qifujiaapp.adapter

import android.view.View
import android.widget.FrameLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garlenia.qifujiaapp.R
import com.garlenia.qifujiaapp.data.BPIDegreeProgress

class HomeReportDigitalIndicatorAdapter(val datas: ArrayList<BPIDegreeProgress>) :
    BaseQuickAdapter<BPIDegreeProgress, BaseViewHolder>(R.layout.item_home_report_digital_indicator, datas) {
    override fun convert(holder: BaseViewHolder, item: BPIDegreeProgress) {
        val standView = holder.getView<View>(R.id.viewProgress)
        val progressView = holder.getView<View>(R.id.viewDigitalIndicator)
        if(item.isStandard){
            standView.visibility = View.GONE
            progressView.setBackgroundResource(R.drawable.shape_ffc27f_4)
        }else if(item.progress==100){
            standView.visibility = View.GONE
            progressView.setBackgroundResource(R.drawable.shape_d7c7fd_4)
        }else if(item.progress==0){
            standView.visibility = View.GONE
            progressView.setBackgroundResource(R.drawable.shape_eeeeee_4)
        }else{
            // The cast requires viewProgress to sit in a FrameLayout. The margin is changed on the
            // existing params object.
            val lp = standView.layoutParams as FrameLayout.LayoutParams
            lp.leftMargin = item.marStart
            standView.visibility = View.VISIBLE
            progressView.setBackgroundResource(R.drawable.shape_d7c7fd_4)
        }
    }
}
