/*
 * Fetches the list of suggestions and exposes it through listData for the list screen. callBack
 * finishes the screen, and callAdd opens the complaint-submission activity through ARouter.
 * getSuggestionsList requests the list URL and reads the same code/data/message envelope on the
 * main thread. On code 200 the data array is deserialized into an ArrayList of SuggestionsModel
 * that replaces listData. Any other code shows the server message as a toast.
 */
package com.garlenia.qifujiaapp.newHome.ui.mine.aty.vm

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.alibaba.android.arouter.launcher.ARouter
import com.garlenia.kmbaselib.base.binding.commend.BindingAction
import com.garlenia.kmbaselib.base.binding.commend.BindingCommand
import com.garlenia.kmbaselib.base.viewmodel.KmBaseViewModel
import com.garlenia.kmbaselib.business.network.AppInjection
import com.garlenia.kmbaselib.business.network.RxSchedulersHelper
import com.garlenia.kmbaselib.utils.ConstantUtils
import com.garlenia.qifujiaapp.data.SuggestionsModel
import com.garlenia.qifujiaapp.util.showShort
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import okhttp3.ResponseBody

import org.json.JSONObject

class SuggestionsListVModel(application: Application): KmBaseViewModel(application) {
    val listData = MutableLiveData<ArrayList<SuggestionsModel>>()

    val callBack = BindingCommand<Boolean>(object : BindingAction {
        override fun call() {
            finish()
        }
    })
    val callAdd = BindingCommand<Boolean>(object : BindingAction {
        override fun call() {
            ARouter.getInstance().build("/app/ComplaintsAndSuggestionsActivity").navigation()
        }
    })

    /**
     * isShowLoading only controls whether the dialog is opened. onComplete and onError call
     * dismissDialog whether or not it was shown.
     */
    fun getSuggestionsList(isShowLoading:Boolean){
        if (isShowLoading) showDialog()
        AppInjection.provideAppDataRepository().getCommonUrlUser(ConstantUtils.URL_SUGGESTIONS_LIST)
            .compose(RxSchedulersHelper.io_Scheduler())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :DisposableObserver<ResponseBody>(){
                override fun onNext(t: ResponseBody) {
                    // Unlike the detail request, this parsing is not wrapped in runCatching.
                    val json = JSONObject(t.string())
                    if (json.optInt("code")==200){
                        val listStr = json.optString("data")
                        // The anonymous TypeToken keeps the generic element type at runtime, so
                        // Gson builds SuggestionsModel items rather than generic maps.
                        val list = Gson().fromJson<ArrayList<SuggestionsModel>>(listStr,object :TypeToken<ArrayList<SuggestionsModel>>(){}.type)
                        // Each successful call replaces the whole list, so observers receive a
                        // fresh list rather than appended items.
                        listData.value = list
                    }else{
                        showShort(json.optString("message"),getApplication())
                    }
                }

                // An error skips onComplete, so a dialog shown for this request is dismissed here.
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
