/*
 * Shows one submitted suggestion. initData reads the id extra, sets up a three-column image grid
 * and asks the view model to load the detail. The detailData observer then fills in the state,
 * description, optional reply and image list. Tapping an image opens the image route with that
 * image's path.
 */
package com.garlenia.qifujiaapp.newHome.ui.mine.aty

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Rect
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.garlenia.kmbaselib.base.activity.KmBaseActivity
import com.garlenia.qifujiaapp.BR
import com.garlenia.qifujiaapp.R
import com.garlenia.qifujiaapp.databinding.ActivitySuggestionsDetailBinding
import com.garlenia.qifujiaapp.newHome.ui.mine.aty.vm.SuggestionsDetailVModel

/**
 * @功能:.建议反馈详情
 */
class SuggestionsDetailActivity : KmBaseActivity<ActivitySuggestionsDetailBinding, SuggestionsDetailVModel>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_suggestions_detail
    }

    override fun getViewModelId(): Int {
        return BR.mSuggestionDetailModel
    }

    override fun initData() {
        // A missing id becomes an empty string, which is still passed to getDetail.
        val id = intent?.getStringExtra("id") ?: ""
        viewDataBinding?.rvSuggestionsDetail?.layoutManager = GridLayoutManager(this, 3)
        viewDataBinding?.rvSuggestionsDetail?.addItemDecoration(object: RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                // Each cell gets the same spacing on its right and bottom edges only, which leaves
                // gaps between columns and rows.
                val offset = resources.getDimensionPixelOffset(R.dimen.qfj_dp_5)
                outRect.bottom = offset
                outRect.right = offset
            }
        })
        // Starts empty; the observer swaps in the loaded attachments.
        val adapter = SuggestionsDetailImageAdapter(arrayListOf())
        adapter.setOnItemClickListener { _, _, position ->
            val path = viewModel?.detailData?.value?.attachment_trans?.get(position)
            ARouter.getInstance().build("/app/ImageActivity").withString("path", path).navigation()
        }
        viewDataBinding?.rvSuggestionsDetail?.adapter = adapter
        viewModel?.getDetail(id)
    }

    override fun initViewObservable() {
        viewModel?.detailData?.observe(this, Observer {
            // State "1" shows the awaiting-reply text with a grey-tinted head icon. Any other
            // value, including null, shows the handled text and reveals the reply block with its
            // reply text.
            if (it.state == "1") {
                viewDataBinding?.tvSuggestionDetailState?.text = "待回复"
                viewDataBinding?.ivSuggestionsDetailHead?.imageTintList = ColorStateList.valueOf(Color.parseColor("#D2D2D2"))
            }else{
                viewDataBinding?.tvSuggestionDetailState?.text = "已处理"
                viewDataBinding?.llSuggestionReplyParent?.visibility = View.VISIBLE
                viewDataBinding?.tvSuggestionsReplyDesc?.text = it.reply
            }
            viewDataBinding?.tvSuggestionsDesc?.text = it.description
            viewDataBinding?.rvSuggestionsDetail?.let { rv ->
                val adapter = rv.adapter as SuggestionsDetailImageAdapter
                // Replacing the adapter's data with the loaded attachments redraws the grid.
                adapter.setNewInstance(it.attachment_trans)
            }
        })
    }
}
