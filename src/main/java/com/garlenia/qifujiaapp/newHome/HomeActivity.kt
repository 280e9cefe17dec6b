/*
 * Runs the app's home screen, which has a bottom navigation bar tied to the navigation controller,
 * a draggable service float, and a view model whose LiveData controls the bar, the float, update
 * prompts and dialogs. initData does the startup work: it clears the push badge, sets up device
 * data and the WXCallback, and pre-logs-in logged-out users. It then asks the view model to
 * refresh user info and, once that finishes, acts on the "JPushType" extra of the launching
 * intent; onNewIntent repeats that check for later intents. initViewObservable handles update,
 * contact and free-evaluation events, and update progress flows from listenerAdapter into the text
 * and bar that the update view hands back. Back presses go through a two-press exit timer.
 */
package com.garlenia.qifujiaapp.newHome

import android.content.Intent
import android.content.res.ColorStateList
import android.view.KeyEvent
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.navigation.Navigation
import androidx.navigation.ui.NavigationUI
import cn.jpush.android.api.JPushInterface
import com.alibaba.android.arouter.launcher.ARouter
import com.azhon.appupdate.listener.OnDownloadListenerAdapter
import com.azhon.appupdate.manager.DownloadManager
import com.garlenia.kmbaselib.base.AppManager
import com.garlenia.kmbaselib.base.activity.KmBaseActivity
import com.garlenia.kmbaselib.channel.ChannelCallManager
import com.garlenia.kmbaselib.utils.ConstantUtils
import com.garlenia.kmbaselib.utils.DateTimeUtils
import com.garlenia.qifujiaapp.AppConfig
import com.garlenia.qifujiaapp.BR
import com.garlenia.qifujiaapp.R
import com.garlenia.qifujiaapp.databinding.ActivityHomeBinding
import com.garlenia.qifujiaapp.popupwindow.EvalFreeDialog
import com.garlenia.qifujiaapp.popupwindow.ReInAddTeacher
import com.garlenia.qifujiaapp.util.AccountManager
import com.garlenia.qifujiaapp.util.CourseConfig
import com.garlenia.qifujiaapp.util.MobclickAgentUtil
import com.garlenia.qifujiaapp.util.OauthLoginManager
import com.garlenia.qifujiaapp.util.ServerManager
import com.garlenia.qifujiaapp.util.UpdateManager
import com.garlenia.qifujiaapp.util.UrlManager
import com.garlenia.qifujiaapp.util.WXCallBack
import com.garlenia.qifujiaapp.util.goMainWeb
import com.garlenia.qifujiaapp.util.showLong
import com.garlenia.qifujiaapp.util.showShort
import com.google.android.material.navigation.NavigationBarView
import kotlin.system.exitProcess

class HomeActivity : KmBaseActivity<ActivityHomeBinding, HomeVM>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_home
    }

    override fun getViewModelId(): Int {
        return BR.mHomeVM
    }

    /**
     * Time of the last back press that showed the hint; starting at 0 makes the first press always
     * show the hint, because the current time minus 0 is far above 2000.
     */
    private var exitTime: Long = 0

    /**
     * The back key never reaches super, so the default back handling is replaced by exit().
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit()
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Two presses within 2000 ms close the app: a press at 10000 then one at 11500 gives 1500 <=
     * 2000, so the activity finishes and exitProcess ends the whole process. A second press at
     * 12500 gives 2500, which shows the hint again and restarts the window.
     */
    private fun exit() {
        if (System.currentTimeMillis() - exitTime <= 2000) {
            finish()
            exitProcess(0)
        } else {
            showShort("再按一次将退出程序", this)
            exitTime = System.currentTimeMillis()
        }
    }

    override fun initData() {
        JPushInterface.setBadgeNumber(this, 0)
        if (ConstantUtils.isTestDebug()) {
            getViewDataBinding()?.root?.postDelayed({showLong("正在使用测试环境！", this)}, 1000)
        }
        AppConfig.initDeviceData()
        ChannelCallManager.wxPCallBack = WXCallBack(this)
        // preLogin runs inside the initSDK callback, so it waits for the SDK and only runs for
        // users who are not logged in.
        OauthLoginManager.getInstance().initSDK {
            if (!AccountManager.getInstance().isLogin()) {
                OauthLoginManager.getInstance().preLogin(this, viewModel, true)
            }
        }
        // The marker is cleared only when promotionCallBack is non-null after the 3000 ms delay,
        // so with no callback the second-day check fires again on the next launch.
        if (DateTimeUtils.isSecondDay()) {
            getViewDataBinding()?.root?.postDelayed({
                ChannelCallManager.promotionCallBack?.apply {
                    addSecondDayUseEvent()
                    DateTimeUtils.clearSecondStr()
                }
            }, 3000)
        }


        //客服桌面
        val floatView = ServerManager.showFloat(this, resources.getDimension(R.dimen.qfj_dp_66), 0)
        // Each tab listener records fragmentName and fragmentID and returns false, so the click is
        // not consumed and selection still goes through. The service float shows on home, training
        // and mine unless the user is in the paid-course state, and it is always hidden on report.
        getViewDataBinding()?.navView?.menu?.let {

            it.findItem(R.id.navigation_home).setOnMenuItemClickListener {
                viewModel?.isVisibleServer?.value = !AccountManager.getInstance().isPayCourseState()
                MobclickAgentUtil.Um_Event_BottomNaviClick(this, "首页")
                fragmentName = "首页"
                fragmentID = "Home"
                return@setOnMenuItemClickListener false
            }
            it.findItem(R.id.navigation_dashboard).setOnMenuItemClickListener {
                viewModel?.isVisibleServer?.value = !AccountManager.getInstance().isPayCourseState()
                MobclickAgentUtil.Um_Event_BottomNaviClick(this, "训练")
                fragmentName = "训练"
                fragmentID = "Course"
                return@setOnMenuItemClickListener false
            }
            it.findItem(R.id.mine).setOnMenuItemClickListener {
                viewModel?.isVisibleServer?.value = !AccountManager.getInstance().isPayCourseState()
                MobclickAgentUtil.Um_Event_BottomNaviClick(this, "我的")
                fragmentName = "我的"
                fragmentID = "Mine"
                return@setOnMenuItemClickListener false
            }
            it.findItem(R.id.navigation_report).setOnMenuItemClickListener {
                viewModel?.isVisibleServer?.value = false
                MobclickAgentUtil.Um_Event_BottomNaviClick(this, "报告")
                fragmentName = "报告"
                fragmentID = "Report"
                return@setOnMenuItemClickListener false
            }
        }
        // NavigationUI is wired after the item listeners, and from then on it drives tab changes
        // through navController.
        val navController = Navigation.findNavController(this, R.id.nav_host_fragment_activity_home)
        getViewDataBinding()?.navView?.let { NavigationUI.setupWithNavController(it, navController) }
        getViewDataBinding()?.navView?.labelVisibilityMode = NavigationBarView.LABEL_VISIBILITY_LABELED
        // A null tint keeps the icons' own drawable colours instead of a checked/unchecked tint.
        getViewDataBinding()?.navView?.itemIconTintList = null
        // Entry 0 matches "not checked" (C2C1C1) and entry 1 matches "checked" (0C0A01).
        // ColorStateList uses the first matching spec, so the colours must stay in this order to
        // line up with the states.
        val states = arrayOf(IntArray(1), IntArray(1))
        var colors: IntArray? = null
        states[0][0] = -android.R.attr.state_checked
        states[1][0] = android.R.attr.state_checked
        colors = intArrayOf(ContextCompat.getColor(this, R.color.color_C2C1C1), ContextCompat.getColor(this, R.color.color_0C0A01))
        val stateList: ColorStateList = ColorStateList(states, colors);
        getViewDataBinding()?.navView?.itemTextColor = stateList


        viewModel?.getUpdateAppInfo()
        // Bar visibility changes are applied 100 ms after each new value, through the nav view's
        // message queue.
        viewModel?.isVisible?.observe(this, androidx.lifecycle.Observer {
            getViewDataBinding()?.navView?.postDelayed( {
                runOnUiThread {
                    getViewDataBinding()?.navView?.visibility = if (it) View.VISIBLE else View.GONE
                }
            }, 100)
        })
        viewModel?.isVisibleServer?.observe(this, androidx.lifecycle.Observer {
            floatView.dragView.visibility = if (it) View.VISIBLE else View.GONE
        })
        // A value of 1 puts the float into its scroll state; any other value restores the normal
        // state.
        viewModel?.serverFloatState?.observe(this, androidx.lifecycle.Observer {
            if (it == 1) {
                ServerManager.setScrollState(floatView, 0)
            } else {
                ServerManager.setNormal(floatView, 0)
            }

        })

        // The push type is read only after the user info refresh. A missing extra gives 0, which
        // takes the non-1 branch of checkJPushType.
        viewModel?.updateUserInfo { checkJPushType(intent?.extras?.getInt("JPushType")?:0) }
    }

    /**
     * Type 1 checks course "11". State 2 opens the focus-training web page for logged-in users or
     * switches to the training tab otherwise, and any other state opens the preview route. Every
     * other type, including 0, finishes each activity in AppManager's stack that is not a
     * HomeActivity.
     */
    private fun checkJPushType(JPushType: Int) {
        if (JPushType == 1){
            CourseConfig.checkUserCourseBuy("11") {courseState->
                if (courseState == 2) {
                    if (JPushType == 1) {
                        //跳转专注力训练
                        if (AccountManager.getInstance().isLogin()) {
                            goMainWeb(UrlManager.getZhuanZhuliCourseUrl(), "专注力训练")
                        } else {
                            getViewDataBinding()?.navView?.selectedItemId = R.id.navigation_dashboard
                        }
                    }
                } else {
                    ARouter.getInstance().build("/app/ZZLPreviewActivity").navigation()
                }
            }
        } else {
            for (activity in AppManager.getInstance().activityStack) {
                if (activity !is HomeActivity) {
                    activity.finish()
                }
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        checkJPushType(intent?.extras?.getInt("JPushType")?:0)
    }

    /**
     * When the selected tab is not home, the float visibility is recomputed from the paid-course
     * state; on home it is left unchanged. The select-course flag switches to the training tab
     * once and is then cleared.
     */
    override fun onResume() {
        super.onResume()
        val haveSelected = getViewDataBinding()?.navView?.selectedItemId == R.id.navigation_home
        if (!haveSelected) {
            viewModel?.isVisibleServer?.value = !AccountManager.getInstance().isPayCourseState()
        }

        if (ConstantUtils.isSelectCourse()) {
            getViewDataBinding()?.navView?.selectedItemId = R.id.navigation_dashboard
            ConstantUtils.setSelectCourse(false)
        }
    }

    /**
     * These defaults match the home tab and are overwritten by the tab listeners above.
     */
    var fragmentName = "首页"
    var fragmentID = "Home"
    val apkName = "valdalinAPP.apk"
    override fun initViewObservable() {
        viewModel?.gotoVersonupdate?.observe(this, androidx.lifecycle.Observer {
            // Once the update prompt is accepted, the download starts with the returned URL (empty
            // when null), apkName and listenerAdapter. The text and bar handed back by
            // showUpdateView are stored so the adapter can write progress into them.
            UpdateManager.appUpdate(this, it) {
                val downloadManager = DownloadManager.Builder(this).run {
                    apkUrl(it.url ?: "")
                    apkName(this@HomeActivity.apkName)
                    onDownloadListener(listenerAdapter)
                    smallIcon(R.drawable.app_icon_v1)
                    build()
                }
                downloadManager.download()
                UpdateManager.showUpdateView(this) { tv, pb ->
                    updateProgressText = tv
                    updateProgress = pb
                }
            }
        })

        viewModel?.kefuData?.observe(this, androidx.lifecycle.Observer {
            ReInAddTeacher(this, it).show()
        })
        // The dialog appears at most once: the stored flag is checked first, the dialog shows only
        // for a false value, and the flag is set right after it is shown.
        viewModel?.showEvalFreeDialog?.observe(this, androidx.lifecycle.Observer {
            if (ConstantUtils.isShowFirstEvalDialog()) {
                return@Observer
            }
            if (!it) {
                EvalFreeDialog(this).show()
                ConstantUtils.setShowFirstEvalDialog(true)
            }
        })
        // Logged-out users get false posted at once, so they see the dialog if it has not been
        // shown before.
        if (!AccountManager.getInstance().isLogin()) {
            viewModel?.showEvalFreeDialog?.postValue(false)
        }

    }
    /**
     * These stay null until showUpdateView supplies them; until then the null-checked writes in
     * listenerAdapter drop any progress updates.
     */
    var updateProgressText: TextView? = null
    var updateProgress: ProgressBar? = null
    val listenerAdapter: OnDownloadListenerAdapter = object : OnDownloadListenerAdapter() {
        override fun downloading(max: Int, progress: Int) {
            // The percentage is worked out in Double before truncation, so progress 512 of max
            // 2048 gives 0.25 * 100 = 25 and shows "25%".
            val percent = (progress.toDouble() / max* 100).toInt()
            updateProgress?.progress = percent
            updateProgressText?.text = percent.toString() + "%"
        }
    }
    override fun isAddUMPage(): Boolean {
        return false
    }
}
