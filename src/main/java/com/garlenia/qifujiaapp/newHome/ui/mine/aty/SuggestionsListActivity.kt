/*
 * Lists the user's suggestions. initData sets up a vertical list with bottom spacing, and tapping
 * an item opens the detail screen with that item's id. Each onResume asks the view model to
 * reload, so the list refreshes whenever the screen returns to the front. The listData observer
 * replaces the adapter's data with each new list.
 */
package com.garlenia.qifujiaapp.newHome.ui.mine.aty

import android.graphics.Rect
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.garlenia.kmbaselib.base.activity.KmBaseActivity
import com.garlenia.qifujiaapp.BR
import com.garlenia.qifujiaapp.R
import com.garlenia.qifujiaapp.databinding.ActivitySuggestionsListBinding
import com.garlenia.qifujiaapp.newHome.ui.mine.aty.vm.SuggestionsListVModel

/**
 * @description：
 *  建议列表
 */
class SuggestionsListActivity : KmBaseActivity<ActivitySuggestionsListBinding, SuggestionsListVModel>() {

    /**
     * True only until the first onResume. It is passed to getSuggestionsList so the view model can
     * tell the first load apart from later refreshes.
     */
    private var isFirstLoad = true

    override fun getLayoutId(): Int {
        return R.layout.activity_suggestions_list
    }

    override fun getViewModelId(): Int {
        return BR.mSuggestionsListModel
    }

    override fun initData() {
        viewDataBinding?.rvSuggestionsList?.layoutManager = LinearLayoutManager(this)
        viewDataBinding?.rvSuggestionsList?.addItemDecoration(object: RecyclerView.ItemDecoration () {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                outRect.bottom = resources.getDimensionPixelOffset(R.dimen.qfj_dp_10)
            }
        })
        // Starts with the view model's current list, or an empty one if nothing has loaded yet.
        val adapter = SuggestionsListAdapter(viewModel?.listData?.value ?: arrayListOf())
        adapter.setOnItemClickListener { _, _, position ->
            ARouter.getInstance().build("/app/SuggestionsDetailActivity").withString("id", viewModel?.listData?.value?.get(position)?.id).navigation()
        }
        viewDataBinding?.rvSuggestionsList?.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        viewModel?.getSuggestionsList(isFirstLoad)
        // Cleared after the first call, so every later resume passes false.
        isFirstLoad = false
    }

    override fun initViewObservable() {
        viewModel?.listData?.observe(this, Observer {
            viewDataBinding?.rvSuggestionsList?.let { rv ->
                val adapter = rv.adapter as SuggestionsListAdapter
                adapter.setNewInstance(it)
            }
        })
    }
}
