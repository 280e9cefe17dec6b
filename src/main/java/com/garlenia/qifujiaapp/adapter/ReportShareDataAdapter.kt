/*
 * Binds each share-page data cell straight from its CommonModel fields, with no formatting or
 * conversion. Any change to the displayed text has to happen in the model first.
 */
package com.garlenia.qifujiaapp.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garlenia.qifujiaapp.R
import com.garlenia.qifujiaapp.data.CommonModel

//分享页面-数据展示适配器
class ReportShareDataAdapter(datas:ArrayList<CommonModel>)
    :BaseQuickAdapter<CommonModel,BaseViewHolder>(R.layout.item_report_share_data,datas){
    override fun convert(holder: BaseViewHolder, item: CommonModel) {
        //d--分类名称 b--分数 e--单位
        holder
            .setText(R.id.tvDataScore,item.b)
            .setText(R.id.tvDataTitle,item.d)
            .setText(R.id.tvDataUnit,item.e)
    }
}
