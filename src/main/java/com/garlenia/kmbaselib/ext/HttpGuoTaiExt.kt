/*
 * Variant of the request DSL runner for string response codes. It builds the action with
 * isNeedLogin, then in a launched coroutine calls start, then the request, then either success or
 * failure, then end. A response counts as a success only when its code equals
 * NetCodeRuleGuoTai.CODE_sucess. The success message is fixed, and the failure message is built
 * from the code rather than taken from the server. Exceptions go to a handler that always reports
 * the string code "-1" to loadFailure and checks no message text.
 */
package com.garlenia.kmbaselib.ext

import com.garlenia.kmbaselib.utils.MyLogger
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun <ResultType> CoroutineScope.callForApiRequestGuoTai(
    isNeedLogin: Boolean = true,
    actionDsl: SendRequestActionGuoTai<ResultType>.() -> Unit
) {

    // isNeedLogin is passed into the SendRequestActionGuoTai constructor before the DSL block
    // configures the callbacks.
    val action = SendRequestActionGuoTai<ResultType>(isNeedLogin).apply(actionDsl)

    val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        MyLogger.e("异常处理", "Caught\u00a0$exception")
        MyLogger.e("异常处理", "Caught\u00a0${exception.message}")
        // loadFailure takes a string code here, while netErrorFailure still takes the integer
        // -520.
        when (exception) {
            is UnknownHostException -> {
                action.loadFailure.invoke(null, "-1", "网络异常")
                action.netErrorFailure?.invoke(null, -520, "网络异常")
                action.endNetworkRequest.invoke()
            }
            is ConnectException -> {
                action.loadFailure.invoke(null, "-1", "网络连接异常")
                action.netErrorFailure?.invoke(null, -520, "网络连接异常")
                action.endNetworkRequest.invoke()
            }
            is SocketTimeoutException -> {
                action.loadFailure.invoke(null, "-1", "连接超时")
                action.netErrorFailure?.invoke(null, -520, "连接超时")
                action.endNetworkRequest.invoke()
            }
            else -> {
                action.loadFailure.invoke(null, "-1", "服务器异常")
                action.endNetworkRequest.invoke()
            }
        }
    }

    launch(exceptionHandler) {
        action.startNetworkRequest.invoke()
        val response = action.sendRequestApi()
        when (response?.code) {
            NetCodeRuleGuoTai.CODE_sucess -> {
                action.loadSuccess.invoke(response.result, "请求成功")
            }
            else -> {
                // For example, code "100009" gives the message "数据异常:100009", and a null response
                // gives "数据异常:null".
                action.loadFailure.invoke(response?.result, response?.code, "数据异常:${response?.code}")
            }
        }
        action.endNetworkRequest.invoke()
    }
}
