/*
 * Binds a list of Int items into the row image ivImageNewsItem. Each item is passed to Glide's
 * load, which takes an Int as a resource id. The drawable is set by hand through a CustomTarget
 * rather than by Glide's own view target.
 */
package com.garlenia.qifujiaapp.aty

import android.graphics.drawable.Drawable
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garlenia.qifujiaapp.R

/**
 * @Description :首页图片新闻列表adapter
 */
class ImageNewsAdapter(list:ArrayList<Int>): BaseQuickAdapter<Int, BaseViewHolder>(R.layout.adapter_image_news_item,list){
    override fun convert(holder: BaseViewHolder, item: Int) {
        val view = holder.getView<AppCompatImageView>(R.id.ivImageNewsItem)

        // The target holds the row's view, captured as view, and sets the drawable only when
        // loading finishes; onLoadCleared does nothing, so a cleared request leaves the previous
        // drawable on the view.
        Glide.with(context).load(item).into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(
                resource: Drawable,
                transition: Transition<in Drawable>?
            ) {
                view.setImageDrawable(resource)
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }

        })
    }

}
