/*
 * Binds a list of image URL strings to grid cells, loading each string into the cell's image view
 * with Glide; the suggestion detail screen feeds it the loaded attachment list.
 */
package com.garlenia.qifujiaapp.newHome.ui.mine.aty

import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garlenia.qifujiaapp.R

/**
 * @功能:.建议反馈的具体图片列表
 */
class SuggestionsDetailImageAdapter (mData: ArrayList<String>) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_suggestions_detail_image, mData) {

    override fun convert(holder: BaseViewHolder, item: String) {
        val imageView = holder.getView<AppCompatImageView>(R.id.ivSuggestionDetailItem)
        Glide.with(imageView.context).load(item).into(imageView)
    }
}
