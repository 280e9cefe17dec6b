/*
 * Shows each more-train entry as a single image. The row's root view is itself the ImageView, and
 * Glide loads item.a into it asynchronously.
 */
package com.garlenia.qifujiaapp.adapter

import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garlenia.qifujiaapp.R
import com.garlenia.qifujiaapp.data.CommonModel

class HomeMoreTrainAdapter(datas: ArrayList<CommonModel>) : BaseQuickAdapter<CommonModel, BaseViewHolder>(R.layout.item_home_more_train, datas) {
    override fun convert(holder: BaseViewHolder, item: CommonModel) {
        // The cast assumes the root view of item_home_more_train is an AppCompatImageView. Any
        // other root makes this throw ClassCastException on the first bind.
        val ivItemHomeMoreTrain = holder.itemView as AppCompatImageView
        Glide.with(context).load(item.a).into(ivItemHomeMoreTrain)
    }
}
