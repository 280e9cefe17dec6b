/*
 * Parses a JSON string of payment parameters, stores its "token" in QFJSDKConfig.userToken, and
 * routes the payment by its "pay_type" value. startOrderPay first asks SDKRequestManager.orderPay
 * for the order. It then sends "hwpay" or "honorpay" to the huaweiCall or honorCall on SDKManager,
 * "alipay" to GarleniaPayManager.startAli, and any other type to startWX. startPay sends "hwpay"
 * and "honorpay" straight to those handlers with no request, and otherwise calls getPayConfig
 * before the same split between "alipay" and WX. Alipay result codes become payCallBack events,
 * with a toast on every non-success.
 */
package com.valdalin.sdk.utils

import android.app.Activity
import com.garlenia.pay.GarleniaPayManager
import com.valdalin.sdk.QFJSDKConfig
import com.valdalin.sdk.SDKManager
import org.json.JSONObject

object QFJSDKPayManager {
    fun startOrderPay(activity: Activity,
                      datas: String){
        // Any Throwable thrown while parsing or dispatching during this call is swallowed, so
        // malformed datas gives no toast and no payCallBack event.
        try{
            val jsonObject = JSONObject(datas)
            // The global token is overwritten before the request runs, even if the payment later
            // fails.
            QFJSDKConfig.userToken = jsonObject.optString("token")
            val sn = jsonObject.optString("sn")
            val payType = jsonObject.optString("pay_type")
            val goodsId = jsonObject.optString("goods_id")
            // The branch inside the callback reads pay_type again from the input jsonObject, not
            // from the response payJson.
            SDKRequestManager.orderPay(activity,sn, payType) { payJson ->
                val orderSn = payJson.optString("order_sn")
                when (jsonObject.optString("pay_type")) {
                    "hwpay" -> {
                        // goodsId comes from the input data, not the order response; if huaweiCall
                        // is null, nothing happens and no callback fires.
                        SDKManager.getInstance().huaweiCall?.pay(activity,goodsId)
                    }
                    "honorpay" -> {
                        SDKManager.getInstance().honorCall?.pay(activity,goodsId)
                    }
                    "alipay" -> {
                        // Only the response's "order_info" string is passed on; the result maps 0
                        // to success, -1 to cancel, and -2 or any other code to failure.
                        GarleniaPayManager.getInstance().startAli(
                            activity, payJson.optString("order_info")
                        ) { code: Int, msg: String ->
                            when (code) {
                                // success
                                0 -> SDKManager.getInstance().payCallBack?.paySuccess()
                                // failed
                                -2 -> {
                                    SDKManager.getInstance().showToast(activity, msg)
                                    SDKManager.getInstance().payCallBack?.payFailed(msg)
                                }

                                // cancelled
                                -1 -> {
                                    SDKManager.getInstance().showToast(activity, msg)
                                    SDKManager.getInstance().payCallBack?.payCancel()
                                }

                                else -> {
                                    SDKManager.getInstance().showToast(activity, msg)
                                    SDKManager.getInstance().payCallBack?.payFailed(msg)
                                }
                            }
                        }
                    }
                    else -> {
                        // Any other pay_type, including an empty or missing one, goes to WX with
                        // the whole response object.
                        GarleniaPayManager.getInstance().startWX(activity,payJson)
                    }
                }
            }
        }catch (
            _: Throwable
        ){
        }
    }

    fun startPay(activity: Activity,
                 datas: String){
        try{
            val jsonObject = JSONObject(datas)
            val token = jsonObject.optString("token")
            QFJSDKConfig.userToken = token
            val payType = jsonObject.optString("pay_type")
            // For example, {"pay_type":"hwpay","goods_id":"g1"} calls huaweiCall.pay(activity,
            // "g1") and returns without any server request.
            if(payType == "hwpay"){
                val huaweiCall = SDKManager.getInstance().huaweiCall
                if(huaweiCall != null){
                    val goodsId = jsonObject.optString("goods_id")
                    huaweiCall.pay(activity,goodsId)
                }
                // The return keeps the store handlers out of the request path below, even when the
                // handler is null.
                return
            }else if(payType == "honorpay"){
                val honorCall = SDKManager.getInstance().honorCall
                if(honorCall != null){
                    val goodsId = jsonObject.optString("goods_id")
                    honorCall.pay(activity,goodsId)
                }
                return
            }
            val goodsId = jsonObject.optString("goods_id")
            val requestPayType = jsonObject.optString("pay_type")
            // days and discount_id are read only on this path and are passed to getPayConfig.
            val days = jsonObject.optString("days")
            val discountId = jsonObject.optString("discount_id")
            SDKRequestManager.getPayConfig(activity,goodsId, requestPayType, days, discountId) { payJson ->
                val orderSn = payJson.optString("order_sn")
                if (jsonObject.optString("pay_type") == "alipay") {
                    GarleniaPayManager.getInstance().startAli(
                        activity, payJson.optString("order_info")
                    ) { code: Int, msg: String ->
                        when (code) {
                            // success
                            0 -> SDKManager.getInstance().payCallBack?.paySuccess()
                            // failed
                            -2 -> {
                                SDKManager.getInstance().showToast(activity, msg)
                                SDKManager.getInstance().payCallBack?.payFailed(msg)
                            }

                            // cancelled
                            -1 -> {
                                SDKManager.getInstance().showToast(activity, msg)
                                SDKManager.getInstance().payCallBack?.payCancel()
                            }

                            else -> {
                                SDKManager.getInstance().showToast(activity, msg)
                                SDKManager.getInstance().payCallBack?.payFailed(msg)
                            }
                        }
                    }
                } else {
                    // Unlike the alipay branch, which passes only "order_info", this branch passes
                    // the whole payJson to startWX.
                    GarleniaPayManager.getInstance().startWX(activity, payJson)
                }
            }
        }catch (
            _: Throwable
        ){
        }
    }
}
