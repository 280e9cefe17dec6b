/*
 * Loads details for one demo video or course video and publishes its address, description, title
 * and view count through LiveData for a screen to observe. getData sends its request through a
 * SendRequestAction: it registers callbacks, then runs them on viewModelScope in the order start,
 * request, success or failure, end. getCourseData instead subscribes to an Rx stream and reads the
 * raw JSON body itself. Both paths show the loading dialog first and dismiss it when they finish,
 * and both write the same LiveData fields.
 */
package com.garlenia.qifujiaapp.newHome.ui.home.aty

import android.app.Application
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garlenia.kmbaselib.base.viewmodel.KmBaseViewModel
import com.garlenia.kmbaselib.business.bean.APPDemosBean
import com.garlenia.kmbaselib.business.network.AppInjection
import com.garlenia.kmbaselib.business.network.RxSchedulersHelper
import com.garlenia.kmbaselib.ext.NetCodeRule
import com.garlenia.kmbaselib.ext.SendRequestAction
import com.garlenia.kmbaselib.utils.MyLogger
import com.garlenia.qifujiaapp.util.AccountManager
import com.garlenia.qifujiaapp.util.CourseConfig
import com.garlenia.qifujiaapp.util.showShort
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import org.json.JSONObject
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class VideoDetailsVM(application: Application) : KmBaseViewModel(application) {
    var type = MutableLiveData<String>()
    var txtDec= MutableLiveData<String>()
    var theNumber = MutableLiveData<String>()
    var title = MutableLiveData<String>()
    var videoURL = MutableLiveData<String>()

    private val homeRepository by lazy { AppInjection.provideAppDataRepository() }

    /**
     * Calls to sendRequestApi, startNetworkRequest and the others only store lambdas on the
     * action; nothing runs until the coroutine below invokes them.
     */
    fun getData(id:String){
        val action=SendRequestAction<APPDemosBean>()
        action.sendRequestApi{homeRepository.appDemos(id)}
        action.startNetworkRequest{showDialog() }
        // A success with null data leaves every field holding its previous value.
        action.loadDataSuccess{ data: APPDemosBean?, msg: String ->
            data?.let {
                videoURL.value=data.path
                theNumber.value="观看人次${data.play_num}"
                txtDec.value=data.desc
                title.value=data.name
            }
        }
        action.loadDataFailure{ data: APPDemosBean?, code: Int?, msg: String? ->
            if (code == -200) {
                AccountManager.getInstance().setLogout()
            }
            // A null message, such as when the response itself was null, shows nothing.
            msg?.let { showShort(it,getApplication<Application>()) }
        }
        action.endNetworkRequest{dismissDialog()}

        // Maps network failures to failure callbacks with user-facing messages
        val handler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                MyLogger.e("异常处理", "Caught\u00a0$exception")
                // Each branch calls endNetworkRequest itself, because a thrown exception skips the
                // last call in the launch body and the dialog would stay open.
                when (exception) {
                    is UnknownHostException -> {
                        action.loadFailure.invoke(null, -1, "网络异常")
                        // netErrorFailure is optional and runs only when it has been set; getData
                        // never sets it.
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
                        // For example, a message containing "Authorization" gives code -200, while
                        // a null message takes the generic server-error branch with code -1.
                        if (message != null && message.contains("Authorization")) {
                            action.loadFailure.invoke(null, -200, "请重新登录")
                        } else {
                            action.loadFailure.invoke(null, -1, "服务器异常")
                        }
                        action.endNetworkRequest.invoke()
                    }
                }
            }
        }
        viewModelScope.launch(handler) {
            action.startNetworkRequest.invoke()
            val response = action.sendRequestApi.invoke()
            // With a null response, the result, code and message passed on are all null.
            if (response == null || response.code != NetCodeRule.CODE_sucess) {
                action.loadFailure.invoke(response?.result, response?.code, response?.message)
            } else {
                // An empty-message success still gets a default text.
                action.loadSuccess.invoke(response.result, response.message ?: "请求成功")
            }
            action.endNetworkRequest.invoke()
        }

    }



    /**
     * Unlike getData, this path never sets theNumber, and it does not route failures through the
     * logout or message handling.
     */
    fun getCourseData(goodsId:String) {
        // The dialog opened here is closed in onError or onComplete, so it closes whichever way
        // the stream ends.
        this.showDialog()
        AppInjection.provideAppDataRepository()
            .getVideoUrl(CourseConfig.getVideoUrl(goodsId))
            .compose(RxSchedulersHelper.io_Scheduler())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<ResponseBody>() {
                override fun onNext(value: ResponseBody) {
                    try {
                        // The body can be read only once, so the whole text is read into a string
                        // before parsing.
                        var string = value.string()
                        val jsonObject = JSONObject(string)
                        // A missing "code" key reads as 0, so it is treated as success only if
                        // CODE_sucess is 0.
                        val code = jsonObject.optInt("code")
                        if (code == NetCodeRule.CODE_sucess) {
                            val data = jsonObject.optJSONObject("data")
                            if (data != null) {
                                // optString returns an empty string for missing keys, so a missing
                                // field overwrites any earlier value with empty text.
                                videoURL.value = data.optString("playurl")
                                txtDec.value = data.optString("desc")
                                title.value = data.optString("name")


                            }
                        }
                    } catch (e: Throwable) {
                        // parse failures are ignored
                    }
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    dismissDialog()
                }

                // Runs after onNext, including when parsing failed, so the dialog still closes.
                override fun onComplete() {
                    dismissDialog()
                }
            })
    }



}
