/*
 * Binds each suggestion record to one row of the list layout; BaseQuickAdapter calls convert for
 * every item it shows, passing that item's data. Time and description are copied straight into
 * their text views, the numeric type becomes a feedback-type label, and the state chooses the text
 * color, background drawable and status label of the state view.
 */
package com.garlenia.qifujiaapp.newHome.ui.mine.aty

import android.graphics.Color

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garlenia.qifujiaapp.R
import com.garlenia.qifujiaapp.data.SuggestionsModel

/**
 * 投诉与建议列表适配器
 */
class SuggestionsListAdapter(mData:ArrayList<SuggestionsModel>)
    : BaseQuickAdapter<SuggestionsModel, BaseViewHolder>(R.layout.adapter_suggestions_list,mData){
    override fun convert(holder: BaseViewHolder, item: SuggestionsModel) {
        holder.setText(R.id.tvSuggestionsItemTime,item.created_at)
            .setText(R.id.tvSuggestionItemDesc,item.description)
            .setText(R.id.tvSuggestionsItemType,when(item.type){
                // Type 1 gets the product-usage label and 2 the service label; every other value,
                // including unexpected codes, falls through to the content label.
                1 ->{
                    "反馈类型：产品使用问题"
                }
                2 -> {
                    "反馈类型：指导师服务问题"
                }
                else -> {
                    "反馈类型：内容违规问题"
                }
            })


        val tvSuggestionItemState: AppCompatTextView = holder.getView(R.id.tvSuggestionItemState)
        // Only state 1 is shown as pending, and any other value, such as 0 or 2, is shown as
        // handled. Both branches set color, background and text, so a recycled row never keeps the
        // previous item's styling.
        if (item.state==1){
            tvSuggestionItemState.setTextColor(Color.parseColor("#333333"))
            tvSuggestionItemState.background = ContextCompat.getDrawable(tvSuggestionItemState.context,R.drawable.shape_suggestions_reply_no)
            tvSuggestionItemState.text = "待处理"
        }else{
            tvSuggestionItemState.setTextColor(Color.parseColor("#FC7320"))
            tvSuggestionItemState.background = ContextCompat.getDrawable(tvSuggestionItemState.context,R.drawable.shape_suggestions_reply_yes)
            tvSuggestionItemState.text = "已处理"
        }

    }
}
