/*
 * Builds the home screen, wiring its course cards, function grid, information carousel, banner,
 * video grid and activities block to navigation calls on the view model. It sizes the banner and
 * the activity buttons from screen dimensions. It reports scrolling through the host activity's
 * serverFloatState LiveData: every scroll event posts 1, and a runnable that runs 1000 ms after
 * the last scroll posts 0. All sections are wired once in initData, and activity labels are
 * refreshed on each onResume. Analytics page start and end are paired across onResume and onPause.
 */
package com.garlenia.qifujiaapp.newHome.ui.home

import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.garlenia.kmbaselib.base.fragment.KmBaseLazyFragment
import com.garlenia.kmbaselib.channel.ChannelCallManager
import com.garlenia.qifujiaapp.AppConfig
import com.garlenia.qifujiaapp.BR
import com.garlenia.qifujiaapp.R
import com.garlenia.qifujiaapp.adapter.HomeBannerAdapter
import com.garlenia.qifujiaapp.adapter.HomeFunctionAdapter
import com.garlenia.qifujiaapp.adapter.HomeVideoAdapter
import com.garlenia.qifujiaapp.adapter.InformationAdapter
import com.garlenia.qifujiaapp.databinding.FragmentHomeBinding
import com.garlenia.qifujiaapp.newHome.HomeActivity
import com.garlenia.qifujiaapp.popupwindow.ParticipateActivitiesDialog
import com.garlenia.qifujiaapp.util.AccountManager
import com.garlenia.qifujiaapp.util.CourseConfig
import com.garlenia.qifujiaapp.util.MobclickAgentUtil
import com.garlenia.qifujiaapp.util.RecyclerViewUtils
import com.garlenia.qifujiaapp.util.WXManager
import com.garlenia.qifujiaapp.util.getFormatHeight
import com.garlenia.qifujiaapp.util.getScreenWidth
import com.gyf.immersionbar.ImmersionBar
import com.umeng.analytics.MobclickAgent
import com.youth.banner.indicator.RectangleIndicator
import kotlin.random.Random

/**
 * Supplies the base class with the layout id and the binding-variable id from the two getters
 * below.
 */
class HomeFragment : KmBaseLazyFragment<FragmentHomeBinding, HomeViewModel>() {

    override fun initBundle() {

    }

    private val layoutId = R.layout.fragment_home

    override fun getLayoutId(): Int {
        return layoutId
    }

    /**
     * Binding variable id under which the base class is given the view model in fragment_home.
     */
    private val viewModelId = BR.mHomeViewModel

    override fun getViewModelId(): Int {
        return viewModelId;
    }

    // Resets the floating service state once scrolling has stopped
    private val mRunnable = Runnable {
        // Posts 0 only when the current value is not already 0, so a quiet period does not
        // re-emit. The cast requires the fragment to be hosted by HomeActivity.
        if (activity != null){
            val viewModel = (activity as HomeActivity).viewModel
            if (viewModel != null){
                val mutableLiveData = viewModel.serverFloatState
                if (mutableLiveData != null) {
                    if(mutableLiveData.value == null || mutableLiveData.value != 0){
                        mutableLiveData.postValue(0);
                    }
                }
            }
        }
    }

    override fun initData() {

        // The scroll listener is registered only if the activity, its view model and the LiveData
        // all exist at this point; otherwise this view never reports scrolling.
        if (activity != null){
            val viewModel = (activity as HomeActivity).viewModel
            if (viewModel != null){
                val mutableLiveData = viewModel.serverFloatState
                if (mutableLiveData != null){
                    // Cancelling and re-posting the runnable on every event debounces the reset.
                    // For example, events at 0, 300 and 600 ms post 1 once and post 0 at 1600 ms.
                    viewDataBinding?.rlParent?.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                        if (mutableLiveData.value == null || mutableLiveData.value != 1) {
                            mutableLiveData.postValue(1);
                        }
                        v.removeCallbacks(mRunnable)
                        v.postDelayed(mRunnable, 1000)
                    })

                }
            }
        }



        // Uses requireActivity, so initData must run while the fragment is attached.
        resetView()
        viewDataBinding?.apply {
            // 课程套餐
            courseZZL.clCourse.setOnClickListener { viewModel?.goZhuanZhuLiTrain() }
            courseAll.clCourse.setOnClickListener { viewModel?.goYearCourse() }
            courseAll.tvCourseZiZun.setOnClickListener {
                MobclickAgentUtil.umEventButtonID("YearCourseZiXun")
                WXManager.getInstance().openWXH5(it.context)
            }
            courseGaojie.clCourse.setOnClickListener { viewModel?.goGaoJieTrain() }

            // 功能列表
            rvHomeFunction.apply {
                // Five columns. Click positions map to fixed actions: position 3 calls goEval(3),
                // not goEval(2), and positions past 4 do nothing, so getFunctionData must keep
                // this order.
                layoutManager = GridLayoutManager(context, 5)
                val adapter = HomeFunctionAdapter(viewModel?.getFunctionData())
                adapter.setOnItemClickListener { _, _, position ->
                    when (position) {
                        0 -> viewModel?.goXueXiLi()
                        1 -> viewModel?.goEval(0)
                        2 -> viewModel?.goEval(1)
                        3 -> viewModel?.goEval(3)
                        4 -> viewModel?.goTova()
                    }


                }
                this.adapter = adapter



            }
            // Runs only when both promotionCallBack and the view model are non-null, after the
            // function grid is wired, and hands them the binding.
            viewModel?.let { ChannelCallManager.promotionCallBack?.resetView(this, it) }

            // 资讯流
            rvInformation.apply {
                // Wires the indicator views to this list before its layout manager and adapter are
                // set.
                RecyclerViewUtils.initHomeIndicator(this, indicator1, indicator2)
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                RecyclerViewUtils.addItemDecorationLeft12NoFirst(this)
                // Click positions 0 to 2 open three parent courses; any further item has no
                // action.
                val adapter = InformationAdapter(viewModel?.getInformationData())
                adapter.setOnItemClickListener { _, _, position ->
                    when (position) {
                        0 -> viewModel?.goParentCourseJvHongLing()
                        1 -> viewModel?.goParentCourseQiLing()
                        2 -> viewModel?.goParentCourseYuJing()
                    }


                }
                this.adapter = adapter
            }

            // Banner
            bannerHome.apply {
                // 这里要设置个确定的高度，值也一样
                val height = getFormatHeight(bannerHome.context, 1500.0, 946.45, 0f)
                // Replaces the banner's layout params with LinearLayout ones at the computed fixed
                // height, which assumes its parent is a LinearLayout.
                layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height)
                // Ties the banner to this fragment's lifecycle.
                addBannerLifecycleObserver(this@HomeFragment)
                setIndicator(RectangleIndicator(bannerHome.context))
                val imageList = arrayListOf(
                    R.mipmap.image_home_banner_1,
                    R.mipmap.image_home_banner_0_2_v1,
                    R.mipmap.image_home_banner_2_v1,
                    R.mipmap.image_home_banner_3,
                )
                val adapter = HomeBannerAdapter(imageList)
                // Position 0 has no action. Position 1 scrolls to the activities block, and 2 and
                // 3 open ImageNewsDetailActivity with type 11 or 12, so imageList's order decides
                // the targets.
                adapter.setOnBannerListener { _, position ->

                    when (position) {
                        1 -> {
                            MobclickAgentUtil.umEventButtonID("banner_activities");
                            scrollToActivities()
                        }
                        2 -> {
                            ARouter.getInstance().build("/app/ImageNewsDetailActivity")
                                .withInt("type", 11)
                                .navigation()
                        }
                        3 -> {
                            ARouter.getInstance().build("/app/ImageNewsDetailActivity")
                                .withInt("type", 12)
                                .navigation()
                        }
                    }
                }
                this.adapter = adapter

            }

            // 视频
            rvHomeVideo.apply {
                layoutManager = GridLayoutManager(context, 3)
                val adapter = HomeVideoAdapter(viewModel?.getVideoData())
                adapter.setOnItemClickListener { _, _, position ->
                    ARouter.getInstance().build("/app/VideoPlayActivity").withString("url", adapter.data[position].b).navigation()

                }
                this.adapter = adapter
            }


            // 点击活动区域
            activities.apply {
                // The image, row and button of each card open the same activity: 4, 16 and 15 for
                // cards 1 to 3. These match the ids checked in updateActivitiesState.
                ivHomeActivities1.setOnClickListener {
                    viewModel?.goActivitiesDetails("4")
                }
                llActivities1.setOnClickListener {
                    viewModel?.goActivitiesDetails("4")
                }
                tvActivitiesButton1.setOnClickListener {
                    viewModel?.goActivitiesDetails("4")
                }
                ivHomeActivities2.setOnClickListener {
                    viewModel?.goActivitiesDetails("16")
                }
                llActivities2.setOnClickListener {
                    viewModel?.goActivitiesDetails("16")
                }
                tvActivitiesButton2.setOnClickListener {
                    viewModel?.goActivitiesDetails("16")
                }
                ivHomeActivities3.setOnClickListener {
                    viewModel?.goActivitiesDetails("15")
                }
                llActivities3.setOnClickListener {
                    viewModel?.goActivitiesDetails("15")
                }
                tvActivitiesButton3.setOnClickListener {
                    viewModel?.goActivitiesDetails("15")
                }


            }
        }

        // Runs after every section is bound.
        viewModel?.getChallengeNumber()

        updatePrice()
    }

    private fun updatePrice() {
        // Prices for course ids 11 and 55, prefixed with a yen sign.
        viewDataBinding?.courseZZL?.tvCoursePrice?.text = "¥${CourseConfig.getCoursePrice("11")}"
        viewDataBinding?.courseGaojie?.tvCoursePrice?.text = "¥${CourseConfig.getCoursePrice("55")}"
    }

    /**
     *  重置控件，适应不同宽高的手机
     */
    private fun resetView() {

        // 活动按钮右对齐
        val distance = (getScreenWidth(requireActivity()) - resources.getDimension(R.dimen.qfj_dp_30)) * 0.11
        // 活动按钮底对齐
        val distance1 = getFormatHeight(requireActivity(), 326.0, 110.0, 0f) * 0.1136
        // For example, on a screen 1080 px wide where qfj_dp_30 is 90 px, distance is 990 × 0.11 =
        // 108.9. That gives right margins of 108 for buttons 1 and 2, and 119 for button 3 (×1.1).
        // Button 2 also gets 1.2 times the bottom margin. The margins are written into the
        // existing params, which must be ConstraintLayout ones.
        viewDataBinding?.activities?.apply {
            (tvActivitiesButton1.layoutParams as ConstraintLayout.LayoutParams).rightMargin = distance.toInt()
            (tvActivitiesButton2.layoutParams as ConstraintLayout.LayoutParams).rightMargin = distance.toInt()
            (tvActivitiesButton3.layoutParams as ConstraintLayout.LayoutParams).rightMargin = (distance * 1.1).toInt()

            (tvActivitiesButton1.layoutParams as ConstraintLayout.LayoutParams).bottomMargin = distance1.toInt()
            (tvActivitiesButton2.layoutParams as ConstraintLayout.LayoutParams).bottomMargin = (distance1 * 1.2).toInt()
            (tvActivitiesButton3.layoutParams as ConstraintLayout.LayoutParams).bottomMargin = distance1.toInt()
        }

    }

    override fun initViewObservable() {

        // Each emission shows a new dialog, and its callback scrolls to the activities block.
        viewModel?.isShowActivitiesDialog?.observe(this) {
            ParticipateActivitiesDialog(requireActivity()) {
                scrollToActivities()
            }.show()
        }

        // A change to the global flag only asks the view model to re-check; the dialog itself
        // appears only through the observer above.
        AppConfig.isShowActivitiesDialog.observe(this){
            viewModel?.checkShowActivitiesDialog()
        }


    }

    /**
     * Returns early when no account is logged in, leaving the labels as laid out.
     */
    private fun updateActivitiesState() {

        viewDataBinding?.activities?.apply {
            if (!AccountManager.getInstance().isLogin()) {
                return
            }
            val list = arrayListOf<String>("4","16","15")
            // Each call shows new random counts from 10000 to 19999, since the upper bound is
            // exclusive. A button reads 去领取 only while its id is still in list when the callback
            // runs, so labels change only if checkHasActivitiesCourse removes ids from the list it
            // was given.
            CourseConfig.checkHasActivitiesCourse(list) {
                tvActivitiesNumber1.text = "${Random.nextInt(10000, 20000)}个孩子正在学"
                tvActivitiesNumber2.text = "${Random.nextInt(10000, 20000)}个孩子正在学"
                tvActivitiesNumber3.text = "${Random.nextInt(10000, 20000)}个孩子正在学"

                tvActivitiesButton1.text = if (list.contains("4")) "去领取" else "去学习"
                tvActivitiesButton2.text = if (list.contains("16")) "去领取" else "去学习"
                tvActivitiesButton3.text = if (list.contains("15")) "去领取" else "去学习"

            }
        }



    }

    /**
     * Uses the block's y in its parent, or 0 without a binding, and does nothing when that is at
     * or above the status bar height.
     */
    fun scrollToActivities(){
        val statusBarHeight = ImmersionBar.getStatusBarHeight(this)
        val top = viewDataBinding?.activities?.clHomeActivities?.y?.toInt() ?: 0

        if (top - statusBarHeight <= 0) return
        // Scrolls by top minus three status bar heights over 1000 ms. For example, top 1200 and a
        // 72 px status bar scroll 984 px.
        viewDataBinding?.rlParent?.smoothScrollBy(0,top-statusBarHeight * 3,1000)
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart(javaClass.simpleName)
        // Runs on each resume, so the counts and labels refresh every time the user returns.
        updateActivitiesState()
    }

    override fun onPause() {
        super.onPause()
        // Ends the page that onResume started under the same class name.
        MobclickAgent.onPageEnd(javaClass.simpleName)
    }

}
