/*
 * The "mine" tab screen. It builds three setting rows from the parallel `imges` and `txt` lists
 * and routes their taps to login, contact, complaint or about pages. It fills a service-contact
 * card from `AppConfig.keFuModel` and refreshes that card on resume and on `UpdateKefuEvent`. It
 * also drives the host's floating service button through `serverFloatState`: scrolling sets it to
 * 1, and `mRunnable` sets it back to 0 after one quiet second. The host activity must be a
 * `HomeActivity`, because several places cast to it. The fragment registers with EventBus in
 * `onAttach` and unregisters in `onDestroyView`.
 */
package com.garlenia.qifujiaapp.newHome.ui.mine

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.garlenia.kmbaselib.base.fragment.KmBaseLazyFragment
import com.garlenia.kmbaselib.utils.ConstantUtils
import com.garlenia.qifujiaapp.AppConfig
import com.garlenia.qifujiaapp.BR
import com.garlenia.qifujiaapp.R
import com.garlenia.qifujiaapp.data.UpdateKefuEvent
import com.garlenia.qifujiaapp.databinding.FragmentMineBinding
import com.garlenia.qifujiaapp.newHome.HomeActivity
import com.garlenia.qifujiaapp.screen.MinePadManager
import com.garlenia.qifujiaapp.util.AccountManager
import com.garlenia.qifujiaapp.util.ImageUtils
import com.garlenia.qifujiaapp.util.KeFuManager
import com.garlenia.qifujiaapp.util.MobclickAgentUtil
import com.garlenia.qifujiaapp.util.WXManager
import com.garlenia.qifujiaapp.util.goLogin
import com.garlenia.qifujiaapp.util.goMainWeb
import com.umeng.analytics.MobclickAgent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 类描述：我的
 */
class MineFragment : KmBaseLazyFragment<FragmentMineBinding, MineViewModel>() {
    /**
     * Icons are picked by the same index as the labels in `txt`, so both lists must keep the same
     * length and order, or `setImageResource(imges[index])` goes out of bounds.
     */
    private var imges = intArrayOf(
        R.mipmap.icon_mine_contact_v1,
        R.mipmap.icon_mine_about_v1,
        R.mipmap.icon_mine_suggestion_v1
    )
    /**
     * The click handler dispatches on position: 0 is contact, 2 is suggestions, and any other
     * index (here 1) opens the about page, so reordering labels changes what each row does.
     */
    var txt: MutableList<String> =
        mutableListOf("联系我们", "关于我们", "投诉与建议")

    private var isShowLoading: Boolean = true
    override fun getLayoutId(): Int {
        return R.layout.fragment_mine
    }

    override fun getViewModelId(): Int {
        return BR.mMineVM
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // EventBus throws if the same subscriber registers twice, so the check keeps a repeated
        // attach from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun initData() {
        // The `MinePadManager` instance is not kept, so any pad layout work must happen when it is
        // constructed from the binding.
        if (isPad()) {
            viewDataBinding?.let { MinePadManager(it) }
        }
        // When no service model is cached yet, it is fetched first and the card is filled in the
        // callback; otherwise the card is filled at once.
        if (AppConfig.keFuModel == null) {
            KeFuManager.getKefuInfo {
                initKefuData()
            }
        } else {
            initKefuData()
        }
        viewDataBinding?.llService?.clSetService?.setOnClickListener {
            WXManager.getInstance().openWXH5(it.context)
        }

        if (activity != null) {
            //显示客服按钮
            val vm = (activity as HomeActivity).getViewModel()
            val serverFloatState = vm?.serverFloatState
            //显示客服按钮
            if (serverFloatState != null) {
                // Each scroll shows the button and restarts a 1000 ms countdown. For example,
                // scrolls at 0, 400 and 900 ms cancel the earlier timers, so the button hides at
                // about 1900 ms. `postValue` is skipped when the value already matches, which
                // avoids extra emissions.
                viewDataBinding?.scrollMine?.setOnScrollChangeListener { v, _, _, _, _ ->
                    if (serverFloatState.value != 1) {
                        serverFloatState.postValue(1)
                    }

                    /**
                     * 结束隐藏客服的倒计时
                     */
                    v.removeCallbacks(mRunnable)

                    /**
                     * 开启隐藏客服的倒计时
                     */
                    v.postDelayed(mRunnable, 1000)
                }
            }
        }


        initSettingView()

        // The info header only reacts for logged-out users; for logged-in users a tap does nothing
        // here.
        viewDataBinding?.llInfo?.setOnClickListener {
            if (!AccountManager.getInstance().isLogin()) {
                MobclickAgentUtil.umEventButtonID("UserInfo")
                goLogin(this.javaClass.simpleName)
            }
        }

        // Each change of `userName` recomputes the host's service visibility as the opposite of
        // the paid-course state.
        viewModel?.userName?.observe(this) {
            (activity as HomeActivity).getViewModel()?.isVisibleServer?.value =
                !AccountManager.getInstance().isPayCourseState()
        }
    }

    private fun initSettingView() {
        viewDataBinding?.llSetting?.removeAllViews()
        // All rows are removed first and then rebuilt inside `post`, which runs after the current
        // layout pass, so each row is inflated with `requireContext()` and appended in list order.
        viewDataBinding?.llSetting?.post {
            for ((index, value) in txt.withIndex()) {
                var itemView = View.inflate(requireContext(), R.layout.item_setting_icon_txt_layout, null)
                var textView: TextView? = itemView.findViewById(R.id.tv_title)
                var ivLeft: ImageView? = itemView.findViewById(R.id.iv_left)
                var view = itemView.findViewById<View>(R.id.v_line)
                var rl: RelativeLayout? = itemView.findViewById(R.id.rl)  //整体
                textView?.text = value
                if (index == 3) {
                    view?.visibility = View.INVISIBLE
                }
                ivLeft?.setImageResource(imges[index])
                rl?.setOnClickListener {
                    when (index) {
                        // 联系我们
                        0 -> {
                            MobclickAgentUtil.umEventButtonID("ContactWe")
                            // Contact and suggestions both require login; a logged-out tap goes to
                            // login, tagged with this class name.
                            if (!AccountManager.getInstance().isLogin()) {
                                goLogin(this.javaClass.simpleName)
                            } else {
                                ARouter.getInstance().build("/app/ContactUSActivity").navigation()
                            }
                        }
                        // 投诉与建议
                        2 -> {
                            MobclickAgentUtil.umEventButtonID("Suggestion")
                            if (!AccountManager.getInstance().isLogin()) {
                                goLogin(this.javaClass.simpleName)
                            } else {
                                // The callback's boolean picks the destination: true opens the
                                // complaint form, false opens the existing suggestions list.
                                viewModel?.getSuggestionsList {
                                    var uril = if (it) {
                                        "/app/ComplaintsAndSuggestionsActivity"
                                    } else {
                                        "/app/SuggestionsListActivity"
                                    }
                                    ARouter.getInstance().build(uril).navigation()
                                }
                            }
                        }
                        else -> {
                            MobclickAgentUtil.umEventButtonID("AboutWe")
                            // The about page is shown in the main web view, using the row label as
                            // its title and no login check.
                            goMainWeb(ConstantUtils.aboutUs, value)
                        }
                    }
                }
                viewDataBinding?.llSetting?.addView(itemView)
            }
        }
    }

    override fun initBundle() {

    }

    /**
     * The `userSex` codes work like this: "0" hides the icon, "2" shows the `nv` image, and any
     * other value, such as "1", shows the `nan` image.
     */
    override fun initViewObservable() {
        //修改性别
        viewModel?.userSex?.observe(
            this
        ) {
            viewDataBinding?.ivSex?.visibility =
                if (it == "0") View.GONE else View.VISIBLE
            viewDataBinding?.ivSex?.setImageResource(
                if (it == "2") R.mipmap.nv else R.mipmap.nan
            )
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateKefuMessage(updateKefuEvent: UpdateKefuEvent) {
        initKefuData()
    }

    /**
     * The view's tag stores the id of the last model shown, so repeat calls with the same id
     * return early and skip reloading the avatar and texts. A new id rebinds the card and makes it
     * visible.
     */
    private fun initKefuData() {
        var model = AppConfig.keFuModel
        if (model != null) {
            if (viewDataBinding?.llService?.clSetService?.tag == model.id) {
                return
            }
            viewDataBinding?.llService?.clSetService?.tag = model.id
            viewDataBinding?.llService?.clSetService?.visibility = View.VISIBLE

            viewDataBinding?.llService?.ivSetServiceHead?.let {
                ImageUtils.loadCircle(it, model.qy_avatar_trans
                )
            }
            viewDataBinding?.llService?.tvSetServiceName?.text = model.qy_name
            viewDataBinding?.llService?.tvInfo1?.text = model.qy_desc
        }
    }

    /**
     * Every resume refreshes the user and re-renders the service card. If a contact is already
     * added, the card gets 15dp bottom padding and the "已添加" label; otherwise it gets 10dp and
     * "未添加". The value of the `if` expression becomes the state text.
     */
    override fun onResume() {
        super.onResume()
        viewModel?.autoUser()
        isShowLoading = false
        MobclickAgent.onPageStart(this.javaClass.simpleName)
        viewDataBinding?.llService?.tvSetServiceState?.text = if (AccountManager.getInstance().isAddKefu()) {
            viewDataBinding?.llService?.clSetService?.let {
                it.setPadding(0, 0, 0, it.context.resources.getDimensionPixelOffset(R.dimen.qfj_dp_15))
            }
            viewDataBinding?.llService?.tvSetServiceHint?.text = "欢迎联系指导老师，定期进行测评和报告解读，帮助孩子不断提升"
            initKefuData()
            "已添加"
        } else {
            viewDataBinding?.llService?.clSetService?.let {
                it.setPadding(0, 0, 0, it.context.resources.getDimensionPixelOffset(R.dimen.qfj_dp_10))
            }
            viewDataBinding?.llService?.tvSetServiceHint?.text = "添加指导师，方便定期测评和报告解读，及更精准的训练规划。"
            initKefuData()
            "未添加"
        }
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd(this.javaClass.simpleName)
    }

    override fun onDestroyView() {
        // Unregistering happens before `super` so that no event reaches this fragment while its
        // binding is being torn down.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    /**
     * 隐藏客服倒计时
     */
    private val mRunnable = Runnable {
        // The runnable checks that it is still attached before casting, because it can fire up to
        // one second after the last scroll. It then sets the state to 0, which hides the button,
        // but only if the state is not already 0.
        if (activity != null) {
            val vm = (activity as HomeActivity).getViewModel()
            val serverFloatState = vm?.serverFloatState
            if (serverFloatState != null) {
                if (serverFloatState.value != 0) {
                    serverFloatState.postValue(0)
                }
            }
        }
    }
}
