/*
 * Fetches sign-in day data for a date range and passes the parsed SignDayModel to the caller's
 * block. The request runs off the main thread, and the response is handled on the main thread. A
 * success code in the JSON envelope leads to the callback. Otherwise, when isShowError is set, a
 * message is shown through showShort.
 */
package com.garlenia.qifujiaapp.widget.calendar

import android.content.Context
import com.garlenia.kmbaselib.business.network.AppInjection
import com.garlenia.kmbaselib.business.network.RxSchedulersHelper
import com.garlenia.kmbaselib.ext.NetCodeRule
import com.garlenia.kmbaselib.utils.ConstantUtils
import com.garlenia.qifujiaapp.data.SignDayModel
import com.garlenia.qifujiaapp.util.showShort
import com.google.gson.Gson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody
import org.json.JSONObject

object CalendarDataManager {
    fun getSignData(context: Context, startDate: String, endDate: String, isShowError: Boolean, block: (SignDayModel) -> Unit) {
        val url = ConstantUtils.URL_SIGN_DAY + "?start=$startDate&end=$endDate"
        AppInjection.provideAppDataRepository().getCommonUrlUser(url)
            .compose(RxSchedulersHelper.io_Scheduler())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<ResponseBody>(){
                override fun onComplete() {
                }

                override fun onNext(obj: ResponseBody) {
                    val body = obj.string()
                    // Parse failures are reported as a generic service error
                    runCatching {
                        val jSONObject = JSONObject(body)
                        // optInt yields 0 when "code" is absent, so a response without a code is
                        // handled like any non-matching code.
                        if (jSONObject.optInt("code") == NetCodeRule.CODE_sucess) {
                            // A malformed "data" payload, or an exception thrown by block itself,
                            // is caught by runCatching and shown as the generic message.
                            block(Gson().fromJson(jSONObject.optString("data"), SignDayModel::class.java))
                        } else if (isShowError) {
                            val message = jSONObject.optString("message")
                            showShort(message, context)
                        }
                    }.onFailure {
                        if (isShowError){
                            showShort("服务数据异常，请稍后再试", context)
                        }
                    }
                }
                // Transport or HTTP failures only print a stack trace. Block is not called and
                // nothing is shown, whatever isShowError is.
                override fun onError(e: Throwable) {
                    e.printStackTrace()
                }
            })
    }
}
