/*
 * Binds each CommonModel in the list to one row of the account-choice layout, putting item.d into
 * the text view and loading item.b as a circular image.
 */
package com.garlenia.qifujiaapp.popupwindow

import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garlenia.qifujiaapp.R
import com.garlenia.qifujiaapp.data.CommonModel
import com.garlenia.qifujiaapp.util.ImageUtils

class AccountChooseAdapter(datas: ArrayList<CommonModel>) :
    BaseQuickAdapter<CommonModel, BaseViewHolder>(R.layout.adapter_dialog_account_choose, datas) {

    override fun convert(holder: BaseViewHolder, item: CommonModel) {
        // The checked icon is hidden on every bind, so no row built here shows a check mark.
        holder.setGone(R.id.ivSwitchAccountChecked, true)
            .setText(R.id.tvSwitchAccountInfo, item.d)
        val ivSwitchAccount=holder.getView<AppCompatImageView>(R.id.ivSwitchAccount)


        ImageUtils.loadCircle(ivSwitchAccount,item.b)



    }
}
