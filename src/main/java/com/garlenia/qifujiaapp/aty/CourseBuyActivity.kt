/*
 * Shows a course purchase page for the goods id passed in the intent, or "43" if none is given. It
 * fills a RecyclerView with course images, then styles a buy button and a price strip by goods id
 * and functionType. A click either opens a WeChat H5 page, sends the user to log in, or starts
 * payment, through a channel's custom pay or through PayManager. Pay and coupon events come back
 * over EventBus and go to PayManager. When the user returns from login or from adding the contact,
 * onResume checks the account again and may close the page. CourseConfig.buyGoodsId holds the
 * current id for onResume and the analytics page names.
 */
package com.garlenia.qifujiaapp.aty

import android.content.Intent
import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.garlenia.kmbaselib.base.activity.KmBaseActivity
import com.garlenia.kmbaselib.channel.ChannelCallManager
import com.garlenia.kmbaselib.channel.ChannelManager
import com.garlenia.kmbaselib.utils.ConstantUtils
import com.garlenia.qifujiaapp.AppConfig
import com.garlenia.qifujiaapp.BR
import com.garlenia.qifujiaapp.R
import com.garlenia.qifujiaapp.data.CouponsEvent
import com.garlenia.qifujiaapp.data.PaySuccessEvent
import com.garlenia.qifujiaapp.databinding.ActivityCourseBuyBinding
import com.garlenia.qifujiaapp.databinding.LayoutCourseKefuBinding
import com.garlenia.qifujiaapp.popupwindow.ZhuanzhuliCourseSelectorDialog
import com.garlenia.qifujiaapp.util.AccountManager
import com.garlenia.qifujiaapp.util.AudioManager
import com.garlenia.qifujiaapp.util.CourseConfig
import com.garlenia.qifujiaapp.util.MobclickAgentUtil
import com.garlenia.qifujiaapp.util.PayManager
import com.garlenia.qifujiaapp.util.QFJViewManager
import com.garlenia.qifujiaapp.util.ServerManager
import com.garlenia.qifujiaapp.util.WXManager
import com.garlenia.qifujiaapp.util.goLogin
import com.garlenia.qifujiaapp.util.mShape
import com.garlenia.qifujiaapp.util.mShapePx
import com.garlenia.qifujiaapp.util.showShort
import com.garlenia.qifujiaapp.vModel.CourseBuyVModel
import com.garlenia.qifujiaapp.widget.SonnyJackDragView
import com.gyf.immersionbar.ImmersionBar
import com.umeng.analytics.MobclickAgent

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CourseBuyActivity : KmBaseActivity<ActivityCourseBuyBinding, CourseBuyVModel>() {

    /**
     * A value of 1 switches to "add teacher" mode: white background, a WeChat-only button, no
     * price strip and an optional contact footer; any other value is normal purchase mode.
     */
    private var functionType = 0
    /**
     * Set when a click sends the user to log in; onResume clears it once login succeeds and then
     * decides whether to stay or close.
     */
    private var isGoLogin = false
    /**
     * Set each time the WeChat contact page is opened from this activity; the shown code never
     * clears it, so every later onResume refreshes the account again.
     */
    private var isGoAddKeFu = false
    /**
     * Created on the first click for a zhuanzhuli goods id and reused after that; its callback
     * replaces the goods id with the one the user picked.
     */
    private var zzlSelector: ZhuanzhuliCourseSelectorDialog? = null

    /**
     * Opens the pay window and handles the pay and coupon events this activity forwards to it.
     */
    private val payManager: PayManager = PayManager();

    override fun getLayoutId(): Int {
        return R.layout.activity_course_buy
    }

    override fun getViewModelId(): Int {
        return BR.mCourseBuyModel
    }

    override fun initData() {
        // EventBus rejects a second register of the same subscriber, so the check keeps this call
        // harmless if it repeats; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // The floating view exists only for accounts without a paid course state; otherwise it
        // stays null and the scroll listener's calls do nothing.
        var sonnyJackDragView: SonnyJackDragView? = null
        if (!AccountManager.getInstance().isPayCourseState()) {
            sonnyJackDragView = ServerManager.showFloat(
                this,
                resources.getDimension(R.dimen.qfj_dp_40),
                1
            )
        }

        // Declared var because the selector callback below rewrites it, and later clicks in the
        // same lambda then use the chosen id.
        var goodsId = intent.getStringExtra("goodsId") ?: "43"
        functionType = intent.getIntExtra("functionType", 0)

        // Stored globally so that onResume, the login follow-up and the analytics page names all
        // read the same id.
        CourseConfig.buyGoodsId = goodsId

        //修改status bar
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init()

        // Mode 1 with goods "11" shows the half-year activities images; every other case shows the
        // course images for the goods id.
        viewDataBinding?.rvCourseBuy?.let {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = CourseBuyAdapter(
                if (functionType == 1 && goodsId == "11") CourseConfig.halfYearActivitiesData else CourseConfig.getCourseImage(
                    goodsId
                ), goodsId
            )
        }
        viewDataBinding?.rvCourseBuy?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // While scrolling, the float takes its scroll state; once scrolling stops it
                // returns to normal 1000 ms later, and the shown code does not cancel that delayed
                // call if scrolling starts again.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    recyclerView.postDelayed({
                        sonnyJackDragView?.let { it1 ->
                            ServerManager.setNormal(
                                it1,
                                1
                            )
                        }
                    }, 1000)
                } else {
                    sonnyJackDragView?.let {
                        ServerManager.setScrollState(
                            it,
                            1
                        )
                    }
                }
            }
        })

        viewDataBinding?.tvCourseBuy?.setOnClickListener {

            // 防止重复点击
            val nowT = System.currentTimeMillis()
            // onResume also resets firstTime, so a click soon after returning is dropped too; for
            // example, resume at 5000 ms and click at 5600 ms gives 600 < 1000, so the click is
            // ignored.
            if (nowT - firstTime < 1000) {
                return@setOnClickListener
            }
            firstTime = nowT

            // In "add teacher" mode the button only opens the WeChat page and skips analytics, the
            // login check and payment.
            if (functionType == 1) {
                isGoAddKeFu = true
                WXManager.getInstance().openWXH5(this)
                return@setOnClickListener
            }

            // Goods "43" logs a KeFu button event; other goods log a buy event with the course
            // name.
            if (goodsId == "43") {
                MobclickAgentUtil.umEventButtonID("KeFu")
            } else {
                MobclickAgentUtil.Um_Event_BuyCourse(CourseConfig.getCourseName(goodsId))
            }

            if (goodsId == "43") {
                WXManager.getInstance().openWXH5(this)
            } else {
                // 检测登陆, 未登陆，先去登陆
                if (!AccountManager.getInstance().isLogin()) {
                    // Only real purchases need login; isGoLogin lets onResume continue this flow
                    // after the user returns.
                    goLogin(javaClass.simpleName)
                    isGoLogin = true
                    return@setOnClickListener
                }

                // For zhuanzhuli goods, payment starts only from the selector callback, using the
                // id the user chose.
                if (CourseConfig.zzlGoodsIds.contains(goodsId)) {
                    if (zzlSelector == null) {
                        zzlSelector =
                            ZhuanzhuliCourseSelectorDialog(this) {
                                goodsId = it
                                CourseConfig.buyGoodsId = goodsId
                                startPay(goodsId)
                            }
                    }
                    zzlSelector?.show()
                } else {
                    startPay(goodsId)
                }
            }
        }

        // Must run after the adapter is set, because initButton may add a contact footer to it.
        initButton(goodsId)

        // Goods "43" skips the Oppo footer below.
        if (goodsId == "43") {
            return
        }

        // A non-null cast; it succeeds only when the binding exists, because the adapter was set
        // on the same view above.
        val adapter = viewDataBinding?.rvCourseBuy?.adapter as CourseBuyAdapter

        if (ChannelManager.isOppo()) {
            QFJViewManager.addOppoFooter(goodsId, adapter)
        }
    }

    /**
     * If the channel has its own payment, the goods id goes to the promotion callback and
     * PayManager is skipped; that flow's results come back through onActivityResult.
     */
    fun startPay(goodsId: String) {
        // 其它自定义支付
        if (ChannelManager.hasCustomPay()) {
            ChannelCallManager.promotionCallBack?.startPay(goodsId)
            return
        }

        payManager.showPayWindow(this, viewModel, goodsId)
    }

    private fun initButton(goodsId: String) {
        viewDataBinding?.llCourseBuy?.setBackgroundColor(
            if (functionType == 1) Color.WHITE else CourseConfig.getBGColor(
                goodsId
            )
        )

        // 个人课程 添加客服 layout
        val keFuModel = AppConfig.keFuModel
        // The contact footer appears only in "add teacher" mode and only when a contact model is
        // loaded.
        if (keFuModel != null && functionType == 1) {
            val bd = LayoutCourseKefuBinding.inflate(layoutInflater)
            Glide.with(this).load(keFuModel.qy_avatar_trans)
                .into(bd.ivActivitiesKefu)

            bd.tvActivitiesKefuName.text = keFuModel.qy_name
            bd.tvActivitiesKefuDesc1.text = keFuModel.qy_desc
            // The label shows whether the account has already added the contact.
            bd.tvActivitiesKefuState.text = if (AccountManager.getInstance().isAddKefu()) "已添加" else "去添加"
            // A null tag list counts as size 0, so the first tag shows only when at least one tag
            // exists.
            if ((keFuModel.qy_tag?.size ?: 0) > 0) {
                bd.tvActivitiesKefuTag1.visibility = View.VISIBLE
                bd.tvActivitiesKefuTag1.text = keFuModel.qy_tag!![0]
            }
            bd.root.setBackgroundColor(Color.parseColor("#957cf6"))
            bd.root.setOnClickListener {
                isGoAddKeFu = true
                WXManager.getInstance().openWXH5(this)
            }
            val adapter = viewDataBinding?.rvCourseBuy?.adapter as CourseBuyAdapter
            adapter.addFooterView(bd.root)
        }

        viewDataBinding?.tvCourseBuy?.run {
            if (functionType == 1) {
                // Mode 1 makes the button taller; goods "5" gets a red fill with 5dp corners, and
                // other goods get a purple fill with 30dp corners.
                height = resources.getDimensionPixelOffset(R.dimen.qfj_dp_50)
                (layoutParams as LinearLayout.LayoutParams).run {
                    ((resources.getDimensionPixelOffset(R.dimen.qfj_dp_15).apply {
                        // The same 15dp pixel offset is used for both the top and bottom margins.
                        bottomMargin = this
                        topMargin = this

                    }))
                }

                background =
                    mShapePx(
                        Color.parseColor(if (goodsId == "5") "#F05042" else "#7F71FF"),
                        Color.WHITE,
                        if (goodsId == "5") context.resources.getDimension(
                            R.dimen.qfj_dp_5
                        ) else context.resources.getDimension(
                            R.dimen.qfj_dp_30
                        ),
                        0f
                    )
                setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    context.resources.getDimension(R.dimen.qfj_sp_18)
                )
                setTextColor(Color.WHITE)
                text = "添加老师免费领课"
            } else {
                // In purchase mode, goods "55" gets 5dp corners and all other goods get 30dp; the
                // colours and text come from CourseConfig for the goods id.
                background = mShapePx(
                    CourseConfig.getBuyColor(goodsId),
                    Color.WHITE,
                    if (goodsId == "55") context.resources.getDimension(
                        R.dimen.qfj_dp_5
                    ) else context.resources.getDimension(
                        R.dimen.qfj_dp_30
                    ),
                    0f
                )
                setTextColor(CourseConfig.getBuyTextColor(goodsId))
                text = CourseConfig.getBuyText(goodsId)
            }
        }

        if (functionType == 1) {
            // The price strip is hidden in "add teacher" mode, and the goods-specific price views
            // below are never built.
            viewDataBinding?.llCoursePrice?.visibility = View.GONE
            return
        }

        // The goods id picks the price layout: "55" gets a zero top margin, a tinted background
        // and a double price; "1" gets a tinted background and a centred bundle price; goods "2",
        // "3", "25" and "18" get a double price; "5" gets a centred sale price; any other id hides
        // the strip.
        viewDataBinding?.llCoursePrice?.let { ll ->
            when (goodsId) {
                "55" -> {
                    (ll.layoutParams as LinearLayout.LayoutParams).topMargin = 0
                    setPriceBG(ll)
                    QFJViewManager.addDoublePrice3(ll, goodsId)
                }
                "1" -> {
                    setPriceBG(ll)
                    QFJViewManager.addCenterOne(ll, goodsId, "打包价限时")
                }
                "2", "3", "25", "18" -> {
                    QFJViewManager.addDoublePrice(ll, goodsId)
                }
                "5" -> {
                    QFJViewManager.addCenterOne(ll, goodsId, "活动抢购价", "#565453")
                }
                else -> viewDataBinding?.llCoursePrice?.visibility = View.GONE
            }
        }

    }

    private fun setPriceBG(ll: LinearLayout) {
        // For example, a 2dp dimension doubles to a 4dp corner radius.
        val radius = ll.context.resources.getDimension(R.dimen.qfj_dp_2) * 2
        // 仅上方两角为圆角
        ll.background = mShape(
            ll.context,
            Color.parseColor("#FFF3E7"),
            Color.WHITE,
            floatArrayOf(radius, radius, radius, radius, 0f, 0f, 0f, 0f),
            0f
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPaySuccessEvent(paySuccessEvent: PaySuccessEvent) {
        // Runs on the main thread and passes the view model so PayManager can act on the page.
        payManager.onPaySuccessEvent(this, viewModel, paySuccessEvent)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCouponsMessage(couponsEvent: CouponsEvent) {
        payManager.onCouponsMessage(couponsEvent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results also go to the channel's promotion callback, which handles custom payment flows
        // started in startPay.
        ChannelCallManager.promotionCallBack?.activityResult(requestCode, resultCode, data)
    }

    private var firstTime = 0L

    override fun onResume() {
        super.onResume()
        firstTime = System.currentTimeMillis()
        MobclickAgent.onPageStart(javaClass.simpleName + "-" + CourseConfig.getCourseName(CourseConfig.buyGoodsId))
        // Back from adding the teacher on WeChat (functionType 1): once the account shows a
        // customer-service contact added, the page closes.
        if (isGoAddKeFu) {
            // Refreshes the account; when the contact is now added, shows a toast and closes the
            // page. If the view model is null, nothing happens.
            viewModel?.let {
                AccountManager.getInstance().updateData(it, false) {
                    if (AccountManager.getInstance().isAddKefu()) {
                        showShort("已添加客服！", this)
                        finish()
                    }
                }
            }
        }
        if (isGoLogin && AccountManager.getInstance().isLogin()) {
            isGoLogin = false
            // 父类课程
            if (CourseConfig.isParentCourse(CourseConfig.buyGoodsId)) {
                CourseConfig.checkCourseBuy(CourseConfig.buyGoodsId) {
                    if (it) {
                        CourseConfig.goParentCourse(CourseConfig.buyGoodsId)
                        finish()
                    }
                }
            } else if (CourseConfig.hasInCourseList(CourseConfig.buyGoodsId)) { // 属于课程列表
                // 检测课程购买
                CourseConfig.checkUserCourseBuy(CourseConfig.buyGoodsId) {
                    when (it) {
                        1 -> {
                            ConstantUtils.setSelectCourse(true)
                        }
                        0, 2 -> {
                            return@checkUserCourseBuy
                        }
                    }
                    finish()
                }
            } else {
                // Any other goods id just closes the page after login.
                finish()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd(javaClass.simpleName + "-" + CourseConfig.getCourseName(CourseConfig.buyGoodsId))
    }

    override fun onDestroy() {
        super.onDestroy()
        AudioManager.onDestroy()
        // Matches the EventBus registration made in initData.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Page tracking is done here in onResume and onPause, with the course name added to the page
     * name.
     */
    override fun isAddUMPage() = false
    override fun initViewObservable() {}
}
