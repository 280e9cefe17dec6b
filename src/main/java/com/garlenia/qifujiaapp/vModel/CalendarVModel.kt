/*
 * Fetches share-image data from a fixed URL and hands it to the view through showShareImage, and
 * also exposes a command that finishes the screen. callBanner logs an analytics event and then
 * calls getShareData. That method shows a dialog, requests the URL with IO subscription and
 * main-thread observation, and parses the body as a JSON envelope. Only a success code with a
 * parseable data field produces a ShareImageModel. Any other code or parse failure is dropped
 * without a message.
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
import com.garlenia.qifujiaapp.data.ShareImageModel
import com.garlenia.qifujiaapp.util.MobclickAgentUtil
import com.google.gson.Gson

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import okhttp3.ResponseBody

import org.json.JSONObject

class CalendarVModel(application: Application) : KmBaseViewModel(application) {

    /**
     * This is posted only when parsing succeeds, so a failed or rejected response leaves its last
     * value untouched.
     */
    val showShareImage = MutableLiveData<ShareImageModel>()

    val callBack = BindingCommand<Boolean>(object : BindingAction {
        override fun call() {
             finish()
        }
    })
    val callBanner: BindingCommand<Boolean> = BindingCommand(object : BindingAction {
        override fun call() {
            MobclickAgentUtil.umEventButtonID("ShareGift")
            getShareData()
        }
    })

    fun getShareData() {
        // The dialog is dismissed in each of onNext, onError and onComplete, so it closes on any
        // path that reaches one of them.
        showDialog()
        AppInjection.provideAppDataRepository()
            .getCommonUrlUser(ConstantUtils.URL_SHARE_DATA)
            .compose(RxSchedulersHelper.io_Scheduler())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<ResponseBody>() {
                override fun onNext(data: ResponseBody) {
                    dismissDialog()
                    // runCatching turns any exception from reading the body, building the
                    // JSONObject or running Gson into null, so a malformed response yields no
                    // value instead of throwing.
                    val shareImage = kotlin.runCatching {
                        val json  = JSONObject(data.string())
                        // optInt gives 0 when the code field is missing, and the result is then
                        // compared like any other code.
                        if (json.optInt("code") == NetCodeRule.CODE_sucess ) {
                            val modelJson = json.optString("data")
                            Gson().fromJson(modelJson, ShareImageModel::class.java)
                        }else{
                            null
                        }
                    }.getOrNull()
                    shareImage?.let { showShareImage.postValue(it) }
                }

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
