/*
 * Shows the parent evaluation list below a header image. initData waits 300 ms on the header so
 * its height is known, sets the list's top margin from it, and only then calls initAdapter.
 * initAdapter installs an EvalItemAdapter and ends by calling updateData. initViewObservable
 * pushes each listDatas value into that adapter, so emissions need the adapter in place. Item 4
 * opens the TOVA web page, and every other item opens goTestEval and logs an analytics event.
 */
package com.garlenia.qifujiaapp.aty

import android.graphics.Rect
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlenia.kmbaselib.base.activity.KmBaseActivity
import com.garlenia.qifujiaapp.BR
import com.garlenia.qifujiaapp.R
import com.garlenia.qifujiaapp.databinding.ActivityEvalParentBinding
import com.garlenia.qifujiaapp.util.MobclickAgentUtil
import com.garlenia.qifujiaapp.util.UrlManager
import com.garlenia.qifujiaapp.util.goMainWeb
import com.garlenia.qifujiaapp.util.goTestEval
import com.garlenia.qifujiaapp.vModel.EvalParentVModel

class EvalParentActivity() : KmBaseActivity<ActivityEvalParentBinding, EvalParentVModel>() {

    private val layoutId: Int = R.layout.activity_eval_parent
    private val viewModelId: Int = BR.mEvalParentModel


    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun getViewModelId(): Int {
        return viewModelId
    }

    override fun initData() {
        //设置列表间隙：评估小学家长卡片margin等于图片高度/3.5
        viewDataBinding?.ivEvalParentHead?.apply {
            // The delayed runnable reads height after the header has been laid out; reading it at
            // once could give 0 and a zero margin.
            postDelayed({
                viewDataBinding?.ivEvalParentHead?.apply {
                    // The margin is height / 3.5, truncated by toInt: a 700 px header gives 200,
                    // and 500 px gives 142.
                    val maxHeight = height
                    (viewDataBinding?.rvEvalParent?.layoutParams as FrameLayout.LayoutParams).topMargin =
                        (maxHeight / 3.5).toInt()
                    // The adapter is built only after the margin is set, so the list first appears
                    // at its final offset.
                    initAdapter()
                }
            }, 300)
        }

    }

    private fun initAdapter() {
        viewDataBinding?.rvEvalParent?.apply {
            layoutManager = LinearLayoutManager(this@EvalParentActivity)
            // Adds qfj_dp_8 below every item, as a whole-pixel value from getDimensionPixelOffset.
            addItemDecoration(object : RecyclerView.ItemDecoration(){
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    outRect.bottom = this@EvalParentActivity.resources.getDimensionPixelOffset(R.dimen.qfj_dp_8)
                }
            })
            // Starts from the view model's current list, or an empty list if it is null; later
            // data arrives through the observer.
            adapter = EvalItemAdapter(viewModel?.listDatas?.value ?: arrayListOf(), isPad()).apply {
                // Position 4 goes to the TOVA web page and logs "TOVA"; every other position goes
                // to goTestEval and then addUmEvent with the same index.
                setOnItemClickListener{_, _, position->
                    if(position == 4){
                        goMainWeb(url = UrlManager.getTovaUrl(), title = "注意力变量检查")
                        MobclickAgentUtil.umEventButtonID("TOVA")
                    }else{
                        goTestEval(position)
                        addUmEvent(position)
                    }
                }
            }
        }

        // Called after the adapter is assigned, so the observer's cast to EvalItemAdapter finds it
        // when the data arrives.
        viewModel?.updateData()

    }

    override fun initViewObservable() {
        // Each emission replaces the adapter's whole list through setNewInstance; the observer is
        // tied to this activity's lifecycle.
        viewModel?.listDatas?.observe(this) {
            (viewDataBinding?.rvEvalParent?.adapter as EvalItemAdapter).setNewInstance(it)
        }
    }

    /**
     * @description 评估小学-家长列表项点击事件
     */
    private fun addUmEvent(index: Int) {
        // Indexes outside 0 to 4 log nothing.
        when (index) {
            0 -> {
                //注意力因子检查家长端
                MobclickAgentUtil.umEventButtonID("ZhuYiLiParent")
            }
            1 -> {
                //注意力因子检查儿童端
                MobclickAgentUtil.umEventButtonID("ZhuYiLiChild")
            }
            2 -> {
                //ADHD量表
                MobclickAgentUtil.umEventButtonID("ADHD")
            }
            3 -> {
                //测评Conners儿童注意力测试
                MobclickAgentUtil.umEventButtonID("Conners")
            }
            4 -> {
                //学习力初筛
                MobclickAgentUtil.umEventButtonID("XueXiLiEval")
            }
        }
    }
}
