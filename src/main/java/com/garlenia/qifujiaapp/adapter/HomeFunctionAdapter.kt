/*
 * Binds home function tiles from CommonModel entries, using a as the icon resource and b as the
 * label text.
 */
package com.garlenia.qifujiaapp.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garlenia.qifujiaapp.R
import com.garlenia.qifujiaapp.data.CommonModel

class HomeFunctionAdapter(datas: ArrayList<CommonModel>?) : BaseQuickAdapter<CommonModel, BaseViewHolder>(R.layout.item_home_founction, datas) {
    override fun convert(holder: BaseViewHolder, item: CommonModel) {
        // A blank d hides the tag. When d equals "1" the icon_home_tag_child image is used, and
        // any other non-blank value gets the parent image. The hot tag shows only when c is true.
        holder.setImageResource(R.id.ivHomeFunction, item.a).setText(R.id.tvHomeFunction, item.b)
            .setGone(R.id.ivHomeFunctionTag, item.d.isBlank())
            .setImageResource(R.id.ivHomeFunctionTag, if (item.d == "1") R.mipmap.icon_home_tag_child else R.mipmap.icon_home_tag_parent)
            .setGone(R.id.ivHomeFunctionHotTag, !item.c)
    }
}
