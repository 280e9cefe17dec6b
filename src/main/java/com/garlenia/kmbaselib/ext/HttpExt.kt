/*
 * Runs an API call described by a SendRequestAction DSL in a coroutine launched on the receiver
 * scope, and reports the outcome through the action's callbacks. The normal path calls
 * startNetworkRequest, then sendRequestApi, then either loadSuccess or loadFailure depending on
 * the response code, and finally endNetworkRequest. A thrown exception skips the rest of that path
 * and goes to the CoroutineExceptionHandler instead. The handler maps the exception to a failure
 * code and also calls endNetworkRequest, so the end callback runs on both paths.
 */
package com.garlenia.kmbaselib.ext

import android.util.Log
import com.garlenia.kmbaselib.utils.MyLogger
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun <ResultType> CoroutineScope.callForApiRequest(actionDsl: SendRequestAction<ResultType>.() -> Unit) {

    val action = SendRequestAction<ResultType>().apply(actionDsl)

    // Network exceptions report code -1 to loadFailure and -520 to the optional netErrorFailure;
    // for example, a SocketTimeoutException gives loadFailure(null, -1, "连接超时").
    val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        MyLogger.e("异常处理", "Caught\u00a0$exception")
        when (exception) {
            is UnknownHostException -> {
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
                when {
                    // A message containing "Authorization" maps to -200 so callers can ask for a
                    // new login; any other message maps to -1, and netErrorFailure is not called
                    // in either case.
                    message?.contains("Authorization") == true -> {
                        action.loadFailure.invoke(null, -200, "请重新登录")
                    }
                    else -> {
                        action.loadFailure.invoke(null, -1, "服务器异常")
                    }
                }
                action.endNetworkRequest.invoke()
            }
        }
    }

    launch(exceptionHandler) {
        action.startNetworkRequest.invoke()
        val response = action.sendRequestApi()
        // A null response has a null code, so it falls into the failure branch with a null result,
        // code and message.
        when (response?.code) {
            NetCodeRule.CODE_sucess -> {
                action.loadSuccess.invoke(response.result, response.message ?: "请求成功")
            }
            else -> {
                action.loadFailure.invoke(response?.result, response?.code, response?.message)
            }
        }
        // This line is reached only when nothing was thrown; otherwise the exception handler calls
        // endNetworkRequest itself.
        action.endNetworkRequest.invoke()
    }
}
