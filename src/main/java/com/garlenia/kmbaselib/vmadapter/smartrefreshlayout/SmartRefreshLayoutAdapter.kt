/*
 * Binds SmartRefreshLayout's onRefresh and onLoadMore attributes to BindingCommands. Each listener
 * ignores its RefreshLayout argument and passes the bound layout itself to the command.
 */
package com.garlenia.kmbaselib.vmadapter.smartrefreshlayout

import androidx.databinding.BindingAdapter
import com.garlenia.kmbaselib.base.binding.commend.BindingCommand
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * SmartRefreshLayout绑定
 */
object SmartRefreshLayoutAdapter {

    @BindingAdapter(value = ["onRefresh", "onLoadMore"], requireAll = false)
    @JvmStatic
    fun setRefreshAndLoadMore(mSmartRefreshLayout: SmartRefreshLayout, onRefresh: BindingCommand<SmartRefreshLayout>?, onLoadMore: BindingCommand<SmartRefreshLayout>?) {
        // Both listeners are always set, even when a command is null, and the null-safe call then
        // makes that gesture do nothing.
        mSmartRefreshLayout.setOnRefreshListener { refreshlayout: RefreshLayout -> onRefresh?.execute(mSmartRefreshLayout) }
        mSmartRefreshLayout.setOnLoadMoreListener { refreshlayout: RefreshLayout -> onLoadMore?.execute(mSmartRefreshLayout) }
    }
}
