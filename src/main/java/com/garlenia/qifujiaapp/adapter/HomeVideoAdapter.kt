/*
 * Binds each CommonModel to a video tile, showing field d as the time text and using field a as
 * the image's drawable resource id.
 */
package com.garlenia.qifujiaapp.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garlenia.qifujiaapp.R
import com.garlenia.qifujiaapp.data.CommonModel

class HomeVideoAdapter(datas:ArrayList<CommonModel>?)
    :BaseQuickAdapter<CommonModel,BaseViewHolder>(R.layout.item_home_video,datas){
    override fun convert(holder: BaseViewHolder, item: CommonModel) {
        holder
            .setText(R.id.tvVideoTime,item.d)
            .setImageResource(R.id.ivVideoItem,item.a)
    }
}
