package com.garlenia.qifujiaapp.aty

import androidx.recyclerview.widget.GridLayoutManager
import com.garlenia.kmbaselib.base.activity.KmBaseActivity
import com.garlenia.qifujiaapp.R
import com.garlenia.qifujiaapp.adapter.ReportShareDataAdapter
import com.garlenia.qifujiaapp.databinding.ActivityReportShareBinding
import com.garlenia.qifujiaapp.util.BitmapUtils
import com.garlenia.qifujiaapp.util.WXManager
import com.garlenia.qifujiaapp.vModel.ReportShareViewModel

/**
 * Progress-report poster (continuous days, training total, BPI); the poster area clShare is
 * rendered to a bitmap and shared to a WeChat chat or to Moments.
 */
class ReportShareActivity : KmBaseActivity<ActivityReportShareBinding, ReportShareViewModel>() {

    override fun getLayoutId(): Int = R.layout.activity_report_share

    override fun getViewModelId(): Int = 24

    override fun initData() {
        viewDataBinding?.rvShareData?.run {
            layoutManager = GridLayoutManager(this@ReportShareActivity, 3)
            adapter = ReportShareDataAdapter(viewModel?.getModelDatas() ?: arrayListOf())
        }
        viewDataBinding?.llReportShareWX?.setOnClickListener { share(false) }
        viewDataBinding?.llReportSharePYQ?.setOnClickListener { share(true) }
        viewModel?.updateData()
    }

    /** Renders the poster at tap time, so it shows the data loaded so far. */
    private fun share(isPYQ: Boolean) {
        val poster = viewDataBinding?.clShare ?: return
        if (WXManager.getInstance().checkWX(this)) {
            BitmapUtils.screenViewCanvas(poster)?.let { WXManager.getInstance().shareBmp(it, isPYQ) }
        }
    }

    override fun initViewObservable() {
        // Card order follows ReportShareViewModel.getModelDatas: 0 连续训练, 1 累计训练, 2 BPI水平.
        viewModel?.continuousDayStr?.observe(this) { updateCard(0, it) }
        viewModel?.finishHourStr?.observe(this) { updateCard(1, it) }
        viewModel?.bpiStr?.observe(this) { updateCard(2, it) }
    }

    /** Sets the score (field b) of one data card; a missing value shows "0". */
    private fun updateCard(index: Int, value: String?) {
        val adapter = viewDataBinding?.rvShareData?.adapter as? ReportShareDataAdapter ?: return
        adapter.data[index].b = value ?: "0"
        adapter.notifyItemChanged(index)
    }
}
