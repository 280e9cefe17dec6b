/*
 * Loads one page of orders for a payment state and hands the result to the UI through LiveData.
 * updateOrderList sends a GET through the shared repository and reads the raw JSON envelope. On a
 * success code, it deserializes the data array into datas; any other code shows the server message
 * as a toast. loadingComplete fires when the stream completes, so a screen can end its refresh
 * state even when the list did not change. callBuy records an analytics event before calling
 * goBuyCourse.
 */
package com.garlenia.qifujiaapp.vModel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.garlenia.kmbaselib.base.binding.commend.BindingAction
import com.garlenia.kmbaselib.base.binding.commend.BindingCommand
import com.garlenia.kmbaselib.base.viewmodel.KmBaseViewModel
import com.garlenia.kmbaselib.business.network.AppInjection
import com.garlenia.kmbaselib.business.network.RxSchedulersHelper
import com.garlenia.kmbaselib.ext.NetCodeRule
import com.garlenia.kmbaselib.utils.ConstantUtils
import com.garlenia.qifujiaapp.data.OrderDataModel
import com.garlenia.qifujiaapp.util.MobclickAgentUtil
import com.garlenia.qifujiaapp.util.goBuyCourse
import com.garlenia.qifujiaapp.util.showShort
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody
import org.json.JSONObject

class OrderDataVModel(application: Application) : KmBaseViewModel(application) {
    //请求数据填充list
    val datas: MutableLiveData<ArrayList<OrderDataModel>> = MutableLiveData()
    /**
     * Receives "1" after every completed request, including ones that returned no data or a
     * failure code; it is not posted when the request errors, since onComplete never follows
     * onError.
     */
    val loadingComplete: MutableLiveData<String> = MutableLiveData()


    val callBuy = BindingCommand<Boolean>(BindingAction {
        MobclickAgentUtil.umEventButtonID("BuyCourse")
        goBuyCourse("11")
    })


    /**
     * 更新订单列表.
     * page  分页页码
     * pay_state  支付状态
     */
    fun updateOrderList(page: Int, pay_state: String) {
        // The query carries pay_state, the page number and a fixed source=default; page 2 with
        // pay_state "1" gives ?pay_state=1&page=2&source=default.
        AppInjection.provideAppDataRepository()
            .getCommonUrlUser("${ConstantUtils.URL_ORDER_LISE}?pay_state=${pay_state}&page=$page&source=default")
            .compose(RxSchedulersHelper.io_Scheduler())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                DisposableObserver<ResponseBody>() {
                override fun onNext(t: ResponseBody) {
                    kotlin.runCatching {
                        val string = t.string()
                        val jsonObject = JSONObject(string)
                        if (jsonObject.optInt("code") == NetCodeRule.CODE_sucess) {
                            val data = jsonObject.optString("data")
                            // optString yields an empty string for a missing key and the text null
                            // for a JSON null. Because runCatching is inline, this return leaves
                            // onNext itself, so datas keeps its previous value.
                            if(data.isNullOrBlank() || data == "null"){
                                return
                            }
                            // The TypeToken keeps the generic element type, so Gson builds
                            // OrderDataModel objects rather than plain maps.
                            val typeToken =
                                object :
                                    TypeToken<ArrayList<OrderDataModel>>() {}.type
                            val dataList =
                                Gson().fromJson<ArrayList<OrderDataModel>>(
                                    data, typeToken
                                )
                            datas.postValue(dataList)
                        } else {
                            val message = jsonObject.optString("message")
                            showShort(message, getApplication<Application>())
                        }

                    }
                        .onFailure {
                            // Runs when reading the body, parsing the JSON or mapping with Gson
                            // throws.
                            showShort("服务数据异常", getApplication<Application>())
                        }
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                }

                override fun onComplete() {
                    loadingComplete.postValue("1")
                }
            })
    }

}
