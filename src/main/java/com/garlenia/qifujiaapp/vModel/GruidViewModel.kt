/*
 * Fetches a value from the clientp endpoint and stores it locally. The response is handled on the
 * main thread, and the "u" string of its "data" object is saved in SPUtils under "JIDIHDUID".
 */
package com.garlenia.qifujiaapp.vModel

import android.app.Application
import com.garlenia.kmbaselib.base.viewmodel.KmBaseViewModel
import com.garlenia.kmbaselib.business.network.AppInjection
import com.garlenia.kmbaselib.business.network.RxSchedulersHelper
import com.garlenia.kmbaselib.utils.ConstantUtils
import com.garlenia.kmbaselib.utils.SPUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody
import org.json.JSONObject

class GruidViewModel(application:Application) :KmBaseViewModel(application) {

    fun clientp(){

        AppInjection.provideAppDataRepository().clientp(ConstantUtils.clientp)
            .compose(RxSchedulersHelper.io_Scheduler<ResponseBody>())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object :DisposableObserver<ResponseBody>(){
                override fun onNext(value: ResponseBody) {
                    // runCatching absorbs errors from a malformed body or bad JSON, so the
                    // previously stored value stays untouched.
                    runCatching {
                        // string() consumes the body, so it can be read only once here.
                        val response = value.string()
                        val jsonObject:JSONObject? = JSONObject(response).optJSONObject("data")

                        // Without a "data" object, nothing is saved.
                        if (jsonObject != null) {
                            val uid = jsonObject.optString("u")
                            SPUtils.save("JIDIHDUID", uid)
                        }

                    }
                }

                // Network errors are dropped, and the caller gets no signal that the request
                // failed.
                override fun onError(e: Throwable) {

                }

                override fun onComplete() {

                }

            })
    }


}
