/*
 * Binds each ZhuanzhuliCourseModel to a course selector row. It shows the name and the price with
 * a ¥ prefix and styles the row from isSelect, while hiding the two description lines and the old
 * price for every item.
 */
package com.garlenia.qifujiaapp.popupwindow

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garlenia.qifujiaapp.R
import com.garlenia.qifujiaapp.data.ZhuanzhuliCourseModel

class ZhuanzhuliCourseSelectorAdapter(datas: ArrayList<ZhuanzhuliCourseModel>) :
    BaseQuickAdapter<ZhuanzhuliCourseModel, BaseViewHolder>(
        R.layout.item_zhuanzhuli_course_selector, datas
    ) {
    /**
     * Nothing here changes isSelect. The owning dialog sets that flag and refreshes the list, and
     * this method redraws each row from the flag alone.
     */
    override fun convert(holder: BaseViewHolder, item: ZhuanzhuliCourseModel) {
        holder.setText(R.id.tvItemZZLSelectorName, item.name)
            .setGone(R.id.tvItemZZLSelectorDesc1, true)
            .setGone(R.id.tvItemZZLSelectorDesc2, true)
            .setGone(R.id.tvItemZZLSelectorPriceOld, true)
            .setText(R.id.tvItemZZLSelectorPrice, "¥" + item.price)
            .setGone(R.id.ivItemZZLSelectorCheck, !item.isSelect)
            .setBackgroundResource(
                R.id.llItemZZLSelector,
                if (item.isSelect) R.drawable.shape_f0ecff_9075fb_10 else R.drawable.shape_white_e5e5e5_10
            ).setBackgroundResource(
                R.id.flItemZZLSelectorCheck,
                if (item.isSelect) R.drawable.shape_f0ecff_9075fb_10 else R.drawable.shape_white_e5e5e5_10
            ).setBackgroundResource(
                R.id.flItemZZLSelectorCheck,
                if (item.isSelect) R.drawable.circle_9075fb else R.drawable.circle_translate_7a7a7a_1
            )
    }
}
