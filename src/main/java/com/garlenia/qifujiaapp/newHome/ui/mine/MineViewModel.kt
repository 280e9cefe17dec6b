/*
 * Backs the mine screen: it holds the user's profile values, checks login before each navigation
 * entry, and loads a suggestions list. autoUser either sets signed-out placeholder values and
 * returns, or shows the cached AccountManager data at once and applies it again in the callback
 * given to updateData. getSuggestionsList fills a SendRequestAction with handlers and runs its
 * request in viewModelScope. A CoroutineExceptionHandler sends thrown exceptions to the same
 * failure handler, so both the normal path and the exception path end by invoking
 * endNetworkRequest, which dismisses the dialog shown at start.
 */
package com.garlenia.qifujiaapp.newHome.ui.mine

import android.app.Application
import android.util.Log
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.launcher.ARouter
import com.garlenia.kmbaselib.base.binding.commend.BindingCommand
import com.garlenia.kmbaselib.base.viewmodel.KmBaseViewModel
import com.garlenia.kmbaselib.business.network.AppInjection
import com.garlenia.kmbaselib.ext.NetCodeRule
import com.garlenia.kmbaselib.ext.SendRequestAction
import com.garlenia.kmbaselib.rxbus.event.SingleLiveEvent
import com.garlenia.kmbaselib.utils.MyLogger
import com.garlenia.qifujiaapp.popupwindow.WXGZHQRCodeDialog
import com.garlenia.qifujiaapp.util.AccountManager
import com.garlenia.qifujiaapp.util.MobclickAgentUtil
import com.garlenia.qifujiaapp.util.UrlManager
import com.garlenia.qifujiaapp.util.goLogin
import com.garlenia.qifujiaapp.util.goMainWeb
import com.garlenia.qifujiaapp.util.showShort
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class MineViewModel(application: Application) : KmBaseViewModel(application) {
    // 是否已登录
    var isLogin: Boolean = false
    //昵称
    var userName = MutableLiveData<String>()
    //头像
    var userHead = SingleLiveEvent<String>()
    //用户ID
    var userPhone = MutableLiveData<String>()
    //性别
    var userSex = SingleLiveEvent<String>()


    //订单
    val callOrder: BindingCommand<Boolean> =
        BindingCommand<Boolean>(
            MineViewModelCallOrderAction()
        )

    // 我的卡券
    val callCoupons: BindingCommand<Boolean> =
        BindingCommand<Boolean>(
            MineViewModelCallCouponsAction()
        )

    // 报告分享
    fun goShare() {
        // When signed out, this calls goLogin with this view model's simple class name instead of
        // opening the target page.
        if (!AccountManager.getInstance().isLogin()) {
            goLogin(javaClass.simpleName)
        } else {
            ARouter.getInstance().build("/app/ReportShareActivity").navigation()
        }
    }

    // 每月一测
    fun goMonthEval() {
        // The analytics event is sent before the login check, so it is recorded even when the user
        // is sent to login.
        MobclickAgentUtil.umEventButtonID("MonthEval")
        if (!AccountManager.getInstance().isLogin()) {
            goLogin(javaClass.simpleName)
        } else {
            goMainWeb(UrlManager.getMonthEvalUrl(), "每月一测")
        }
    }

    //    设置
    fun goSetting() {
        MobclickAgentUtil.umEventButtonID("Set")
        if (!AccountManager.getInstance().isLogin()) {
            goLogin(javaClass.simpleName)
        } else {
            // Passes the current head image URL, or an empty string when userHead has no value
            // yet.
            ARouter.getInstance().build("/app/SettingAty")
                .withString("headImgURL", userHead.value ?: "").navigation()
        }
    }

    /**
     * 呼出微信公众号二维码dialog
     */
    fun callWXGZH(view: View) {
        // A new dialog is built on every call, using the clicked view's context.
        var dialog = WXGZHQRCodeDialog(view.context)
        dialog.show()
    }


    fun autoUser() {
        // Signed out: isLogin is set to false, placeholder values are applied with sex "0", and
        // updateData is never called.
        if (!AccountManager.getInstance().isLogin()) {
            isLogin = false
            userName.value = "未登录"
            userPhone.value = ""
            userSex.value = "0"
            userHead.value = ""
            return
        }

        // Cached account data is shown immediately; isLogin becomes true only inside the lambda
        // passed to updateData, which applies the fields a second time.
        updateUserData()
        AccountManager.getInstance().updateData(this, true) {
            isLogin = true
            updateUserData()
        }
    }

    /**
     * Copies fields from the AccountManager singleton into the observables; userPhone receives a
     * labeled user ID rather than a phone number.
     */
    private fun updateUserData() {
        val account = AccountManager.getInstance()
            userName.value = account.nickName
            userPhone.value = "用户ID：${account.userId}"

            val newImage = account.image
            // Assigned only when the URL differs, so the second call from autoUser does not emit
            // the same image again.
            if (userHead.value != newImage) {
                userHead.value = newImage
            }

            userSex.value = account.sex.toString()
    }

    /**
     * block gets true when the returned list is empty and false otherwise; on failure block is not
     * called and the message is passed to showShort.
     */
    fun getSuggestionsList(block: (isZero: Boolean) -> Unit) {
        val sendRequestAction = SendRequestAction<Any>().apply {
            sendRequestApi { AppInjection.provideAppDataRepository().getSuggestionsList() }
            startNetworkRequest { showDialog() }
            endNetworkRequest { dismissDialog() }
            loadDataSuccess { t, msg ->
                block.invoke((t as java.util.ArrayList<*>).isEmpty())
            }
            loadDataFailure { t, code, msg ->
                msg?.showShort(getApplication<Application>())
            }
        }

        // Runs when the request coroutine throws, which skips the normal ending, so each branch
        // invokes endNetworkRequest itself to dismiss the dialog.
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            MyLogger.e("异常处理", "Caught\u00a0" + throwable)
            // Network exceptions report code -1 to loadFailure and -520 to the optional
            // netErrorFailure, both with the same message.
            if (throwable is UnknownHostException) {
                sendRequestAction.loadFailure.invoke(
                    null, -1, "网络异常"
                )
                sendRequestAction.netErrorFailure?.invoke(
                    null, -520, "网络异常"
                )
                sendRequestAction.endNetworkRequest.invoke()
            } else if (throwable is ConnectException) {
                sendRequestAction.loadFailure.invoke(
                    null, -1, "网络连接异常"
                )
                sendRequestAction.netErrorFailure?.invoke(
                    null, -520, "网络连接异常"
                )
                sendRequestAction.endNetworkRequest.invoke()
            } else if (throwable is SocketTimeoutException) {
                sendRequestAction.loadFailure.invoke(
                    null, -1, "连接超时"
                )
                sendRequestAction.netErrorFailure?.invoke(
                    null, -520, "连接超时"
                )
                sendRequestAction.endNetworkRequest.invoke()
            } else {
                val error = throwable.message
                Log.e("========", "${error.toString()}")
                // A message containing Authorization is reported with code -200 and a re-login
                // text; any other exception, including one with a null message, is reported with
                // code -1.
                if (error != null && error.contains("Authorization")) {
                    sendRequestAction.loadFailure.invoke(
                        null, -200, "请重新登录"
                    )
                } else {
                    sendRequestAction.loadFailure.invoke(
                        null, -1, "服务器异常"
                    )
                }
                sendRequestAction.endNetworkRequest.invoke()
            }
        }


        viewModelScope.launch(exceptionHandler) {
            sendRequestAction.startNetworkRequest.invoke()
            var responseData = sendRequestAction.sendRequestApi.invoke()
            // A null response also takes this branch, since its null code differs from
            // CODE_sucess, and then loadFailure receives a null result, code and message.
            if (responseData?.code != NetCodeRule.CODE_sucess) {
                sendRequestAction.loadFailure.invoke(
                    responseData?.result, responseData?.code, responseData?.message
                )
            } else {
                responseData?.let {
                    // A null message is replaced with a default success text.
                    sendRequestAction.loadSuccess.invoke(
                        responseData.result, responseData.message ?: "请求成功"
                    )
                }
            }
            // Reached after both the success and failure branches when no exception is thrown.
            sendRequestAction.endNetworkRequest.invoke()
        }
    }
}
