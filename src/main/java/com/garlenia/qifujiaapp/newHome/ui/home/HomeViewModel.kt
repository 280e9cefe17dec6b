/*
 * Backs the home screen: it builds fixed lists for its sections, runs click handlers for the
 * page's entries, and loads one live counter from the server. Most handlers follow the same path.
 * They record an analytics event with MobclickAgentUtil, send users who are not logged in to login
 * or to a purchase page, and otherwise ask CourseConfig whether a course is owned before choosing
 * between a course web page, a trial page, a purchase page or an ARouter route. The ViewModel's
 * own state is the challengeNum LiveData, which getChallengeNumber fills, and the
 * isShowActivitiesDialog event, which checkShowActivitiesDialog fires. The activity check also
 * depends on a process-wide flag in ConstantUtils.
 */
package com.garlenia.qifujiaapp.newHome.ui.home

import android.app.Application
import android.util.Log
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.launcher.ARouter
import com.garlenia.kmbaselib.base.binding.commend.BindingAction
import com.garlenia.kmbaselib.base.binding.commend.BindingCommand
import com.garlenia.kmbaselib.base.viewmodel.KmBaseViewModel
import com.garlenia.kmbaselib.business.bean.APPDemosBean
import com.garlenia.kmbaselib.business.network.AppInjection
import com.garlenia.kmbaselib.ext.NetCodeRule
import com.garlenia.kmbaselib.ext.SendRequestAction
import com.garlenia.kmbaselib.rxbus.event.SingleLiveEvent
import com.garlenia.kmbaselib.utils.ConstantUtils
import com.garlenia.kmbaselib.utils.MyLogger
import com.garlenia.qifujiaapp.AppConfig
import com.garlenia.qifujiaapp.R
import com.garlenia.qifujiaapp.data.CommonModel
import com.garlenia.qifujiaapp.data.InformationModel
import com.garlenia.qifujiaapp.util.AccountManager
import com.garlenia.qifujiaapp.util.CourseConfig
import com.garlenia.qifujiaapp.util.LocalUtils
import com.garlenia.qifujiaapp.util.MobclickAgentUtil
import com.garlenia.qifujiaapp.util.UrlManager
import com.garlenia.qifujiaapp.util.WXManager
import com.garlenia.qifujiaapp.util.goBuyCourse
import com.garlenia.qifujiaapp.util.goLogin
import com.garlenia.qifujiaapp.util.goMainWeb
import com.garlenia.qifujiaapp.util.goTestEval
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Extends KmBaseViewModel, which supplies showDialog and dismissDialog; the parent-course and
 * activity handlers call them around their ownership checks.
 */
class HomeViewModel(application: Application) : KmBaseViewModel(application) {

    /**
     * Returns a new list on each call with three entries. Each entry has only an image; its two
     * text fields are empty and its number is 0.
     */
    fun getInformationData(): ArrayList<InformationModel> {
        val mList = arrayListOf<InformationModel>()
        mList.add(InformationModel(R.mipmap.image_home_parent_jhl_v1, "", "", 0))
        mList.add(InformationModel(R.mipmap.image_home_parent_ql_v2, "", "", 0))
        mList.add(InformationModel(R.mipmap.image_home_parent_yj_v3, "", "", 0))
        return mList
    }

    /**
     * titleArray and contentArray are parallel arrays of string resources: index i of one goes
     * with index i of the other, so both must keep the same length and order.
     */
    val titleArray = arrayOf(
        R.string.home_news_title_1,
        R.string.home_news_title_2,
        R.string.home_news_title_3
    )
    val contentArray = arrayOf(
        R.string.home_news_content_1,
        R.string.home_news_content_2,
        R.string.home_news_content_3
    )

    /**
     * Always records "XueXiLiEval" and passes 10 to goTestEval, with no login check here.
     */
    fun goXueXiLi() {
        MobclickAgentUtil.umEventButtonID("XueXiLiEval")
        goTestEval(10)
    }

    /**
     * Login gate: a guest goes to login with this class's simple name as the tag, and a logged-in
     * user gets the WeChat H5 page opened with the clicked view's context.
     */
    fun goCoupons(view: View) {
        if (!AccountManager.getInstance().isLogin()) {
            goLogin(javaClass.simpleName)
        } else {
            WXManager.getInstance().openWXH5(view.context)
        }
    }

    /**
     * Builds a fresh list of five function entries. Only the last entry has its boolean set to
     * true.
     */
    fun getFunctionData(): ArrayList<CommonModel> {
        return arrayListOf<CommonModel>().apply {
            add(CommonModel(R.mipmap.icon_home_function_xuexili, "学习力测评", false, "", ""))
            // This attention entry and the next share the same title and differ only by icon and
            // by the fourth argument, "0" versus "1".
            add(
                CommonModel(
                    R.mipmap.icon_home_function_zhuyili_parent,
                    "注意力测评",
                    false,
                    "0",
                    ""
                )
            )
            add(
                CommonModel(
                    R.mipmap.icon_home_function_zhuyili_child,
                    "注意力测评",
                    false,
                    "1",
                    ""
                )
            )
            add(CommonModel(R.mipmap.icon_home_function_conners, "行为测评", false, "", ""))
            add(CommonModel(R.mipmap.icon_home_function_tova, "TOVA测评", true, "", ""))
        }
    }

    /**
     * Types 0 to 3 each record their own event; any other type records none. goTestEval(type) runs
     * for every type, so for example type 5 navigates without analytics.
     */
    fun goEval(type: Int) {
        when (type) {
            0 -> {
                MobclickAgentUtil.umEventButtonID("ZhuYiLiParent")
            }
            1 -> {
                MobclickAgentUtil.umEventButtonID("ZhuYiLiChild")
            }
            2 -> {
                MobclickAgentUtil.umEventButtonID("ADHD")
            }
            3 -> {
                MobclickAgentUtil.umEventButtonID("Conners")
            }
        }
        goTestEval(type)
    }

    /**
     * For a guest this only opens login. For a logged-in user it opens the TOVA page first and
     * then records the event.
     */
    fun goTova() {
        if (!AccountManager.getInstance().isLogin()) {
            goLogin(javaClass.simpleName)
        } else {
            goMainWeb(UrlManager.getTovaUrl(), "注意力变量检查")
            MobclickAgentUtil.umEventButtonID("TOVA")
        }
    }

    /**
     * Six video cards. Each card holds a thumbnail, an mp4 address in the second field and a
     * caption in the fourth field.
     */
    fun getVideoData(): ArrayList<CommonModel> {
        return arrayListOf<CommonModel>().apply {
            add(
                CommonModel(
                    R.mipmap.image_home_video_1,
                    "https://res.media-host.example/app/ad/1.mp4",
                    false,
                    "训练1个月",
                    ""
                )
            )
            add(
                CommonModel(
                    R.mipmap.image_home_video_2,
                    "https://res.media-host.example/app/ad/2.mp4",
                    false,
                    "训练效果对比",
                    ""
                )
            )
            add(
                CommonModel(
                    R.mipmap.image_home_video_3,
                    "https://res.media-host.example/app/ad/3.mp4",
                    false,
                    "训练2个月",
                    ""
                )
            )
            add(
                CommonModel(
                    R.mipmap.image_home_video_4,
                    "https://res.media-host.example/app/ad/4.mp4",
                    false,
                    "训练3个月",
                    ""
                )
            )
            add(
                CommonModel(
                    R.mipmap.image_home_video_5_v1,
                    "https://res.media-host.example/app/ad/5.mp4",
                    false,
                    "训练4个月",
                    ""
                )
            )
            add(
                CommonModel(
                    R.mipmap.image_home_video_6,
                    "https://res.media-host.example/app/ad/6.mp4",
                    false,
                    "训练5个月",
                    ""
                )
            )

        }
    }

    /**
     * Login-gated; the event is recorded before the web page opens.
     */
    fun goRuiWen() {
        if (!AccountManager.getInstance().isLogin()) {
            goLogin(javaClass.simpleName)
        } else {
            MobclickAgentUtil.umEventButtonID("ruiwen")
            goMainWeb(UrlManager.getRuiwenUrl(), "瑞文智商测试")
        }
    }

    /**
     * Bound from the layout. It records an event and routes to the attention evaluation intro,
     * with no login check.
     */
    val callEval: BindingCommand<Boolean> = BindingCommand(object : BindingAction {
        override fun call() {
            MobclickAgentUtil.umEventButtonID("ZhuanZhuLiEvalInitial")
            ARouter.getInstance().build("/app/ZZLEvalIntroduceVModel").navigation()
        }
    })

    /**
     * Course "11" branches on the integer from checkUserCourseBuy: 1 opens the course page, 2
     * opens the purchase flow, and any other value routes to the preview activity.
     */
    fun goZhuanZhuLiTrain() {
        if (!AccountManager.getInstance().isLogin()) {
            goLogin(javaClass.simpleName)
        } else {
            CourseConfig.checkUserCourseBuy("11") { res ->
                when (res) {
                    1 -> {
                        goMainWeb(UrlManager.getZhuanZhuliCourseUrl(), "专注力测评")
                    }
                    2 -> {
                        goBuyCourse("11")
                    }
                    else -> {
                        ARouter.getInstance().build("/app/ZZLPreviewActivity").navigation()
                    }
                }
            }
            // Runs right after checkUserCourseBuy is called, whatever result the callback later
            // delivers.
            MobclickAgentUtil.umEventButtonID("ZhuanZhuLiEval")
        }
    }

    /**
     * Unlike goCoupons, this opens the WeChat H5 page with the application context and without a
     * login check.
     */
    val callGroup: BindingCommand<Boolean> = BindingCommand(object : BindingAction {
        override fun call() {
            MobclickAgentUtil.umEventButtonID("WXGroup")
            WXManager.getInstance().openWXH5(application)
        }
    })

    /**
     * Login-gated direct link to the course page, with no ownership check.
     */
    fun goGaoJieTrain() {
        if (!AccountManager.getInstance().isLogin()) {
            goLogin(javaClass.simpleName)
        } else {
            MobclickAgentUtil.umEventButtonID("GaoJieSiWei")
            goMainWeb(UrlManager.getGaoJieSiWeiCourseUrl(), "高阶思维训练")
        }

    }

    /**
     * Course "5" uses the same 1 / 2 / other mapping: course page, purchase, or trial page.
     */
    fun goTiShiNengTrain() {
        if (!AccountManager.getInstance().isLogin()) {
            goLogin(javaClass.simpleName)
        } else {
            CourseConfig.checkUserCourseBuy("5") { res ->
                when (res) {
                    1 -> {
                        goMainWeb(UrlManager.getTiShiNengCourseUrl(), "体适能训练")
                    }
                    2 -> {
                        goBuyCourse("5")
                    }
                    else -> {
                        goMainWeb(UrlManager.getTiShiNengTrialUrl(), "体适能训练")
                    }
                }
            }
            MobclickAgentUtil.umEventButtonID("TiShiNeng")
        }
    }

    /**
     * Course "18" uses the same mapping. It records no analytics event and calls goMainWeb without
     * a title argument.
     */
    fun goJingDingTrain() {
        if (!AccountManager.getInstance().isLogin()) {
            goLogin(javaClass.simpleName)
        } else {
            CourseConfig.checkUserCourseBuy("18") { res ->
                when (res) {
                    1 -> {
                        goMainWeb(UrlManager.getJingDingMingXingCourseUrl())
                    }
                    2 -> {
                        goBuyCourse("18")
                    }
                    else -> {
                        goMainWeb(UrlManager.getJingDingTrialUrl())
                    }
                }
            }
        }
    }

    /**
     * Unlike the other training handlers, this records its event before the ownership check for
     * course "25".
     */
    fun goZhengNianTrain() {
        if (!AccountManager.getInstance().isLogin()) {
            goLogin(javaClass.simpleName)
        } else {
            MobclickAgentUtil.umEventButtonID("ZhengNian")
            CourseConfig.checkUserCourseBuy("25") { res ->
                when (res) {
                    1 -> {
                        goMainWeb(UrlManager.getZhengNianMingXingCourseUrl(), "正念冥想训练")
                    }
                    2 -> {
                        goBuyCourse("25")
                    }
                    else -> {
                        goMainWeb(UrlManager.getZhengNianTrialUrl(), "正念冥想训练")
                    }
                }
            }
        }
    }

    /**
     * Opens the purchase flow for course "43" directly, whatever the login state.
     */
    fun goYearCourse() {
        MobclickAgentUtil.umEventButtonID("YearCourse")
        goBuyCourse("43")
    }

    /**
     * Opens the image news page and bumps the stored view counter under
     * "KEY_SP_NEWS_1_READ_COUNT".
     */
    fun goParentCourseChildLogic() {
        MobclickAgentUtil.umEventButtonID("ChildLogic")
        ARouter.getInstance().build("/app/ImageNewsDetailActivity").navigation()
        AppConfig.addSeeCount("KEY_SP_NEWS_1_READ_COUNT")
    }

    /**
     * A guest goes to the purchase page for course "3" instead of to login.
     */
    fun goParentCourseJvHongLing() {
        MobclickAgentUtil.umEventButtonID("JvHongLing")
        if (!AccountManager.getInstance().isLogin()) {
            goBuyCourse("3")
            return
        }
        // The loading dialog stays up until checkCourseBuy calls back; each branch dismisses it
        // before navigating, so a callback that never fires would leave it showing.
        showDialog()
        CourseConfig.checkCourseBuy("3") {
            dismissDialog()
            if (it) {
                goMainWeb(UrlManager.getParentCourseJHL(), "专注力家长课堂")
            } else {
                goBuyCourse("3")
            }
        }
    }

    /**
     * Same pattern as goParentCourseJvHongLing, for course "1".
     */
    fun goParentCourseQiLing() {
        MobclickAgentUtil.umEventButtonID("QiLing")
        if (!AccountManager.getInstance().isLogin()) {
            goBuyCourse("1")
            return
        }
        showDialog()
        CourseConfig.checkCourseBuy("1") {
            dismissDialog()
            if (it) {
                goMainWeb(UrlManager.getParentCourseQL(), "亲子沟通课堂")
            } else {
                goBuyCourse("1")
            }
        }
    }

    /**
     * Same pattern, for course "2".
     */
    fun goParentCourseYuJing() {
        MobclickAgentUtil.umEventButtonID("YuJing")
        if (!AccountManager.getInstance().isLogin()) {
            goBuyCourse("2")
            return
        }
        showDialog()
        CourseConfig.checkCourseBuy("2") {
            dismissDialog()
            if (it) {
                goMainWeb(UrlManager.getParentCourseYuJing(), "学习力家长课堂")
            } else {
                goBuyCourse("2")
            }
        }
    }

    /**
     * Starts with placeholder text so the view shows a number before the request answers. It is
     * replaced only on success with non-null data.
     */
    val challengeNum: MutableLiveData<String> = MutableLiveData("18340位朋友在训练")

    /**
     * Loads the demo play count and writes "<play_num>位朋友在训练" into challengeNum. For example,
     * play_num 20000 gives "20000位朋友在训练". Failure paths leave the text unchanged.
     */
    fun getChallengeNumber() {
        // A fresh request action for each call. The handlers set up below are invoked by the
        // coroutine and by the exception handler further down.
        val action = SendRequestAction<APPDemosBean>()
        action.sendRequestApi({ AppInjection.provideAppDataRepository().appDemos("1") })
        // The start, failure and end hooks are left empty; only success changes state.
        action.startNetworkRequest {
        }
        action.loadDataSuccess { data, des ->
            if (data != null) {
                challengeNum.value = "${data.play_num}位朋友在训练"
            }
        }
        action.loadDataFailure { data, code, des ->
        }
        action.endNetworkRequest {
        }
        // 按异常类型回调失败并结束请求
        val handler = CoroutineExceptionHandler { _, exception ->
            MyLogger.e("异常处理", "Caught\u00a0$exception")
            // Thrown exceptions skip the end call inside the coroutine, so every branch here
            // invokes endNetworkRequest itself to close the request.
            when (exception) {
                is UnknownHostException -> {
                    // Network errors report code -1 to loadFailure. They also report -520 to
                    // netErrorFailure, which is nullable and so skipped when unset.
                    action.loadFailure.invoke(null, -1, "网络异常")
                    action.netErrorFailure?.invoke(null, -520, "网络异常")
                    action.endNetworkRequest.invoke()
                }
                is ConnectException -> {
                    action.loadFailure.invoke(null, -1, "网络连接异常")
                    action.netErrorFailure?.invoke(null, -520, "网络连接异常")
                    action.endNetworkRequest.invoke()
                }
                is SocketTimeoutException -> {
                    action.loadFailure.invoke(null, -1, "连接超时")
                    action.netErrorFailure?.invoke(null, -520, "连接超时")
                    action.endNetworkRequest.invoke()
                }
                else -> {
                    val message = exception.message
                    Log.e("========", message.toString())
                    // Any other exception whose message contains "Authorization" becomes code -200
                    // ("请重新登录"). Everything else becomes -1 ("服务器异常"). A null message always takes
                    // the -1 branch.
                    if (message != null && message.contains("Authorization")) {
                        action.loadFailure.invoke(null, -200, "请重新登录")
                    } else {
                        action.loadFailure.invoke(null, -1, "服务器异常")
                    }
                    action.endNetworkRequest.invoke()
                }
            }
        }
        // Runs in viewModelScope, so clearing the ViewModel cancels the request. The handler above
        // catches exceptions that escape the block.
        viewModelScope.launch(handler) {
            action.startNetworkRequest.invoke()
            val response = action.sendRequestApi.invoke()
            // A null response and a non-success code both go to loadFailure. In the null case,
            // result, code and message are all passed as null.
            if (response == null || response.code != NetCodeRule.CODE_sucess) {
                action.loadFailure.invoke(response?.result, response?.code, response?.message)
            } else {
                // A missing server message is replaced with "请求成功".
                action.loadSuccess.invoke(response.result, response.message ?: "请求成功")
            }
            action.endNetworkRequest.invoke()
        }
    }

    /**
     * Login-gated. It builds the challenge H5 address from ConstantUtils.BASE_H5_DEFULT, appends
     * the user's token as the token query parameter, and opens it.
     */
    val challenge: BindingCommand<Boolean> = BindingCommand(object : BindingAction {
        override fun call() {
            MobclickAgentUtil.umEventButtonID("Challenge")
            if (!AccountManager.getInstance().isLogin()) {
                goLogin(javaClass.simpleName)
            } else {
                goMainWeb(
                    ConstantUtils.BASE_H5_DEFULT + "challenge/#/?token=" + AccountManager.getInstance()
                        .getToken(), "舒尔特挑战赛"
                )
            }
        }
    })




    /**
     * Both video commands open the same VideoDetailsAty route; only the TYPE extra differs, "1"
     * here and "2" in rightVideDes.
     */
    var leftVideDes: BindingCommand<Boolean> =
        BindingCommand(object : BindingAction {
            override fun call() {
                MobclickAgentUtil.umEventButtonID("FocusVideo")
                ARouter.getInstance().build("/app/VideoDetailsAty").withString("TYPE", "1").navigation()
            }
        })

    var rightVideDes: BindingCommand<Boolean> =
        BindingCommand(object : BindingAction {
            override fun call() {
                MobclickAgentUtil.umEventButtonID("AutoFocusVideo")
                ARouter.getInstance().build("/app/VideoDetailsAty").withString("TYPE", "2").navigation()
            }
        })

// ————————————————活动——————————————————

    val isShowActivitiesDialog = SingleLiveEvent<Boolean>()

    /**
     * 检查活动
     * 只在首页弹出, 弹出不区分未登录已登录
     * 没有购买弹出
     * 有某个活动购买中,不再提示
     * 每次app生命周期只弹一次
     */
    fun checkShowActivitiesDialog() {
        // Both conditions must hold: the process-wide flag is still unset and LocalUtils allows
        // the dialog. The flag is set before any asynchronous check, so repeated calls in the same
        // process do nothing even while the check is pending.
        if (!ConstantUtils.isCheckShowActivities && LocalUtils.isShowActivitiesDialog()) {
            ConstantUtils.isCheckShowActivities = true
            if (!AccountManager.getInstance().isLogin()) {
                // postValue is used so the event can be raised from any thread, including the
                // course-check callback below.
                isShowActivitiesDialog.postValue(true)
            } else {
                // A logged-in user sees the dialog only when checkHasActivitiesCourse reports
                // false for the activity courses "4", "15" and "16".
                CourseConfig.checkHasActivitiesCourse(arrayListOf("4", "15", "16")) {
                    if (!it){
                        isShowActivitiesDialog.postValue(true)
                    }
                }
            }
        }
    }

    /**
     * A guest is sent to login with an empty tag, and nothing else happens.
     */
    fun goActivitiesDetails(id: String){
        if (!AccountManager.getInstance().isLogin()) {
            goLogin("")
            return
        }
        // The event name depends on the id: "4" and "16" have their own names, and every other id,
        // "15" included, falls under activities_3.
        when(id){
            "4" -> {
                MobclickAgentUtil.umEventButtonID("activities_1")
            }
            "16" -> {
                MobclickAgentUtil.umEventButtonID("activities_2")
            }
            else -> {
                MobclickAgentUtil.umEventButtonID("activities_3")
            }
        }
        showDialog()
        // Checks ownership of this one id. The loading dialog is dismissed in the callback before
        // either branch runs.
        CourseConfig.checkHasActivitiesCourse(arrayListOf(id)) {
            dismissDialog()
            if (it) {
                // If the activity is owned, the id picks the web page. Ids other than "4" and "16"
                // open the psychology story collection.
                when(id){
                    "4" -> {
                        goMainWeb(UrlManager.getZhuanZhuliCourseUrl(), "专注力训练")
                    }
                    "16" -> {
                        goMainWeb(UrlManager.getMingRenZhuanJiUrl(), "名人传记")
                    }
                    else -> {
                        goMainWeb(UrlManager.getActivitiesXinLiXueUrl(), "心理学故事集")
                    }
                }
            } else {
                when(id){
                    "4" -> {
                        // An unowned "4" opens the purchase flow for course "11" with the extra
                        // argument 1. Every other unowned id opens ActivitiesDetailsActivity with
                        // its id.
                        goBuyCourse("11", 1)
                    }
                    else -> {
                        ARouter.getInstance()
                            .build("/app/ActivitiesDetailsActivity")
                            .withString("id", id)
                            .navigation()
                    }
                }
            }
        }
    }

}
