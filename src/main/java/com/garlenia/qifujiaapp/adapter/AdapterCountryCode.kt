/*
 * Binds rows of dialing codes, putting "+" in front of each code. Both texts of the row whose name
 * equals sName get one color, and every other row gets the grey one.
 */
package com.garlenia.qifujiaapp.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garlenia.qifujiaapp.R
import com.garlenia.qifujiaapp.data.CountryCodeModel

class AdapterCountryCode(datas: ArrayList<CountryCodeModel>) : BaseQuickAdapter<CountryCodeModel, BaseViewHolder>(R.layout.adapter_country_code, datas){

    /**
     * Compared with item.name by exact string equality. It starts on a default name, so one row
     * can be highlighted before updateState is ever called.
     */
    private var sName = "中国"

    override fun convert(holder: BaseViewHolder, item: CountryCodeModel) {
        holder.setText(R.id.tvCountryCodeItem, "+" + item.code)
            .setText(R.id.tvCountryNameItem, item.name)
            .setTextColor(R.id.tvCountryCodeItem, Color.parseColor(if (item.name == sName) "#835DF5" else "#333333"))
            .setTextColor(R.id.tvCountryNameItem, Color.parseColor(if (item.name == sName) "#835DF5" else "#333333"))
    }

    /**
     * Stores the new selection and redraws the whole list, so the old row loses its highlight and
     * the new row gains it.
     */
    fun updateState(name: String) {
        sName = name
        notifyDataSetChanged()
    }
}
