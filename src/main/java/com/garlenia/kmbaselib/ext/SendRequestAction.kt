/*
 * Collects the callbacks of one network request: a caller invokes the setter methods, usually
 * inside a configuration lambda, and each one only stores its block in the matching property
 * without running it. Code elsewhere reads the properties to run the request and report its
 * result. The lateinit properties throw UninitializedPropertyAccessException if read before their
 * setter is called, while netErrorFailure stays null until loadNetErrorFailure sets it.
 */
package com.garlenia.kmbaselib.ext

import com.garlenia.kmbaselib.http.BaseResponse

/**
 * 网络请求事件
 */
class SendRequestAction<ResultType> {

    /**
     * 网络请求函数
     */
    lateinit var sendRequestApi: suspend () -> BaseResponse<ResultType>

    /**
     * 网络请求成功回调
     */
    lateinit var loadSuccess: (data: ResultType?, showMessage: String) -> Unit

    /**
     * 网络请求失败回调
     */
    lateinit var loadFailure: (data: ResultType?, code: Int?, message: String?) -> Unit

    /**
     * 网络请求异常失败回调
     */
    var netErrorFailure: ((data: ResultType?, code: Int?, message: String?) -> Unit)? = null

    /**
     * 开始请求网络
     */
    lateinit var startNetworkRequest: () -> Unit

    /**
     * 请求网络完毕
     */
    lateinit var endNetworkRequest: () -> Unit

    /**
     * 网络请求函数
     * @param block 返回值为 ResultType 请求结果
     */
    fun sendRequestApi(block: suspend () -> BaseResponse<ResultType>) {
        // The property and this method share a name; the property afterwards returns exactly the
        // block passed here, and a later call replaces it.
        sendRequestApi = block
    }

    /**
     * 网络请求成功回调
     *
     * @param block
     */
    fun loadDataSuccess(block: (data: ResultType?, showMessage: String) -> Unit) {
        loadSuccess = block
    }

    /**
     * 网络请求失败回调
     * @param block
     */
    fun loadDataFailure(block: (data: ResultType?, code: Int?, message: String?) -> Unit) {
        loadFailure = block
    }

    /**
     * 网络请求异常失败回调
     * @param block
     */
    fun loadNetErrorFailure(block: (data: ResultType?, code: Int?, message: String?) -> Unit) {
        netErrorFailure = block
    }

    /**
     * 开始请求网络
     * @param block
     */
    fun startNetworkRequest(block: () -> Unit) {
        startNetworkRequest = block
    }

    /**
     * 请求网络完毕
     */
    fun endNetworkRequest(block: () -> Unit) {
        endNetworkRequest = block
    }
}
