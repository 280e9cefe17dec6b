/*
 * Binds each CoursePreviewModel into an item_zzl_preview_long row, putting the name in the text
 * view and loading sourceId into the image with Glide. It shows no lock state.
 */
package com.garlenia.qifujiaapp.aty

import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garlenia.qifujiaapp.R
import com.garlenia.qifujiaapp.data.CoursePreviewModel

class PreviewCourseLongAdapter(datas: ArrayList<CoursePreviewModel>) :
    BaseQuickAdapter<CoursePreviewModel, BaseViewHolder>(R.layout.item_zzl_preview_long, datas) {
    override fun convert(holder: BaseViewHolder, item: CoursePreviewModel) {
        holder.setText(R.id.tvZZLPreviewLong, item.name)
        holder.getView<AppCompatImageView>(R.id.ivZZLPreviewLong).apply {
            // Glide is tied to the image view, so the load follows that view's lifecycle, and a
            // recycled row gets the new item's image.
            Glide.with(this)
                .load(item.sourceId)
                .into(this)
        }
    }
}
