/*
 * Shows one paged list of orders, filtered by a type string, with pull-to-refresh and load-more.
 * The refresh layout's callbacks raise a page counter and ask the view model for that page. The
 * view model's datas LiveData then replaces the adapter contents when the page is 1 and appends
 * them otherwise, while loadingComplete stops both spinners. Item taps and pay taps go to the
 * hosting OrderActivity's view model, so the fragment must be attached to an OrderActivity.
 */
package com.garlenia.qifujiaapp.aty.fragment

import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlenia.kmbaselib.base.fragment.KmBaseLazyFragment
import com.garlenia.qifujiaapp.BR
import com.garlenia.qifujiaapp.R
import com.garlenia.qifujiaapp.adapter.OrderAdapter
import com.garlenia.qifujiaapp.aty.OrderActivity
import com.garlenia.qifujiaapp.databinding.FragmentOrderBinding
import com.garlenia.qifujiaapp.util.MobclickAgentUtil
import com.garlenia.qifujiaapp.util.OrderManager
import com.garlenia.qifujiaapp.vModel.OrderDataVModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * Bundle key that newInstance writes and initBundle reads.
 */
private const val OrderType = "OrderType"

/**
 * 订单页面
 */
class OrderFragment: KmBaseLazyFragment<FragmentOrderBinding, OrderDataVModel>(), OnRefreshLoadMoreListener {
    override fun getLayoutId(): Int = R.layout.fragment_order
    override fun getViewModelId(): Int = BR.mOrderDataVModel
    /**
     * Last page requested. It starts at 0 so that the first onLoadMore asks for page 1.
     */
    private var pageNo = 0
    /**
     * Order type filter sent with every request. The value "0" also decides whether the
     * empty-state buy button is shown.
     */
    private var type = "0"

    companion object {
        @JvmStatic
        fun newInstance(type: String) =
            OrderFragment().apply {
                arguments = bundleOf(OrderType to type)
            }
    }

    override fun initBundle() {
        arguments?.let {
            // Falls back to "0" when the argument is absent.
            type = it.getString(OrderType, "0") ?: type
        }
    }

    override fun initData() {
        // 下拉刷新组件
        viewDataBinding?.refreshOrder?.run {
            setOnRefreshLoadMoreListener(this@OrderFragment)
        }
        // 订单列表
        viewDataBinding?.rvOrder?.run {
            layoutManager = LinearLayoutManager(this@OrderFragment.context)
            val adapter = OrderAdapter(arrayListOf()).apply {
                // Registers the cancel and pay views so that the child click listener below
                // receives their taps.
                addChildClickViewIds(R.id.tvOrderItemCancel, R.id.tvOrderItemPay)
                // 订单详情点击事件
                setOnItemClickListener { _, _, position ->
                    (activity as OrderActivity).viewModel?.goOrderDetails?.postValue(data[position])
                }
                // 子事件处理
                setOnItemChildClickListener { _, view, position ->
                    val orderDataModel = data[position]
                    when(view.id) {
                        R.id.tvOrderItemCancel -> {
                            MobclickAgentUtil.umEventOrderClick(orderDataModel.order_sn, "Um_Order_Cancel")
                            OrderManager.cancelOrder(view.context, orderDataModel.order_sn) {
                                // The row is removed only inside the callback handed to
                                // cancelOrder, so the list changes only when OrderManager invokes
                                // it.
                                removeAt(position)
                            }
                        }
                        R.id.tvOrderItemPay -> {
                            MobclickAgentUtil.umEventOrderClick(orderDataModel.order_sn, "Um_Order_Pay")
                            (activity as OrderActivity).viewModel?.payData?.postValue(data[position])
                        }
                    }
                }
            }
            this.adapter = adapter
        }
        // 自动加载刷新事件
        viewDataBinding?.refreshOrder?.autoRefresh()
    }

    override fun initViewObservable() {
        // fragment刷新状态
        viewModel?.loadingComplete?.observe(this){
            viewDataBinding?.refreshOrder?.run {
                finishRefresh()
                finishLoadMore()
            }
        }
        // 数据
        viewModel?.datas?.observe(this){
            val rv = viewDataBinding?.rvOrder
            val adapter = rv?.adapter as OrderAdapter
            val datas = it
            // Page 1 means a fresh refresh: the contents are replaced and the no-more-data flag is
            // cleared. For example, onRefresh sets pageNo to 0, and onLoadMore then raises it to
            // 1.
            if (pageNo == 1) {
                adapter.setNewInstance(datas)
                viewDataBinding?.refreshOrder?.setNoMoreData(false)
            } else {
                adapter.addData(datas)
            }
            // 判断是否加载完成
            if (datas.isEmpty()){
                // An empty page marks the end of the list, so load-more stays disabled until the
                // next refresh clears the flag.
                viewDataBinding?.refreshOrder?.setNoMoreData(true)
            }
            // 空布局
            viewDataBinding?.llOrderEmpty?.run {
                // The empty view appears only when the adapter holds no rows after the update.
                visibility = if (adapter.data.size > 0) View.GONE else {
                    viewDataBinding?.tvOrderEmptyBuy?.visibility = if (type == "0") View.VISIBLE else View.GONE
                    View.VISIBLE
                }
            }
        }
        // 全部订单刷新逻辑
        (activity as OrderActivity).viewModel?.fragmentRefresh?.observe(this){
            // A fragmentRefresh signal from the activity's view model reloads this list from the
            // first page.
            viewDataBinding?.refreshOrder?.autoRefresh()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Resets the counter so that the following onLoadMore increments it to 1, which the datas
        // observer treats as a replace.
        pageNo = 0
        onLoadMore(refreshLayout)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        pageNo++
        viewModel?.updateOrderList(pageNo, type)
    }
}
