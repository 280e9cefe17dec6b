/*
 * Loads one suggestion's detail by id and publishes it through detailData for the screen to
 * observe, while callBack closes the screen. getDetail opens a loading dialog and requests the
 * detail URL. On the main thread it parses the raw body as JSON carrying code, data and message.
 * With code 200 the data object is deserialized by Gson into SuggestionsDetailModel; any other
 * code shows the server message as a short toast. Whichever of onComplete or onError ends the
 * stream closes the dialog. suggestionsDesc is never written here.
 */
package com.garlenia.qifujiaapp.newHome.ui.mine.aty.vm

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.garlenia.kmbaselib.base.binding.commend.BindingAction
import com.garlenia.kmbaselib.base.binding.commend.BindingCommand
import com.garlenia.kmbaselib.base.viewmodel.KmBaseViewModel
import com.garlenia.kmbaselib.business.network.AppInjection
import com.garlenia.kmbaselib.business.network.RxSchedulersHelper
import com.garlenia.kmbaselib.utils.ConstantUtils
import com.garlenia.qifujiaapp.data.SuggestionsDetailModel
import com.garlenia.qifujiaapp.util.showShort
import com.google.gson.Gson

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import okhttp3.ResponseBody

import org.json.JSONObject

class SuggestionsDetailVModel(application: Application):KmBaseViewModel(application) {
    val suggestionsDesc = MutableLiveData<String>()
    val detailData = MutableLiveData<SuggestionsDetailModel>()

    val callBack = BindingCommand<Boolean>(object : BindingAction {
        override fun call() {
            finish()
        }
    })
    fun getDetail(id:String){
        showDialog()
        // The id is appended as a query parameter: id "42" gives URL_SUGGESTIONS_DETAIL +
        // "?id=42". It is not URL-encoded.
        val url = ConstantUtils.URL_SUGGESTIONS_DETAIL+"?id=$id"
        AppInjection.provideAppDataRepository().getCommonUrlUser(url)
            .compose(RxSchedulersHelper.io_Scheduler())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :DisposableObserver<ResponseBody>(){
                override fun onNext(t: ResponseBody) {
                    // runCatching swallows any exception from reading the body, parsing JSON or
                    // running Gson. A malformed response then leaves detailData unchanged with no
                    // message, and onComplete still closes the dialog.
                    kotlin.runCatching {
                        val json = JSONObject(t.string())
                        if (json.optInt("code")==200){
                            val dataStr = json.optString("data")
                            // optString returns an empty string when data is absent, so a missing
                            // payload skips the update instead of reaching Gson.
                            if (dataStr.isNotBlank()){
                                detailData.value = Gson().fromJson(dataStr,SuggestionsDetailModel::class.java)
                            }
                        }else{
                            showShort(json.optString("message"),getApplication())
                        }
                    }
                }

                // On error onComplete is never called, so the loading dialog opened by showDialog
                // is dismissed here as well.
                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    dismissDialog()
                }

                override fun onComplete() {
                    dismissDialog()
                }

            })
    }
}
