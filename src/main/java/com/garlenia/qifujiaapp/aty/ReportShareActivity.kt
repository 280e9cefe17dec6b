package com.garlenia.qifujiaapp.aty

import androidx.recyclerview.widget.GridLayoutManager
import com.garlenia.kmbaselib.base.activity.KmBaseActivity
import com.garlenia.qifujiaapp.BR
import com.garlenia.qifujiaapp.R
import com.garlenia.qifujiaapp.adapter.ReportShareDataAdapter
import com.garlenia.qifujiaapp.databinding.ActivityReportShareBinding
import com.garlenia.qifujiaapp.util.BitmapUtils
import com.garlenia.qifujiaapp.util.WXManager
import com.garlenia.qifujiaapp.vModel.ReportShareViewModel

/**
 * 报告分享: the progress poster (continuous days, days trained, BPI); the poster area clShare is
 * drawn to a bitmap and shared to a WeChat chat or to Moments.
 */
class ReportShareActivity : KmBaseActivity<ActivityReportShareBinding, ReportShareViewModel>() {

    override fun getLayoutId(): Int = R.layout.activity_report_share

    override fun getViewModelId(): Int = BR.mReportShareVM

    override fun initData() {
        viewDataBinding?.rvShareData?.run {
            layoutManager = GridLayoutManager(this@ReportShareActivity, 3)
            // updateCard indexes this list by position, so it must hold the three cards in the
            // order below.
            adapter = ReportShareDataAdapter(viewModel?.getModelDatas() ?: arrayListOf())
        }
        viewDataBinding?.llReportShareWX?.setOnClickListener { share(false) }
        viewDataBinding?.llReportSharePYQ?.setOnClickListener { share(true) }
        viewModel?.updateData()
    }

    //分享到微信好友或朋友圈
    private fun share(isPYQ: Boolean) {
        val poster = viewDataBinding?.clShare ?: return
        if (!WXManager.getInstance().checkWX(this)) return
        // When the bitmap is null nothing is shared; isPYQ picks Moments over a single chat.
        BitmapUtils.screenViewCanvas(poster)?.let { WXManager.getInstance().shareBmp(it, isPYQ) }
    }

    override fun initViewObservable() {
        // The cards are in the order of getModelDatas: 0 连续训练, 1 累计训练, 2 BPI水平.
        viewModel?.continuousDayStr?.observe(this) { updateCard(0, it) }
        viewModel?.finishHourStr?.observe(this) { updateCard(1, it) }
        viewModel?.bpiStr?.observe(this) { updateCard(2, it) }
    }

    //更新一张数据卡片的分数
    private fun updateCard(index: Int, score: String) {
        val adapter = viewDataBinding?.rvShareData?.adapter as? ReportShareDataAdapter ?: return
        // The card is changed in place and only that row is redrawn, so index must be 0, 1 or 2.
        adapter.data[index].b = score
        adapter.notifyItemChanged(index)
    }
}
