/*
 * Wraps three phone-based account requests: sending an SMS code, logging in with that code, and
 * binding a phone. Each request subscribes on an IO scheduler and handles the ResponseBody on the
 * main thread. Login and bind share the same success path. The raw JSON and the parsed LoginBean
 * go to AccountManager, customer-service info is refetched and broadcast over EventBus, promotion
 * and analytics callbacks get the user id, and new users also trigger a register event and a
 * delayed popup. The caller's success lambda runs only when the response code equals
 * NetCodeRule.CODE_sucess, and the dialog is closed in onComplete or onError.
 */
package com.garlenia.qifujiaapp.util

import android.app.Application
import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.garlenia.kmbaselib.base.AppManager
import com.garlenia.kmbaselib.base.BaseApplication
import com.garlenia.kmbaselib.base.viewmodel.KmBaseViewModel
import com.garlenia.kmbaselib.business.network.AppInjection
import com.garlenia.kmbaselib.business.network.RxSchedulersHelper
import com.garlenia.kmbaselib.channel.ChannelCallManager
import com.garlenia.kmbaselib.channel.ChannelManager
import com.garlenia.kmbaselib.ext.NetCodeRule
import com.garlenia.kmbaselib.utils.ConstantUtils
import com.garlenia.qifujiaapp.AppConfig
import com.garlenia.qifujiaapp.data.LoginBean
import com.garlenia.qifujiaapp.data.LoginError
import com.garlenia.qifujiaapp.data.UpdateKefuEvent
import com.garlenia.qifujiaapp.popupwindow.AddTeacherGetEval
import com.google.gson.Gson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

object LoginManager {

    //发送验证码
    fun sendSMS(viewModel: KmBaseViewModel?, phone: String,
                countryCode: String = "86", success: () -> Unit) {
        // The whole body runs inside viewModel?.apply, so a null viewModel sends no request at
        // all. countryCode defaults to 86.
        viewModel?.apply {
            showDialog()

            AppInjection.provideAppDataRepository()
                .getSmsdata(ConstantUtils.SMS, phone, countryCode)
                .compose(RxSchedulersHelper.io_Scheduler())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : DisposableObserver<ResponseBody>() {
                    @SuppressLint("CheckResult")
                    override fun onNext(smsBean: ResponseBody) {
                        // runCatching covers both the JSON parse and the success callback, so an
                        // exception thrown by success() also ends in the generic error toast.
                        runCatching {
                            val obj = JSONObject(smsBean.string())
                            if (obj.optInt("code") == NetCodeRule.CODE_sucess) {
                                success()
                            } else {
                                // A non-success code shows the server's message field instead of
                                // calling success.
                                val message: String = obj.optString("message")
                                showShort(message, getApplication<Application>())
                            }
                        }.onFailure { showShort("服务数据异常，请稍后再试!", getApplication<Application>()) }
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        dismissDialog()
                        showShort("服务数据异常，请稍后再试!", getApplication<Application>())
                    }

                    override fun onComplete() {
                        // A failed request reaches onError only, which dismisses the dialog
                        // there.
                        dismissDialog()
                    }
                })
        }
    }

    /**
     * Unlike sendSMS, the request is sent even when viewModel is null; only the dialog calls are
     * skipped. oauthToken and oauthCarrier are passed through as given, and the last argument is a
     * fixed value only when ChannelManager.isFenXiao() is true, otherwise null.
     */
    fun loginData(viewModel: KmBaseViewModel?,
                  phone: String,
                  smss: String,
                  countryCode: String,
                  oauthToken: String?,
                  oauthCarrier: String?,
                  success: () -> Unit) {
        viewModel?.showDialog()
        AppInjection.provideAppDataRepository()
            .loginSms(ConstantUtils.login_sms,
                phone,
                smss,
                countryCode,
                AppConfig.getImei(),
                AppConfig.oaid,
                oauthToken,
                oauthCarrier,
                if (ChannelManager.isFenXiao()) {
                    "391"
                } else null
            )
            .compose(RxSchedulersHelper.io_Scheduler())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<ResponseBody>() {
                @SuppressLint("CheckResult")
                override fun onNext(userBean: ResponseBody) {
                    var loginBean: LoginBean?
                    val result: String = userBean.string()
                    try {
                        // An empty body, or one not wrapped in braces after trimming, falls
                        // through with no toast, no callback and no failure event. A plain-text
                        // error page, for example, is ignored.
                        if (!TextUtils.isEmpty(result)) {
                            if (result.trim().startsWith("{") && result.trim().endsWith("}")) {
                                loginBean = Gson().fromJson(result, LoginBean::class.java)
                                // Every step below runs in order inside the try. An exception from
                                // any of them, including success(), lands in the catch and logs a
                                // login failure even though the account data was already stored.
                                if (loginBean?.code == NetCodeRule.CODE_sucess) {
                                    AccountManager.instance.addLoginData(result, loginBean)

                                    // Customer-service info is refetched asynchronously, and its
                                    // result is posted as UpdateKefuEvent whenever it arrives,
                                    // independent of success().
                                    KeFuManager.getKefuInfo {
                                        EventBus.getDefault().post(UpdateKefuEvent(it))
                                    }

                                    // If data.user is null, user?.id.toString() yields the string
                                    // "null", which is what the promotion callback and analytics
                                    // then receive.
                                    ChannelCallManager.promotionCallBack
                                        ?.addLoginEvent(loginBean.data.user?.id.toString())
                                    MobclickAgentUtil.Um_Event_LoginSuc(
                                        BaseApplication.baseApplication,
                                        "",
                                        loginBean.data.user?.id.toString())

                                    val user = loginBean.data.user
                                    // Only new_user == 1 counts as a registration. Any other
                                    // value, or a null user, skips the register events and the
                                    // popup.
                                    if (user?.new_user == 1) {
                                        ChannelCallManager.promotionCallBack?.addRegisterEvent(
                                            (user.mobile))

                                        MobclickAgentUtil.Um_Event_RegisterSuc(
                                            BaseApplication.baseApplication,
                                            (user.id).toString())
                                        // The popup is posted to the main looper 1500 ms later, so
                                        // it runs after success() has returned. topActivity is
                                        // read at that moment, not now.
                                        Handler(Looper.getMainLooper())
                                            .postDelayed({
                                                AddTeacherGetEval(AppManager.instance.topActivity as Context).show()
                                            }, 1500)
                                    }
                                    success()
                                } else {
                                    // A non-success code without a message shows nothing, though
                                    // the dialog still closes in onComplete.
                                    loginBean?.message?.let {
                                        showShort(it, BaseApplication.baseApplication)
                                    }
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // Runs when parsing or any success step throws; a body that is not
                        // LoginError-shaped JSON gives no loginError and so no message.
                        val loginError = runCatching { Gson().fromJson(result, LoginError::class.java) }.getOrNull()
                        loginError?.message?.let {
                            showShort(it, BaseApplication.baseApplication) }
                        // The failure event is logged even when no LoginError message could be
                        // parsed, using an empty string.
                        MobclickAgentUtil.Um_Event_LoginFailed(
                            BaseApplication.baseApplication,
                            loginError?.message ?: "")
                    }
                }

                // Besides closing the loading UI, a transport failure logs the login-failure event
                // with the exception message, or an empty string when it has none.
                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    viewModel?.dismissDialog()
                    LoadingUtil.load.cancel()
                    showShort("服务数据异常，请稍后再试!", BaseApplication.baseApplication)
                    MobclickAgentUtil.Um_Event_LoginFailed(
                        BaseApplication.baseApplication,
                        e.message ?: "")
                }

                override fun onComplete() {
                    viewModel?.dismissDialog()
                    // The dialog and LoadingUtil.load are closed here on completion and in
                    // onError after a network failure.
                    LoadingUtil.load.cancel()
                }
            })
    }

    /**
     * viewModel is non-null here, but this method never calls showDialog; the dismiss calls in
     * onError and onComplete act on whatever dialog the caller opened. The repository call takes
     * code before mobile.
     */
    fun bindPhone(viewModel: KmBaseViewModel, mobile: String, code: String, success: () -> Unit) {
        AppInjection.provideAppDataRepository()
            .bindPhone(code, mobile)
            .compose(RxSchedulersHelper.io_Scheduler())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<ResponseBody>() {
                @SuppressLint("CheckResult")
                override fun onNext(userBean: ResponseBody) {
                    val result: String = userBean.string()
                    var loginBean: LoginBean?
                    try {
                        // Unlike loginData, any non-blank body goes to Gson without the brace
                        // check. A non-JSON body therefore throws into the catch, where the
                        // LoginError parse also fails, so only the failure event with an empty
                        // message is logged.
                        if (result.isNotBlank()) {
                            loginBean = Gson().fromJson(result, LoginBean::class.java)
                            // The success steps match loginData's in the same order: stored data,
                            // refreshed customer-service info, login and register events, the
                            // delayed popup, then the callback.
                            if (loginBean?.code == NetCodeRule.CODE_sucess) {
                                AccountManager.instance.addLoginData(result, loginBean)
                                //重新获取客服信息
                                KeFuManager.getKefuInfo {
                                    EventBus.getDefault().post(UpdateKefuEvent(it))
                                }
                                ChannelCallManager.promotionCallBack
                                    ?.addLoginEvent(loginBean.data.user?.id.toString())
                                MobclickAgentUtil.Um_Event_LoginSuc(
                                    BaseApplication.baseApplication,
                                    "",
                                    loginBean.data.user?.id.toString())

                                val user = loginBean.data.user
                                if (user?.new_user == 1) {
                                    ChannelCallManager.promotionCallBack?.addRegisterEvent(
                                        (user.mobile))

                                    MobclickAgentUtil.Um_Event_RegisterSuc(
                                        BaseApplication.baseApplication,
                                        (user.id).toString())

                                    Handler(Looper.getMainLooper())
                                        .postDelayed({
                                            AddTeacherGetEval(AppManager.instance.topActivity as Context).show()
                                        }, 1500)
                                }
                                success.invoke()
                            } else {
                                loginBean?.message?.let {
                                    showShort(it, BaseApplication.baseApplication)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // This is the same fallback as in loginData: a LoginError-shaped body
                        // supplies the toast text.
                        val loginError = runCatching { Gson().fromJson(result, LoginError::class.java) }.getOrNull()
                        loginError?.message?.let {
                            showShort(it, BaseApplication.baseApplication) }
                        MobclickAgentUtil.Um_Event_LoginFailed(
                            BaseApplication.baseApplication,
                            loginError?.message ?: "")
                    }
                }

                // Unlike loginData's onError, no login-failure analytics event is sent here.
                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    viewModel.dismissDialog()
                    LoadingUtil.load.cancel()
                    showShort("服务数据异常，请稍后再试!", BaseApplication.baseApplication)
                }

                override fun onComplete() {
                    // This runs after every delivered response, whatever its code, so the dialog
                    // and loading indicator close for business errors too.
                    viewModel.dismissDialog()
                    LoadingUtil.load.cancel()
                }
            })
    }
}
