package com.garlenia.qifujiaapp.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garlenia.qifujiaapp.R
import com.garlenia.qifujiaapp.data.InformationModel

/** The home page's horizontal news (parent course) cards; imageId is a drawable resource. */
class InformationAdapter(datas: ArrayList<InformationModel>?) :
    BaseQuickAdapter<InformationModel, BaseViewHolder>(R.layout.item_information, datas) {
    /**
     * Only the image is bound, so no other field of the item shows on the card.
     */
    override fun convert(holder: BaseViewHolder, item: InformationModel) {
        holder.setImageResource(R.id.ivInformation, item.imageId)
    }
}
