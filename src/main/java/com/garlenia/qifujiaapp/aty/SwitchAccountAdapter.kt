package com.garlenia.qifujiaapp.aty

import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garlenia.qifujiaapp.R
import com.garlenia.qifujiaapp.data.CommonModel
import com.garlenia.qifujiaapp.util.ImageUtils

class SwitchAccountAdapter(datas: ArrayList<CommonModel>) :
    BaseQuickAdapter<CommonModel, BaseViewHolder>(
        R.layout.adapter_switch_account, datas){
    override fun convert(holder: BaseViewHolder, item: CommonModel) {
        // The check mark is passed item.c as the gone flag, so it is hidden when that flag
        // is true.
        holder.setGone(R.id.ivSwitchAccountChecked,item.c)
            .setText(R.id.tvSwitchAccountInfo,item.d)
        val view = holder.getView<AppCompatImageView>(R.id.ivSwitchAccount)
        // Only type 0 rows load an avatar; every other type, including -1, shows the add icon.
        if (item.a==0){
            ImageUtils.loadCircle(view,item.b)
        }else{
            view.setImageResource(R.drawable.icon_circle_add)
        }
    }
}
