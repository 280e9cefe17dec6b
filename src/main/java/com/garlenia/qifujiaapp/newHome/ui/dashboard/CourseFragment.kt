/*
 * Shows the user's course list and routes taps on it to login, purchase, preview, an evaluation
 * dialog or a course web page. Each resume asks CourseVModel to reload the courses, and the
 * dataList observer pushes every new list into the CourseAdapter built in initData. initData also
 * links scrolling to the host HomeActivity's serverFloatState: 1 while scrolling, back to 0 one
 * second after the last scroll event. A tap is checked in this order: the placeholder check,
 * analytics, login state, ownership, then course type.
 */
package com.garlenia.qifujiaapp.newHome.ui.dashboard

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.garlenia.kmbaselib.base.fragment.KmBaseLazyFragment
import com.garlenia.kmbaselib.utils.ConstantUtils
import com.garlenia.qifujiaapp.BR
import com.garlenia.qifujiaapp.R
import com.garlenia.qifujiaapp.adapter.CourseAdapter
import com.garlenia.qifujiaapp.databinding.FragmentCourseBinding
import com.garlenia.qifujiaapp.newHome.HomeActivity
import com.garlenia.qifujiaapp.popupwindow.MonthEvalDialog
import com.garlenia.qifujiaapp.util.AccountManager
import com.garlenia.qifujiaapp.util.ConfigManager
import com.garlenia.qifujiaapp.util.CourseConfig
import com.garlenia.qifujiaapp.util.goBuyCourse
import com.garlenia.qifujiaapp.util.goLogin
import com.garlenia.qifujiaapp.util.goMainWeb
import com.garlenia.qifujiaapp.util.showLong
import com.garlenia.qifujiaapp.util.MobclickAgentUtil
import com.garlenia.qifujiaapp.util.UrlManager
import com.garlenia.qifujiaapp.vModel.CourseVModel
import com.umeng.analytics.MobclickAgent

class CourseFragment : KmBaseLazyFragment<FragmentCourseBinding, CourseVModel>() {

    override fun getLayoutId(): Int = R.layout.fragment_course

    override fun getViewModelId(): Int = BR.mCourseModel

    override fun initBundle() {}

    /**
     * Resets the float state to 0, posting only when it isn't 0 already, so no redundant LiveData
     * update is sent.
     */
    private val mRunnable = Runnable {
        (activity as HomeActivity?)?.viewModel?.serverFloatState?.apply {
            if (value != 0) {
                postValue(0)
            }
        }
    }

    override fun initData() {
        //滚动时切换悬浮状态，停止滚动一秒后恢复
        (activity as HomeActivity?)?.viewModel?.serverFloatState?.apply {
            // The listener is registered only if serverFloatState is non-null when initData runs.
            viewDataBinding?.scrollCourse?.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, _, _, _ ->
                if (value != 1) {
                    postValue(1)
                }
                // Removing the pending reset before posting it again restarts the 1000 ms delay.
                // If scrolling lasts 3 s, the state stays 1 until about 4 s.
                v.removeCallbacks(mRunnable)
                v.postDelayed(mRunnable, 1000)
            })
        }

        ConfigManager.getInstance().getUserPlay {
            viewDataBinding?.tvCourseUserNumber?.text = it.toString()
        }

        viewDataBinding?.rvCourse?.apply {
            layoutManager = LinearLayoutManager(this@CourseFragment.context)
            // The adapter starts with whatever dataList holds now, or an empty list. Later lists
            // arrive through setNewInstance in initViewObservable.
            adapter = CourseAdapter(viewModel?.dataList?.value ?: arrayListOf(), isPad()).apply {
                setOnItemClickListener { _, _, position ->
                    val mData = this.data[position]

                    // Course 13 shows a toast when config state "55" is "1", and the tap stops
                    // before analytics or the login check.
                    if (mData.course_id == 13 && CourseConfig.getCourseState("55") == "1") {
                        "敬请期待".showLong(this.context)
                        return@setOnItemClickListener
                    }

                    //友盟点击统计
                    addUmEvent(mData.course_id)

                    //未登录时先登录或购买
                    if (!AccountManager.getInstance().isLogin()) {
                        // A logged-out user tapping course 4 goes to login; other courses go to
                        // purchase. An id missing from jumpBuyCourse does nothing.
                        if (mData.course_id == 4) {
                            goLogin(this::class.java.simpleName)
                        } else {
                            jumpBuyCourse(mData.course_id)
                        }
                        return@setOnItemClickListener
                    }
                    var token = AccountManager.getInstance().token

                    // own == 2 marks an owned course; any other value takes the purchase branch.
                    if (mData.own == 2) {
                        //跳转课程
                        val url: String =
                            when (mData.type) {
                                // For example, token "t" and course 5 give BASE_H5_DEFULT +
                                // "#/startDetail/t/5". Types 7 and 11 use fixed URLs with no
                                // token.
                                1, 2 -> ConstantUtils.BASE_H5_DEFULT + "#/startDetail/" + token + "/" + mData.course_id
                                7 -> UrlManager.getMedicalUrl()
                                11 -> UrlManager.getGaoJieSiWeiCourseUrl()
                                else -> ConstantUtils.BASE_H5_DEFULT + "#/voiceClass/" + token + "/" + mData.course_id
                            }

                        //判断是否需要显示评估
                        if (ConstantUtils.isShowMonthEvalDialog && mData.type == 1 && mData.eval_warn == 2) {
                            // The flag is cleared first, so the dialog shows at most once while
                            // the flag stays false. This tap opens no course.
                            ConstantUtils.isShowMonthEvalDialog = false
                            MonthEvalDialog(this.context).show()
                            return@setOnItemClickListener
                        }

                        // Types 4, 1, 2, 5 and 11 get fixed titles. Every other type uses
                        // type_trans, including type 7, whose URL is fixed.
                        val title = when (mData.type) {
                            4 -> "静定冥想训练"
                            1 -> "专注力训练"
                            2 -> "体适能训练"
                            5 -> "正念冥想训练"
                            11 -> "高阶思维训练"
                            else -> mData.type_trans
                        }
                        goMainWeb(url, title)
                    } else {
                        //不拥有的课程,点击后需要购买
                        if (mData.course_id == 4) {
                            // An unowned course 4 opens a preview screen instead of the purchase
                            // page.
                            ARouter.getInstance().build("/app/ZZLPreviewActivity").navigation()
                        } else {
                            jumpBuyCourse(mData.course_id)
                        }
                    }
                }
            }
        }
    }

    /**
     * Maps a course id to the string goBuyCourse takes; for example, 6 gives "18". Any unlisted id
     * does nothing.
     */
    private fun jumpBuyCourse(course_id: Int) {
        when (course_id) {
            5 -> goBuyCourse("5")
            6 -> goBuyCourse("18")
            7 -> goBuyCourse("25")
            9 -> goBuyCourse("43")
            13 -> goBuyCourse("55")
            4 -> goBuyCourse("11")
        }
    }

    /**
     * Covers the same six course ids as jumpBuyCourse; taps on other courses are not logged.
     */
    private fun addUmEvent(course_id: Int) {
        when (course_id) {
            5 -> MobclickAgentUtil.umEventButtonID("TiShiNeng")
            6 -> MobclickAgentUtil.umEventButtonID("JingDing")
            7 -> MobclickAgentUtil.umEventButtonID("ZhengNian")
            9 -> MobclickAgentUtil.umEventButtonID("Medical")
            13 -> MobclickAgentUtil.umEventButtonID("GaoJieSiWei")
            4 -> MobclickAgentUtil.umEventButtonID("ZhuanZhuLiEval")
        }
    }

    override fun initViewObservable() {
        //监听课程数据变化
        viewModel?.dataList?.observe(this) {
            // The nullable cast means nothing happens if no adapter is set yet.
            viewDataBinding?.rvCourse?.apply {
                (this.adapter as CourseAdapter?)?.setNewInstance(it)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Page start and end are paired by the class's simple name, so the two calls must keep
        // using the same string.
        MobclickAgent.onPageStart(this::class.java.simpleName)
        // Refetches on every resume, so login or ownership changes made on another screen appear
        // on return.
        viewModel?.getUserCourseData()
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd(this::class.java.simpleName)
    }

}
