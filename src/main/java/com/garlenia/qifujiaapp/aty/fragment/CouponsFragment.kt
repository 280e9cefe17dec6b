/*
 * Shows a paged coupon list filtered by a type and an optional goods id, both read from the
 * arguments in initBundle. Each resume triggers a refresh: onRefresh resets pageNo and hands off
 * to onLoadMore, which advances it and asks the view model for that page. The datas observer
 * replaces the list on page 1 or appends later pages, and loadingComplete stops the refresh
 * indicators. Tapping a coupon's use button opens WXManager.openWXH5, refuses the coupon, returns
 * it to the caller through EventBus, or starts a purchase.
 */
package com.garlenia.qifujiaapp.aty.fragment

import android.view.View

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager

import com.garlenia.kmbaselib.base.fragment.KmBaseLazyFragment
import com.garlenia.qifujiaapp.BR
import com.garlenia.qifujiaapp.R
import com.garlenia.qifujiaapp.adapter.CouponsAdapter
import com.garlenia.qifujiaapp.data.CouponsEvent
import com.garlenia.qifujiaapp.databinding.FragmentCouponsBinding
import com.garlenia.qifujiaapp.util.CourseConfig
import com.garlenia.qifujiaapp.util.MobclickAgentUtil
import com.garlenia.qifujiaapp.util.WXManager
import com.garlenia.qifujiaapp.util.goBuyCourse
import com.garlenia.qifujiaapp.util.showShort
import com.garlenia.qifujiaapp.vModel.CouponsDataVModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import org.greenrobot.eventbus.EventBus

/**
 * Bundle keys shared by newInstance and initBundle.
 */
private const val CouponsType = "CouponsType"

private const val CouponsGoodsId = "CouponsGoodsId"

class CouponsFragment : KmBaseLazyFragment<FragmentCouponsBinding, CouponsDataVModel>(),
    OnRefreshLoadMoreListener {

    private val layoutId = R.layout.fragment_coupons
    private val viewModelId = BR.mCouponsDataVModel

    /**
     * While this is "0", an empty list also shows the add view tvCouponsEmptyAdd.
     */
    private var type: String = "0"

    //用于处理选择优惠券直接购买
    private var goodsId: String = ""

    /**
     * Page counter; onLoadMore increments it before requesting, so the first request after a
     * refresh asks for page 1.
     */
    private var pageNo = 0

    companion object {

        @JvmStatic
        fun newInstance(type: String, goodsId: String) =
            CouponsFragment().apply {
                arguments = bundleOf(
                    Pair(CouponsType, type),
                    Pair(CouponsGoodsId, goodsId)
                )
            }
    }

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun getViewModelId(): Int {
        return viewModelId
    }


    override fun initBundle() {
        // getString with a default yields "0" or "" when a key is absent, and the fields keep
        // their defaults when arguments are null.
        arguments?.getString(CouponsType, "0")?.let {
            type = it
        }
        arguments?.getString(CouponsGoodsId, "")?.let {
            goodsId = it
        }
    }

    override fun initViewObservable() {
        viewModel?.loadingComplete?.observe(this, {
            viewDataBinding?.refreshCoupons?.apply {
                finishRefresh()
                finishLoadMore()
            }
        })

        viewModel?.datas?.observe(this, {
            var adapter = (viewDataBinding?.rvCoupons?.adapter) as CouponsAdapter
            // Page 1 replaces the old rows and re-enables loading more; later pages append.
            if (pageNo == 1) {
                adapter.setNewInstance(it)
                viewDataBinding?.refreshCoupons?.setNoMoreData(false)
            } else {
                adapter.addData(it)
            }
            // A page shorter than 20 items is taken as the last one. For example, pages of 20 and
            // then 7 items: the second page appends and stops further loading.
            if (it.isEmpty() || it.size < 20) {
                viewDataBinding?.refreshCoupons?.setNoMoreData(true)
            }
            viewDataBinding?.llCouponsEmpty?.apply {
                // Checks all accumulated rows, so an empty later page does not hide existing
                // coupons behind the empty view.
                if (adapter.data.isEmpty()) {
                    viewDataBinding?.tvCouponsEmptyAdd?.visibility =
                        if (type == "0") View.VISIBLE else View.GONE
                    visibility = View.VISIBLE
                } else {
                    visibility = View.GONE
                }
            }
        })
    }


    override fun initData() {
        viewDataBinding?.refreshCoupons?.setOnRefreshLoadMoreListener(this)
        viewDataBinding?.rvCoupons?.apply {
            layoutManager = LinearLayoutManager(this@CouponsFragment.context)
            adapter = CouponsAdapter(arrayListOf()).apply {
                addChildClickViewIds(R.id.tvCouponsItemUse)
                setOnItemChildClickListener { _, view, position ->
                    val goods_id = data[position].goods_id
                    when (view.id) {
                        //前往使用
                        R.id.tvCouponsItemUse -> {
                            MobclickAgentUtil.umEventCouponButton(goods_id)
                            // Goods ids missing from CourseConfig.hasGoodsId go to
                            // WXManager.openWXH5 and skip both the price check and the purchase.
                            if (goods_id !in CourseConfig.hasGoodsId) {
                                WXManager.getInstance().openWXH5(context)
                            } else {
                                when {
                                    //商品价格低于优惠券金额时不可使用
                                    goods_id.isNotBlank() && CourseConfig.getCoursePrice(goods_id).toInt() < getItem(position).doubleAmount() -> {
                                        showShort("商品价格低于优惠券，不能使用！", context)
                                    }
                                    //选择优惠券直接购买
                                    goodsId.isNotBlank() -> {
                                        // In selection mode the chosen coupon is posted to
                                        // EventBus subscribers and the host activity closes.
                                        EventBus.getDefault().post(CouponsEvent(getItem(position)))
                                        activity?.finish()
                                    }
                                    else -> {
                                        goBuyCourse(goods_id)
                                    }
                                }
                            }

                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads from page 1 each time the fragment resumes, reaching onRefresh through the
        // listener registered in initData.
        viewDataBinding?.refreshCoupons?.autoRefresh()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNo = 0
        onLoadMore(refreshLayout)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        pageNo++
        viewModel?.updateData(pageNo, type, goodsId)
    }

}
