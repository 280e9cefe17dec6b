/*
 * Keeps the state of one payment in shared fields and wraps the repository calls for orders,
 * payment configuration and coupons. A pending order number is stored through SPUtils by
 * addOrderData, and bindOrder later sends it and then clears it. submitPayState reports order_sn,
 * payMethod, purchaseToken and productId, so callers must set these fields before calling it. Each
 * request passes through RxSchedulersHelper.io_Scheduler and subscribes on io, and most of them
 * observe on the main thread. The UI-facing calls show the LoadingUtil dialog before the request
 * and cancel it in onError or onComplete.
 */
package com.garlenia.qifujiaapp.util

import android.annotation.SuppressLint
import android.content.Context
import com.garlenia.kmbaselib.business.network.AppInjection
import com.garlenia.kmbaselib.business.network.RxSchedulersHelper
import com.garlenia.kmbaselib.ext.NetCodeRule
import com.garlenia.kmbaselib.utils.ConstantUtils
import com.garlenia.kmbaselib.utils.MyLogger
import com.garlenia.kmbaselib.utils.SPUtils
import com.garlenia.qifujiaapp.data.CouponsDataModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody
import org.json.JSONObject

object OrderManager {
    //订单编号
    var order_sn: String = ""

    //google支付编号
    var purchaseToken: String? = null

    //商品编号
    var productId: String? = null


    //支付方式
    var payMethod = "wxpay"

    /**
     * 记录订单编号
     */
    fun addOrderData(order_sn: String) {
        // Saving "" is how bindOrder clears the stored number once the server has answered.
        SPUtils.save(ConstantUtils.KEY_ORDER_SN, order_sn)
    }

    /**
     * 获取订单信息
     */
    fun getOrderData() = SPUtils.getString(ConstantUtils.KEY_ORDER_SN) ?: ""

    /**
     * 绑定订单
     */
    fun bindOrder() {
        val data = getOrderData()
        // A blank value means no order was recorded or it was already bound. This also covers
        // whitespace-only values.
        if (data.isBlank()) {
            return
        }
        AppInjection.provideAppDataRepository().bindOrder(data)
            .compose(RxSchedulersHelper.io_Scheduler<ResponseBody>())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<ResponseBody>() {
                // Any response body clears the stored order, whatever the result text says.
                override fun onNext(obj: ResponseBody) {
                    val result = obj.string()
                    MyLogger.i("bindOrder result=====>$result")
                    addOrderData("")
                }

                // On error the stored number is kept, so a later bindOrder call sends it again.
                override fun onError(e: Throwable) {
                    e.printStackTrace()
                }

                override fun onComplete() {
                }
            })
    }


    /**
     * runCatching only guards building and subscribing to the chain. Request failures arrive in
     * onError instead. Unlike the other calls, this chain adds no observeOn, so block runs on
     * whatever thread the composed transformer delivers on.
     */
    @SuppressLint("CheckResult")
    fun submitPayState(block: () -> Unit) {
        runCatching {
            AppInjection.provideAppDataRepository().submitPayState(
                order_sn,
                payMethod,
                purchaseToken,
                productId
            )
                .compose(RxSchedulersHelper.io_Scheduler<ResponseBody>())
                .subscribeOn(Schedulers.io())
                .subscribe(object : DisposableObserver<ResponseBody>() {
                    // Only the token and product id are cleared. order_sn and payMethod keep their
                    // values for the next report.
                    override fun onNext(obj: ResponseBody) {
                        val result = obj.string()
                        MyLogger.i("订单上报result==============>$result")
                        //成功后将全局数据置为空
                        purchaseToken = null
                        productId = null

                    }

                    // Under RxJava rules onComplete does not follow onError, so block is not
                    // called after a failure and the fields keep their values.
                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                    }

                    override fun onComplete() {
                        // Runs after onNext has cleared the fields.
                        block()
                    }
                })
        }
    }

    /**
     * 获取支付配置
     */
    @SuppressLint("CheckResult")
    fun getPayConfig(
        context: Context,
        goods_id: String,
        days: Int,
        payMethod: String,
        discount_id: String,
        failed: (() -> Unit)?,
        block: (JSONObject) -> Unit
    ) {
        // The dialog is closed in onError or onComplete, including after the early returns in
        // onNext.
        LoadingUtil.load.show(context)
        AppInjection.provideAppDataRepository().getPayConfig(
            goods_id,
            payMethod,
            days.toString(),
            discount_id
        )
            .compose(RxSchedulersHelper.io_Scheduler<ResponseBody>())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<ResponseBody>() {
                override fun onNext(obj: ResponseBody) {
                    // If the body is not valid JSON, the user sees a toast, failed runs, and
                    // return skips the code checks.
                    val json = runCatching { JSONObject(obj.string()) }.getOrElse {
                        "服务异常，请稍后再试!".showShort(context)
                        failed?.invoke()
                        return
                    }
                    // optInt gives 0 when "code" is missing, so the response then counts as a
                    // failure unless CODE_sucess is 0.
                    if (json.optInt("code") == NetCodeRule.CODE_sucess) {
                        val data = json.optJSONObject("data")
                        if (data != null) {
                            block(data)
                            // This return keeps the success path from reaching failed below. Each
                            // path through onNext therefore invokes exactly one of block or
                            // failed.
                            return
                        } else {
                            "支付异常，请稍后再试".showShort(context)
                        }
                    } else {
                        // optString gives "" when "message" is missing, so the toast may be empty.
                        val message = json.optString("message")
                        message.showShort(context)
                    }
                    // Reached for a success code with no "data" object, or for any other code.
                    failed?.invoke()
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    LoadingUtil.load.cancel()
                    "服务异常，请稍后再试!".showShort(context)
                    // Unlike the onNext paths, this one also cancels the dialog itself, since
                    // onComplete will not run.
                    failed?.invoke()
                }

                override fun onComplete() {
                    LoadingUtil.load.cancel()
                }
            })

    }

    /**
     * 获取支付配置
     */
    @SuppressLint("CheckResult")
    fun getOrderPayConfig(
        context: Context,
        order_sn: String,
        payType: String,
        discountId: String,
        block: (JSONObject) -> Unit
    ) {
        // Follows the same flow as getPayConfig for an existing order, but there is no failure
        // callback. Callers get nothing back on error, only a toast.
        LoadingUtil.load.show(context)
        AppInjection.provideAppDataRepository().getOrderPayConfig(order_sn, payType, discountId)
            .compose(RxSchedulersHelper.io_Scheduler<ResponseBody>())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<ResponseBody>() {
                override fun onNext(obj: ResponseBody) {
                    val json = runCatching { JSONObject(obj.string()) }.getOrElse {
                        "服务异常，请稍后再试!".showShort(context)
                        // This return also skips block. The dialog still closes in onComplete.
                        return
                    }
                    if (json.optInt("code") == NetCodeRule.CODE_sucess) {
                        val data = json.optJSONObject("data")
                        if (data != null) {
                            // No return is needed here because nothing follows the if/else.
                            block(data)
                        } else {
                            "支付异常，请稍后再试".showShort(context)
                        }
                    } else {
                        val message = json.optString("message")
                        message.showShort(context)
                    }
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    LoadingUtil.load.cancel()
                    "服务异常，请稍后再试!".showShort(context)
                }

                override fun onComplete() {
                    LoadingUtil.load.cancel()
                }
            })

    }

    /**
     * 获取用户优惠券信息
     */
    @SuppressLint("CheckResult")
    fun hasCoupons(context: Context, goods_id: String, block: (Boolean) -> Unit) {
        // goods_id is placed into the query string as given, with no encoding.
        LoadingUtil.load.show(context)
        AppInjection.provideAppDataRepository()
            .getCommonUrlUser("${ConstantUtils.URL_COUPONS_LIST}?state=1&goods_id=$goods_id")
            .compose(RxSchedulersHelper.io_Scheduler<ResponseBody>())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<ResponseBody>() {
                override fun onNext(obj: ResponseBody) {
                    // The runCatching also wraps block, so an exception thrown by the caller's
                    // code shows the coupon-data toast too.
                    runCatching {
                        val result = obj.string()
                        val json = JSONObject(result)
                        if (json.optInt("code") == NetCodeRule.CODE_sucess) {
                            val data = json.optString("data")
                            // For a JSON null, optString returns the text "null", so that case is
                            // checked as well as blank.
                            if (data.isNotBlank() && data != "null") {
                                val listType =
                                    object : TypeToken<ArrayList<CouponsDataModel>>() {}.type
                                // Parses the "data" text as a JSON array of CouponsDataModel.
                                val couponsData = Gson().fromJson<ArrayList<CouponsDataModel>>(
                                    data,
                                    listType
                                )

                                // An empty array "[]" parses to an empty list and gives false.
                                block(couponsData.isNotEmpty())
                            } else {
                                block(false)
                            }
                        } else {
                            // With a non-success code, block is never called. The caller only sees
                            // the message toast.
                            val message = json.optString("message")
                            message.showShort(context)
                        }
                    }.onFailure {
                        "优惠券数据异常！".showShort(context)
                    }
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    LoadingUtil.load.cancel()
                    "服务异常，请稍后再试!".showShort(context)

                }

                override fun onComplete() {
                    LoadingUtil.load.cancel()
                }
            })
    }

    /**
     * 取消订单
     */
    @SuppressLint("CheckResult")
    fun cancelOrder(context: Context, orderSn: String, success: () -> Unit) {
        // The dialog closes in onError or onComplete.
        LoadingUtil.load.show(context)
        AppInjection.provideAppDataRepository().cancelOrder(orderSn)
            .compose(RxSchedulersHelper.io_Scheduler<ResponseBody>())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<ResponseBody>() {
                override fun onNext(obj: ResponseBody) {
                    runCatching {
                        val result = obj.string()
                        val json = JSONObject(result)
                        // success runs only when the code matches. A parse failure or any other
                        // code leads only to a toast.
                        if (json.optInt("code") == NetCodeRule.CODE_sucess) {
                            success()
                        } else {
                            val message = json.optString("message")
                            message.showShort(context)
                        }
                    }.onFailure {
                        "服务数据异常，请稍后再试".showShort(context)
                    }
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    "数据异常，请稍后再试！".showShort(context)
                    // The toast is shown before the dialog is cancelled.
                    LoadingUtil.load.cancel()
                }

                override fun onComplete() {
                    LoadingUtil.load.cancel()
                }
            })
    }

    /**
     * 重置优惠券状态
     */
    @SuppressLint("CheckResult")
    fun resetOrderCoupons(context: Context, orderSn: String, success: () -> Unit) {
        // Follows the same pattern as cancelOrder, but against the resetCoupons endpoint.
        LoadingUtil.load.show(context)
        AppInjection.provideAppDataRepository().resetCoupons(orderSn)
            .compose(RxSchedulersHelper.io_Scheduler<ResponseBody>())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<ResponseBody>() {
                override fun onNext(obj: ResponseBody) {
                    runCatching {
                        val result = obj.string()
                        val json = JSONObject(result)
                        // success runs only when the code matches. Otherwise the server message,
                        // or the generic text on a parse failure, is shown.
                        if (json.optInt("code") == NetCodeRule.CODE_sucess) {
                            success()
                        } else {
                            val message = json.optString("message")
                            message.showShort(context)
                        }
                    }.onFailure {
                        "服务数据异常，请稍后再试".showShort(context)
                    }
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    "数据异常，请稍后再试！".showShort(context)
                    // onComplete does not run after onError, so the dialog has to be cancelled
                    // here as well.
                    LoadingUtil.load.cancel()
                }

                override fun onComplete() {
                    LoadingUtil.load.cancel()

                }
            })
    }

}
