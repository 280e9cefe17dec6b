/*
 * Same pattern as SendRequestAction but for BaseResponseGuotai results: each setter method only
 * stores its block in a property for code elsewhere to run. It differs in the failure callbacks,
 * where loadFailure takes a String? code and a non-null message, while netErrorFailure takes a
 * non-null Int code. isNeedLogin, true by default, is a mutable constructor property with no use
 * inside this class. Unset lateinit properties throw on first read, and netErrorFailure defaults
 * to null.
 */
package com.garlenia.kmbaselib.ext

import com.garlenia.kmbaselib.http.BaseResponseGuotai

/**
 * 网络请求事件
 */
class SendRequestActionGuoTai<ResultType>(var isNeedLogin:Boolean = true) {

    /**
     * 网络请求函数
     */
    lateinit var sendRequestApi: suspend () -> BaseResponseGuotai<ResultType>

    /**
     * 网络请求成功回调
     */
    lateinit var loadSuccess: (data: ResultType?, showMessage: String) -> Unit

    /**
     * 网络请求失败回调
     */
    lateinit var loadFailure: (data: ResultType?, code: String?, message: String) -> Unit

    /**
     * 网络请求异常失败回调
     */
    var netErrorFailure: ((data: ResultType?, code: Int, message: String) -> Unit)? = null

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
    fun sendRequestApiGuoTai(block: suspend () -> BaseResponseGuotai<ResultType>) {
        // Calling this again replaces the earlier block, so only the last one set is kept.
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
     * 网络请求异常失败回调
     * @param block
     */
    fun loadNetErrorFailure(block: (data: ResultType?, code: Int, message: String) -> Unit) {
        netErrorFailure = block
    }

    /**
     * 网络请求失败回调
     * @param block
     */
    fun loadDataFailure(block: (data: ResultType?, code: String?, message: String) -> Unit) {
        loadFailure = block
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
