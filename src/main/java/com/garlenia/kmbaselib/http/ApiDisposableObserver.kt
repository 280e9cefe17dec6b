/*
 * Routes each BaseResponse from an RxJava stream by its code to the abstract onSuccess or the
 * overridable onFailure. onStart checks the network first and, when that check fails, reports code
 * 520 and disposes the subscription. Errors become a ResponseThrowable through ExceptionHandle, so
 * subclasses get server codes, lost network and exceptions through one failure method.
 */
package com.garlenia.kmbaselib.http

import android.content.Intent

import com.garlenia.kmbaselib.manager.IActivityManager
import com.garlenia.kmbaselib.utils.MyLogger
import com.garlenia.kmbaselib.utils.SPUtils
import com.garlenia.kmbaselib.utils.Utils

import io.reactivex.observers.DisposableObserver

abstract class ApiDisposableObserver<T> : DisposableObserver<BaseResponse<T>>() {

    /**
     * Local code, used only by onStart for the no-network failure.
     */
    val CODE_NO_NET = 520

    abstract fun onSuccess(t: T,msg:String)

    override fun onError(e: Throwable) {
        MyLogger.e("onError-baseResponse" + e.message)
        e.printStackTrace()
        onFailure(ExceptionHandle.handleException(e))
        // The base onComplete is empty; calling it after a failure lets overriding subclasses run
        // their end-of-request step for errors too.
        onComplete()
    }

    override fun onStart() {
        super.onStart()
        MyLogger.d("http is start")
        if (!NetworkUtil?.let { NetworkUtil.isNetworkAvailable(Utils.getContext()) }!!) {
            MyLogger.e("无网络")
            onFailure(ResponseThrowable(CODE_NO_NET,"当前网络不可用，请检查网络情况"))
            onComplete()
            // Disposing cancels the subscription, so the request's later results are not delivered
            // after the failure was reported.
            dispose()
        }
    }

    override fun onComplete() {

    }

    open fun onFailure(e: ResponseThrowable) {
        MyLogger.d("message:" + e.msg)
        e.printStackTrace()
    }

    override fun onNext(baseResponse: BaseResponse<T>) {
        var code = baseResponse.code
        if (code == CodeRule.CODE_sucess) {
            // Only code 200 calls onSuccess; a null message becomes an empty string.
            onSuccess(baseResponse.result as T,baseResponse.message ?: "")
        } else if (code == CodeRule.CODE_no_login) {  //登陆过期
            // Codes -1001 and -1000 only report the failure; only -1008 also clears state and
            // restarts.
            onFailure(ResponseThrowable(baseResponse.code, "${baseResponse.message}"))
        } else if (code == CodeRule.CODE_login_pass_time) {  //登陆过期
            onFailure(ResponseThrowable(baseResponse.code, "${baseResponse.message}"))
        } else if (code == CodeRule.CODE_login_other){ //在其他设备登陆，当前设备被踢下线
            onFailure(ResponseThrowable(baseResponse.code, "${baseResponse.message}"))
            // Kicked offline: stored preferences are cleared and every activity is closed before
            // the app's launcher activity opens.
            SPUtils?.clear()
            IActivityManager?.getIActivityManager()?.finishAllActivity()
            val context = Utils?.getContext()
            val intent = context?.packageManager?.getLaunchIntentForPackage(context.packageName) ?: return   //加载类
            // The flag lets startActivity run from a context that is not an Activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            Utils?.getContext()?.startActivity(intent)  //开启
        } else{
            onFailure(ResponseThrowable(baseResponse.code, baseResponse.message ?: ""))
        }
    }

    object CodeRule {
        internal val CODE_sucess = 200
        internal val CODE_no_login = -1001      //token失效
        val CODE_login_pass_time = -1000    //登陆过期
        internal val CODE_login_other = -1008       //在其他设备登陆，当前设备下线
    }
}
