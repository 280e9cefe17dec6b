/*
 * Binds course rows in a BaseQuickAdapter list. It inflates adapter_course for each row and fills
 * it from an AssetsModel: the cover image through Glide, plus the name and price text.
 */
package com.garlenia.qifujiaapp.newHome.ui

import androidx.appcompat.widget.AppCompatImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garlenia.qifujiaapp.R
import com.garlenia.qifujiaapp.data.AssetsModel

class CourseAdapter(
    datas: MutableList<AssetsModel>
) :
    BaseQuickAdapter<AssetsModel, BaseViewHolder>(R.layout.adapter_course, datas) {

    override fun convert(holder: BaseViewHolder, item: AssetsModel) {
        val ivCourseItem: AppCompatImageView = holder.getView(R.id.ivCourseItem)
        // Glide loads cover_trans asynchronously into this row's image view, using the adapter's
        // context.
        Glide.with(context).load(item.cover_trans).into(ivCourseItem)
        holder.setText(R.id.tvCourseItemName, item.name)
            .setText(R.id.tvCourseItemPrice, item.price)

    }
}
