/*
 * Asks the user report endpoint with type_id=4 whether the user has any entries, and reports back
 * on the main thread through two callbacks: block receives the answer on a successful response,
 * and complete runs when the request ends, whether it succeeded or failed. Callers can therefore
 * rely on complete for ending a loading state but must not expect block on every call.
 */
package com.garlenia.qifujiaapp.util

import com.garlenia.kmbaselib.base.BaseApplication
import com.garlenia.kmbaselib.business.network.AppInjection
import com.garlenia.kmbaselib.business.network.RxSchedulersHelper
import com.garlenia.kmbaselib.ext.NetCodeRule
import com.garlenia.kmbaselib.utils.ConstantUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody
import org.json.JSONObject

object EvalManager {

    fun getUserEvalState(complete:()->Unit, block: (Boolean) -> Unit){
        AppInjection.provideAppDataRepository().getCommonUrlUser("${ConstantUtils.URL_USER_TYPE_REPORT}?type_id=4")
            .compose(RxSchedulersHelper.io_Scheduler())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<ResponseBody>() {
                override fun onNext(responseBody: ResponseBody) {
                    // Any parse failure, such as a body that is not JSON or lacks data or list, is
                    // swallowed here, so block is skipped and only complete runs.
                    runCatching{
                        val json = JSONObject(responseBody.string())
                        if (json.optInt("code") == NetCodeRule.CODE_sucess) {
                            val array = json.getJSONObject("data").getJSONArray("list")
                            // A list with 3 entries gives true; an empty list gives false.
                            block(array.length() > 0)
                        } else {
                            // A non-success code passes the server message to showShort instead of
                            // calling block.
                            showShort(json.optString("message"), BaseApplication.getBaseApplication())
                        }
                    }
                }

                // On error, complete is still called so the caller's loading state ends.
                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    complete()
                }

                override fun onComplete() {
                    // On success this runs after onNext, so complete always follows block.
                    complete()
                }
            })
    }

}
