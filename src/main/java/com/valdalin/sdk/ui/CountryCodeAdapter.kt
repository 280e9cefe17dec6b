/*
 * Shows country dialing codes in a RecyclerView, each row as "+code" and a name, and colors both
 * texts of the row whose name equals the selected name. The adapter keeps its own copy of the
 * list, which updateDatas replaces, while updateState changes the selected name; both redraw every
 * row. A tap on a row passes that row's model to the callback set through setOnItemCLickListener.
 */
package com.valdalin.sdk.ui

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.valdalin.sdk.R
import com.garlenia.qifujiaapp.data.CountryCodeModel

class CountryCodeAdapter(datas: ArrayList<CountryCodeModel>) :
    RecyclerView.Adapter<CountryCodeAdapter.CountryCodeViewHolder>() {
    /**
     * Filled by copying, so later changes to the caller's list show only after updateDatas.
     */
    private val mDatas = ArrayList<CountryCodeModel>()
    /**
     * Compared with model.name on every bind; keeps this fixed starting value until updateState is
     * called.
     */
    private var sName = "中国"
    private var itemClick: ((item: CountryCodeModel) -> Unit)? = null

    fun setOnItemCLickListener(block: (((item: CountryCodeModel) -> Unit))) {
        itemClick = block
    }

    init {
        mDatas.clear()
        mDatas.addAll(datas)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateDatas(newDatas: ArrayList<CountryCodeModel>) {
        mDatas.clear()
        mDatas.addAll(newDatas)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateState(name: String) {
        // Matching is by name alone, so entries sharing a name all highlight together.
        sName = name
        notifyDataSetChanged()
    }

    class CountryCodeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * With !!, a layout missing this id fails when the holder is created.
         */
        val tvCountryCodeItem: AppCompatTextView = itemView.findViewById(R.id.tvCountryCodeItem)!!
        val tvCountryNameItem: AppCompatTextView = itemView.findViewById(R.id.tvCountryNameItem)!!
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: CountryCodeViewHolder, position: Int) {
        val model = mDatas[position]
        holder.tvCountryCodeItem.setTextColor(Color.parseColor(if (model.name == sName) "#835DF5" else "#333333"))
        holder.tvCountryNameItem.setTextColor(Color.parseColor(if (model.name == sName) "#835DF5" else "#333333"))
        holder.tvCountryCodeItem.text = "+${model.code}"
        holder.tvCountryNameItem.text = model.name
        // Set again on each bind so a recycled view reports the model it now shows; does nothing
        // while no callback is set.
        holder.itemView.setOnClickListener { _ ->
            itemClick?.let { it(model) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryCodeViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_country_code, parent, false)
        return CountryCodeViewHolder(view)
    }

    override fun getItemCount(): Int {
        return mDatas.size
    }

}
