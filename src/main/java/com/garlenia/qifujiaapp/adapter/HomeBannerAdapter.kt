/*
 * Feeds the banner with drawable resource ids. It inflates one image item per page and sets the id
 * as that item's image.
 */
package com.garlenia.qifujiaapp.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garlenia.qifujiaapp.R
import com.youth.banner.adapter.BannerAdapter

class HomeBannerAdapter constructor(datas: List<Int>) : BannerAdapter<Int, BaseViewHolder>(datas) {
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder {
        return BaseViewHolder(LayoutInflater.from(parent?.context).inflate(R.layout.adapter_home_banner, parent, false))
    }

    /**
     * The banner library passes nullable arguments, so binding is skipped when either the holder
     * or the data is null. In that case the recycled image is left unchanged.
     */
    override fun onBindView(holder: BaseViewHolder?, data: Int?, position: Int, size: Int) {
        if (data != null && holder != null) {
            holder.setImageResource(R.id.ivHomeBanner, data)
        }
    }
}
