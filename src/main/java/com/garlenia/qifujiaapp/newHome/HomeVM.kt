/*
 * Home-screen view model that checks for a newer app version, validates the login token and
 * refreshes the user's account data, then exposes the results as LiveData events for the UI. The
 * version check uses an RxJava chain that parses the raw response body by hand and emits to
 * gotoVersonupdate only when the server's version code is higher than the installed one.
 * checkToken and updateUserInfo follow the same SendRequestAction pattern. They register callbacks
 * first, then run the request in viewModelScope with a CoroutineExceptionHandler that turns
 * network exceptions into failure codes. A successful user refresh feeds checkEval and the
 * customer-service lookup, which decide whether kefuData, showEvalFreeDialog or the shared
 * activities flag is posted.
 */
package com.garlenia.qifujiaapp.newHome

import android.app.Application
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garlenia.kmbaselib.base.viewmodel.KmBaseViewModel
import com.garlenia.kmbaselib.business.bean.AppUpdataBean
import com.garlenia.kmbaselib.business.bean.AuthUserBean
import com.garlenia.kmbaselib.business.bean.UpdataInfoBean
import com.garlenia.kmbaselib.business.network.AppInjection
import com.garlenia.kmbaselib.business.network.RxSchedulersHelper
import com.garlenia.kmbaselib.ext.NetCodeRule
import com.garlenia.kmbaselib.ext.SendRequestAction
import com.garlenia.kmbaselib.rxbus.event.SingleLiveEvent
import com.garlenia.kmbaselib.utils.AppUtils
import com.garlenia.kmbaselib.utils.ConstantUtils
import com.garlenia.kmbaselib.utils.MyLogger
import com.garlenia.qifujiaapp.AppConfig
import com.garlenia.qifujiaapp.data.KeFuModel
import com.garlenia.qifujiaapp.util.AccountManager
import com.garlenia.qifujiaapp.util.ConfigManager
import com.garlenia.qifujiaapp.util.CourseConfig
import com.garlenia.qifujiaapp.util.KeFuManager
import com.garlenia.qifujiaapp.util.showShort
import com.google.gson.Gson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import okhttp3.ResponseBody

class HomeVM(application: Application) : KmBaseViewModel(application) {

    val isVisibleServer = MutableLiveData<Boolean>(true)
    val serverFloatState = MutableLiveData<Int>()
    var isVisible = MutableLiveData<Boolean>(true)
    /**
     * Fired once per check, and only when the remote version code is strictly greater than the
     * installed one.
     */
    var gotoVersonupdate = SingleLiveEvent<UpdataInfoBean>()
    var goMyCourse = SingleLiveEvent<Boolean>()

    // 检查更新
    fun getUpdateAppInfo() {
        // The body is read as a raw ResponseBody and parsed manually, so a response that is not
        // JSON is skipped instead of failing in a converter.
        AppInjection.provideAppDataRepository()
            .getAppUpgrade(ConstantUtils.appUpgrade)
            .compose(RxSchedulersHelper.io_Scheduler())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<ResponseBody>() {
                override fun onNext(data: ResponseBody) {
                    // Any exception from reading, Gson parsing or toInt() lands in this catch, so
                    // a malformed response produces no update event.
                    try {
                        val json = data.string()
                        // Only a trimmed body that starts with "{" and ends with "}" is parsed; an
                        // empty body or an HTML error page emits nothing.
                        if (!TextUtils.isEmpty(json) && json.trim().startsWith("{") && json.trim().endsWith("}")) {
                            val myBean = Gson().fromJson(json, AppUpdataBean::class.java)
                            val myVersionCode = AppUtils.getVersionCode(com.garlenia.kmbaselib.utils.Utils.context)
                            // An empty remote versionCode falls back to 1, so an installed version
                            // 5 compares 5 < 1, which is false, and no prompt appears.
                            val updataInfoVersionCode =
                                (if (TextUtils.isEmpty(myBean.data.versionCode)) {
                                    1
                                } else {
                                    myBean.data.versionCode.toInt()
                                })
                            val mUpdataInfoBean = UpdataInfoBean()
                            mUpdataInfoBean.forceUpdate = myBean.data.is_must
                            mUpdataInfoBean.type = myBean.data.versionCode.toInt()
                            mUpdataInfoBean.url = myBean.data.url
                            mUpdataInfoBean.versionCode = updataInfoVersionCode
                            mUpdataInfoBean.versionName = myBean.data.versionName
                            mUpdataInfoBean.description = ""

                            // Example: installed 12 and remote 13 emits the update event; a remote
                            // value of 12 or lower only logs.
                            if (myVersionCode < mUpdataInfoBean.versionCode) {
                                MyLogger.e("mUpdataInfoBean", "版本号不同 ,提示用户升级 ")
                                gotoVersonupdate.setValue(mUpdataInfoBean)
                            } else {
                                MyLogger.e("mUpdataInfoBean", "版本号相同无需升级")
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                }

                override fun onComplete() {
                }
            });
    }

    fun checkToken() {
        // A logged-out user has no token to check, so no request or dialog is started.
        if (!AccountManager.getInstance().isLogin()) {
            return
        }
        val action = SendRequestAction<Any>()
        action.sendRequestApi {
            // The dialog is shown inside the request supplier, so it appears only when the call is
            // actually made; the end callback dismisses it.
            showDialog()
            AppInjection.provideAppDataRepository().checkToken()
        }
        action.startNetworkRequest {
        }
        // -200 can come from the server or from the handler below when an exception message
        // mentions Authorization; either way the account is logged out and the message is shown.
        action.loadDataFailure { _, code, msg ->
            if (code == -200) {
                AccountManager.getInstance().setLogout()
                msg?.showShort(getApplication())
            }
        }
        action.endNetworkRequest { dismissDialog() }
        // Maps thrown exceptions to failures. DNS, connect and timeout errors report -1 to
        // loadFailure and -520 to netErrorFailure. Other errors report -200 if the message
        // contains "Authorization", otherwise -1. Every branch calls endNetworkRequest, so the
        // dialog is dismissed even when the coroutine throws.
        val handler = CoroutineExceptionHandler { _, exception ->
            MyLogger.e("异常处理", "Caught ${exception}") // here we print the exception
            if (exception is UnknownHostException) {
                action.loadFailure(null, -1, "网络异常")
                action.netErrorFailure?.invoke(null, -520, "网络异常")
                action.endNetworkRequest()
            } else if (exception is ConnectException) {
                action.loadFailure(null, -1, "网络连接异常")
                action.netErrorFailure?.invoke(null, -520, "网络连接异常")
                action.endNetworkRequest()
            } else if (exception is SocketTimeoutException) {
                action.loadFailure(null, -1, "连接超时")
                action.netErrorFailure?.invoke(null, -520, "连接超时")
                action.endNetworkRequest()
            } else {
                Log.e("========", exception?.message.toString())
                if (exception?.message?.contains("Authorization") == true) {
                    action.loadFailure(null, -200, "请重新登录")
                } else {
                    action.loadFailure(null, -1, "服务器异常")
                }
                action.endNetworkRequest()
            }
        }
        viewModelScope.launch(handler) {
            action.startNetworkRequest()
            val networkActionBean = action.sendRequestApi()
            // A null response counts as a failure, as does any code other than
            // NetCodeRule.CODE_sucess; failure passes through result, code and message unchanged.
            if (networkActionBean == null || networkActionBean.code != NetCodeRule.CODE_sucess) {
                action.loadFailure(networkActionBean?.result, networkActionBean?.code, networkActionBean?.message)
            } else {
                // A missing success message falls back to "请求成功".
                action.loadSuccess(networkActionBean.result, networkActionBean.message ?: "请求成功")
            }
            action.endNetworkRequest()
        }
    }

    /**
     * 更新用户信息
     * */
    fun updateUserInfo(next: () -> Unit) {
        // Without a login, customer-service info is still fetched (result ignored) and next runs
        // at once, with no request.
        if (!AccountManager.getInstance().isLogin()) {
            // 未登录
            KeFuManager.getKefuInfo {

            }
            next()
            return
        }
        val action = SendRequestAction<AuthUserBean>()
        action.sendRequestApi {
            AppInjection.provideAppDataRepository().getAuthUser()
        }
        action.startNetworkRequest {
        }
        // On success with a non-null bean, the account data is stored before checkEval runs,
        // because checkEval reads login and paid-course state from AccountManager.
        action.loadDataSuccess { bean, msg ->
            bean?.let {
                AccountManager.getInstance().updateAccountData(it)
                checkEval()
                // If the customer-service contact has not been added, the dialog config is
                // refreshed first, and kefuData is published only when that config says to show
                // it.
                if (!AccountManager.getInstance().isAddKefu()) {
                    //未添加客服微信
                    ConfigManager.getInstance().updateDialogConfig { isShow ->
                        KeFuManager.getKefuInfo { keFuModel ->
                            if (isShow) {
                                // postValue works from any thread, so this is fine whatever thread
                                // the KeFuManager callback runs on.
                                kefuData.postValue(keFuModel)
                            }
                        }
                    }
                } else {
                    KeFuManager.getKefuInfo {

                    }
                }
            }
        }
        action.loadDataFailure { _, code, msg ->
            if (code == -200) {
                AccountManager.getInstance().setLogout()
                msg?.showShort(getApplication())
            }

        }
        // next runs from the end callback. The normal path calls it, and so does every handler
        // branch, so the caller continues after success, server failure or a thrown exception
        // alike.
        action.endNetworkRequest {
            next()
        }
        // The exception mapping matches checkToken: -1 or -520 for network errors, -200 for
        // Authorization messages (which triggers the logout callback above), -1 otherwise.
        val handler = CoroutineExceptionHandler { _, exception ->
            MyLogger.e("异常处理", "Caught ${exception}") // here we print the exception
            if (exception is UnknownHostException) {
                action.loadFailure(null, -1, "网络异常")
                action.netErrorFailure?.invoke(null, -520, "网络异常")
                action.endNetworkRequest()
            } else if (exception is ConnectException) {
                action.loadFailure(null, -1, "网络连接异常")
                action.netErrorFailure?.invoke(null, -520, "网络连接异常")
                action.endNetworkRequest()
            } else if (exception is SocketTimeoutException) {
                action.loadFailure(null, -1, "连接超时")
                action.netErrorFailure?.invoke(null, -520, "连接超时")
                action.endNetworkRequest()
            } else {
                Log.e("========", exception?.message.toString())
                if (exception?.message?.contains("Authorization") == true) {
                    action.loadFailure(null, -200, "请重新登录")
                } else {
                    action.loadFailure(null, -1, "服务器异常")
                }
                action.endNetworkRequest()
            }
        }
        viewModelScope.launch(handler) {
            action.startNetworkRequest()
            val networkActionBean = action.sendRequestApi()
            if (networkActionBean == null || networkActionBean.code != NetCodeRule.CODE_sucess) {
                action.loadFailure(networkActionBean?.result, networkActionBean?.code, networkActionBean?.message)
            } else {
                action.loadSuccess(networkActionBean.result, networkActionBean.message ?: "请求成功")
            }
            action.endNetworkRequest()
        }
    }

    /**
     * Decides which post-login dialog to request and returns early for logged-out users.
     */
    private fun checkEval() {
        if (!AccountManager.getInstance().isLogin()) {
            return
        }
        // A paid-course account goes straight to the activities dialog without asking
        // CourseConfig.
        if (AccountManager.getInstance().isPayCourseState()) {
            //购买了课程直接显示
            AppConfig.isShowActivitiesDialog.postValue(true)
        } else {
            //未购买获取专注力初始化
            CourseConfig.checkZhuanZhuLiInit { isInit ->
                if (isInit) {
                    // The activities dialog flag lives in AppConfig, so it is shared beyond this
                    // view model.
                    AppConfig.isShowActivitiesDialog.postValue(true)
                } else {
                    // This branch runs only when isInit is false, so the event always carries
                    // false; observers react to the event rather than its value.
                    showEvalFreeDialog.postValue(isInit)
                }
            }
        }
    }

    /**
     * Set only from updateUserInfo, when the contact is not added and the dialog config allows
     * showing it.
     */
    var kefuData = MutableLiveData<KeFuModel>()
    /**
     * A SingleLiveEvent that is posted only by checkEval for unpaid accounts whose focus course is
     * not initialised.
     */
    val showEvalFreeDialog = SingleLiveEvent<Boolean>()
    val showActivitiesDialog = SingleLiveEvent<Boolean>()


}
