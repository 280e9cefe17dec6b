/*
 * Loads one page of coupons, filtered by state and optionally by goods id. The parsed list is
 * published to datas, and loadingComplete is signalled when the request stream completes.
 * updateData builds the query string and requests it through the app repository with IO
 * subscription and main-thread observation. It then unpacks the JSON envelope and shows the server
 * message, or a fixed text on a parse failure, as a short toast. callKefu logs an analytics event
 * and opens the WeChat customer-service page.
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
import com.garlenia.qifujiaapp.data.CouponsDataModel
import com.garlenia.qifujiaapp.util.MobclickAgentUtil
import com.garlenia.qifujiaapp.util.WXManager
import com.garlenia.qifujiaapp.util.showShort
import com.google.gson.Gson

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import okhttp3.ResponseBody

import org.json.JSONObject

class CouponsDataVModel(application: Application) : KmBaseViewModel(application) {
    val datas = MutableLiveData<ArrayList<CouponsDataModel>>()
    /**
     * This is posted only from onComplete, so it is not updated after onError.
     */
    val loadingComplete = MutableLiveData<String>()

    /**
     * For example, pageNo 2, state "1" and goodsId "" give URL_COUPONS_LIST + "?state=1&page=2",
     * while goodsId "41" appends "&goods_id=41". The values are interpolated as given.
     */
    fun updateData(pageNo : Int, state : String, goodsId : String) {
        // isBlank treats a whitespace-only goodsId the same as an empty one, so no goods_id
        // parameter is added.
        val servicesUrl = if (goodsId.isBlank()){
            ConstantUtils.URL_COUPONS_LIST + "?state=$state&page=$pageNo"
        }else{
            ConstantUtils.URL_COUPONS_LIST + "?state=$state&page=$pageNo&goods_id=$goodsId"
        }
        AppInjection.provideAppDataRepository()
            .getCommonUrlUser(servicesUrl)
            .compose(RxSchedulersHelper.io_Scheduler())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<ResponseBody>() {
                override fun onNext(data: ResponseBody) {
                    kotlin.runCatching {
                        val json = JSONObject(data.string())
                        if (json.optInt("code") == NetCodeRule.CODE_sucess) {
                            val dataList = json.optString("data")
                            // optString returns the text "null" for a JSON null, so that value and
                            // an empty string both leave datas unchanged instead of posting an
                            // empty list.
                            if (dataList.isNullOrBlank() || dataList == "null"){

                            }else{
                                // The token subclass supplies the full generic type, so Gson
                                // builds CouponsDataModel elements rather than untyped maps.
                                val list = Gson().fromJson<ArrayList<CouponsDataModel>>(dataList, CouponsDataListToken().type)
                                datas.postValue(list)
                            }
                        }else{
                            showShort(json.optString("message"),getApplication())
                        }
                    }.onFailure {
                        showShort("服务数据异常",getApplication())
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

    /**
     * Bound to a view action; it records the "KeFu" analytics event before opening the WeChat page
     * with the application context.
     */
    val callKefu = BindingCommand<Boolean>(object : BindingAction {
        override fun call() {
            MobclickAgentUtil.umEventButtonID("KeFu")
            //启动微信客服
            WXManager.instance.openWXH5(getApplication())
        }
    })
}
