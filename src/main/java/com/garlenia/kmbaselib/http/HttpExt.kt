/*
 * Launches a request coroutine in the receiver scope, configured through a SendRequestAction DSL.
 * The coroutine calls startNetworkRequest, sends the request, routes the outcome to success or
 * failure by response code, then calls endNetworkRequest. Exceptions are caught by a handler
 * attached to the launch context. That handler maps network exceptions to fixed messages and also
 * calls endNetworkRequest.
 */
package com.garlenia.kmbaselib.http

import android.util.Log
import com.garlenia.kmbaselib.ext.NetCodeRule
import com.garlenia.kmbaselib.ext.SendRequestAction
import com.garlenia.kmbaselib.utils.MyLogger
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 *  带CoroutineExceptionHandler 管理协程异常 管理
 */
fun <ResultType : Any?> CoroutineScope.callForApiRequest(
    actionDsl: SendRequestAction<ResultType>.() -> Unit
) {
    val action =
        SendRequestAction<ResultType>().apply(actionDsl)       //集合方法
    // The anonymous object is both the context element and its own handler key, so adding it to
    // launch's context makes uncaught exceptions from the body reach handleException.
    launch(object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(        //复写此方法即可捕捉协程中的异常了
            context: CoroutineContext,
            exception: Throwable
        ) {
            // 自定义处理都在这里
            MyLogger.e("异常处理", ("Caught\u00A0$exception"))
            // loadFailure receives -1, while the optional netErrorFailure receives -520 and is
            // invoked only for the three network exception types.
            val code = -1
            val netCode = -520
            if (exception is UnknownHostException) {
                action.loadFailure.invoke(null, code, "网络异常")
                action.netErrorFailure?.invoke(null, netCode, "网络异常")
                action.endNetworkRequest.invoke()
            } else if (exception is ConnectException) {
                action.loadFailure.invoke(null, code, "网络连接异常")
                action.netErrorFailure?.invoke(null, netCode, "网络连接异常")
                action.endNetworkRequest.invoke()
            } else if (exception is SocketTimeoutException) {
                action.loadFailure.invoke(null, code, "连接超时")
                action.netErrorFailure?.invoke(null, netCode, "连接超时")
                action.endNetworkRequest.invoke()
            } else {
                Log.e("========",exception.message.toString())
                // A message containing "Authorization" reports -200 with a re-login prompt; any
                // other exception reports -1.
                if (exception.message?.contains("Authorization")==true){
                    action.loadFailure.invoke(null, -200, "请重新登录")
                }else{
                    action.loadFailure.invoke(null, code, "服务器异常")
                }

                action.endNetworkRequest.invoke()
            }
        }

    }) {
        action.startNetworkRequest.invoke()
        val response = action.sendRequestApi.invoke()
        val code = response?.code
        // A null response, or any code other than CODE_sucess, goes to loadFailure with the
        // response's own result, code and message, any of which may be null.
        if (response != null && code == NetCodeRule.CODE_sucess) {
            action.loadSuccess.invoke(response.result, response.message ?: "请求成功")
        } else {
            //请求失败，直接返回响应体
            action.loadFailure.invoke(response?.result, response?.code, response?.message)
        }
        // Runs only when nothing above threw; if something threw, the handler calls
        // endNetworkRequest instead.
        action.endNetworkRequest.invoke()
    }
}
