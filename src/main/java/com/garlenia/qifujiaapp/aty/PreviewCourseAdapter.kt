/*
 * Binds each CoursePreviewModel into an item_zzl_preview row. Glide loads sourceId into the image
 * and the name fills the text.
 */
package com.garlenia.qifujiaapp.aty

import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garlenia.qifujiaapp.R
import com.garlenia.qifujiaapp.data.CoursePreviewModel

class PreviewCourseAdapter(datas: ArrayList<CoursePreviewModel>) :
    BaseQuickAdapter<CoursePreviewModel, BaseViewHolder>(R.layout.item_zzl_preview, datas) {
    override fun convert(holder: BaseViewHolder, item: CoursePreviewModel) {
        holder.getView<AppCompatImageView>(R.id.ivZZLPreviewItem).apply {
            Glide.with(this)
                .load(item.sourceId)
                .into(this)
        }
        // All three lock views share one rule: they are gone when isLock is false and shown when
        // it is true. A locked course therefore gets the overlay, the not-open label and the lock
        // icon together.
        holder.setText(R.id.tvZZLPreviewItem, item.name)
            .setGone(R.id.lockView,!item.isLock)
            .setGone(R.id.tvZZLPreviewNoOpen,!item.isLock)
            .setGone(R.id.ivZZLPreviewLock,!item.isLock)
    }
}
