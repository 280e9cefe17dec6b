/*
 * Drives a lazily loaded home report screen from a HomeReportViewModel through three lists: a
 * seven-column sign grid, a vertical digital list and a horizontal evaluation list. initData
 * installs the layout managers and adapters, starting them with empty or placeholder data.
 * initViewObservable then pushes each LiveData update into those adapters by casting the
 * RecyclerView's adapter back to its class. If an update arrives before initData has set the
 * adapter, the cast gives null and the update is silently skipped. onResume asks the view model to
 * refresh user data every time the screen returns.
 */
package com.garlenia.qifujiaapp.newHome.ui

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.garlenia.kmbaselib.base.fragment.KmBaseLazyFragment
import com.garlenia.qifujiaapp.BR
import com.garlenia.qifujiaapp.R
import com.garlenia.qifujiaapp.adapter.HomeReportDigitalAdapter
import com.garlenia.qifujiaapp.adapter.ReportEvalAdapter
import com.garlenia.qifujiaapp.adapter.ReportSignDayAdapter
import com.garlenia.qifujiaapp.data.FocusIndexEntity
import com.garlenia.qifujiaapp.databinding.FragmentHomeReportBinding
import com.garlenia.qifujiaapp.util.AccountManager
import com.garlenia.qifujiaapp.util.MobclickAgentUtil
import com.garlenia.qifujiaapp.util.getScreenWidth
import com.garlenia.qifujiaapp.util.goLogin
import com.garlenia.qifujiaapp.vModel.HomeReportViewModel

class HomeReportFragment(
    private val layoutId: Int = R.layout.fragment_home_report,
    private val viewModelId: Int = BR.mHomeReportVM
) : KmBaseLazyFragment<FragmentHomeReportBinding, HomeReportViewModel>() {

    override fun getLayoutId(): Int = layoutId

    override fun getViewModelId(): Int = viewModelId

    override fun initData() {
        viewDataBinding?.run {
            lineSign.run {
                (layoutParams as ConstraintLayout.LayoutParams).run {
                    // Each side margin is one twentieth of the screen width, so a 1080-pixel-wide
                    // screen gives 54 pixels on the left and 54 on the right.
                    val margin = (context.getScreenWidth()) / 20
                    leftMargin = margin
                    rightMargin = margin
                }
            }

            rvHomeReportSign.run {
                // Seven cells per row; the adapter starts with the view model's placeholder sign
                // data, or an empty list when there is no view model.
                layoutManager = GridLayoutManager(context, 7)
                adapter = ReportSignDayAdapter(viewModel?.getSignEmptyData() ?: arrayListOf())
            }

            rvReportDigital.run {
                layoutManager = LinearLayoutManager(context)
                adapter = HomeReportDigitalAdapter(ArrayList()).apply {
                    // Tapping a row passes its position to updateDegreeShow.
                    setOnItemClickListener { adapter, _, position ->
                        updateDegreeShow(position)
                    }
                }
            }

            rvReportEval.run {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                adapter = ReportEvalAdapter(ArrayList()).apply {
                    setOnItemClickListener { adapter, view, position ->

                        if (!AccountManager.getInstance().isLogin()) {

                            // The login flow is handed the simple class name of the clicked
                            // adapter.
                            val className = adapter.javaClass.simpleName
                            goLogin(className)
                            return@setOnItemClickListener
                        }

                        (adapter.data[position] as FocusIndexEntity).let {


                            if (it.state != 1) {//未开通 点击不做处理
                                return@setOnItemClickListener
                            }


                            when {
                                it.type == 3 && it.module == 0 && it.id == "6" -> { // 跳转到月度指标评价
                                    viewModel?.goMonthEval()
                                }
                                // Conditions are checked top to bottom and the first match wins. A
                                // type 3 entry only matches the first branch when module is 0 and
                                // id is exactly "6"; any other type 3 entry falls through to the
                                // last branch.
                                it.type == 1 && it.module == 2 -> {
                                    viewModel?.goZhuanZhuLi(0)
                                }
                                it.type == 1 && it.module == 1 -> {
                                    viewModel?.goZhuanZhuLi(1)
                                }
                                else -> {
                                    // Any enabled entry not matched above records this analytics
                                    // event and opens the introduction route.
                                    MobclickAgentUtil.umEventButtonID("ZhuanZhuLiEvalInitial")
                                    ARouter.getInstance()
                                        .build("/app/ZZLEvalIntroduceVModel")
                                        .navigation()
                                }
                            }

                        }


                    }
                }
            }
        }
    }

    override fun initViewObservable() {

        viewModel?.bpiData?.observe(this, Observer {

            viewDataBinding?.progressAgePercent?.run {
                // Integer percentage of sd over t; a null sd counts as 0 and a null t divides by
                // 1. Example: sd 30, t 120 gives 3000 / 120 = 25. A t of exactly 0 is treated
                // like a null t.
                setProgress((it.bpi?.sd?.toInt() ?: 0) * 100 / (it.bpi?.t?.toInt()?.takeIf { t -> t != 0 } ?: 1))
            }

            viewDataBinding?.progressBabyPercent?.run {
                // Uses the same formula as the age bar, with at in place of sd. For example, at 60
                // and t 120 give 6000 / 120 = 50; integer division drops any remainder.
                setProgress((it.bpi?.at?.toInt() ?: 0) * 100 / (it.bpi?.t?.toInt()?.takeIf { t -> t != 0 } ?: 1))
            }

            viewDataBinding?.rvReportDigital?.run {
                (adapter as? HomeReportDigitalAdapter)?.run {
                    // The selection is reset to the first row before the list is replaced, so no
                    // selected index is carried over from the previous data.
                    setDegreePos(0)
                    setNewInstance(it.degree)
                }
            }
        })


        viewModel?.signDays?.observe(this, Observer {

            viewDataBinding?.rvHomeReportSign?.run {
                (adapter as? ReportSignDayAdapter)?.run {
                    updateSign(it)
                }
            }

        })


        viewModel?.evalDatas?.observe(this, Observer {

            viewDataBinding?.rvReportEval?.run {
                (adapter as? ReportEvalAdapter)?.run {
                    setNewInstance(it)
                }
            }

        })

    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not just the first lazy load, so the report refreshes each time
        // the screen comes back into view.
        viewModel?.updateUserData()
    }

    override fun initBundle() {

    }
}
