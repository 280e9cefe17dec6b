/*
 * Routes the launch screen. When the saved "isAPPFrist" flag is not true, it opens the guide
 * screen at once and finishes. Otherwise, after delayTime milliseconds, it fires the clientp
 * request, opens the home screen and finishes. The delayed step runs on a main-looper Handler
 * whose pending callbacks are removed in onCleared.
 */
package com.garlenia.qifujiaapp.vModel

import android.app.Application
import android.os.Handler
import android.os.Looper

import com.alibaba.android.arouter.launcher.ARouter
import com.garlenia.kmbaselib.base.viewmodel.KmBaseViewModel
import com.garlenia.kmbaselib.business.network.AppInjection
import com.garlenia.kmbaselib.business.network.RxSchedulersHelper
import com.garlenia.kmbaselib.router.RouterPath
import com.garlenia.kmbaselib.utils.ConstantUtils
import com.garlenia.kmbaselib.utils.SPUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import okhttp3.ResponseBody

import org.json.JSONObject

class LauncherViewModel(application: Application) : KmBaseViewModel(application) {
    /**
     * Bound to the main looper, so the delayed navigation runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun onCleared() {
        super.onCleared()
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * The default wait is 5000 ms; passing 0 makes the home jump happen on the next loop pass.
     */
    fun startActivityAction(delayTime: Long = 5000L) {
        if (!SPUtils.getBoolean("isAPPFrist", false)) {
            ARouter.getInstance()
                .build(RouterPath.URL_GruidActivity)
                .navigation()
            finish()
            return
        }
        
        // The jump is dropped in onCleared, so it does not run once the screen is gone.
        handler.postDelayed({
            // The request is started just before this screen finishes; its result is written to
            // preferences regardless of the screen.
            clientp()
            ARouter.getInstance()
                .build("/app/HomeActivity")
                .navigation()
            finish()
        }, delayTime)
    }

    /**
     * @describe 获取u值
     */
    fun clientp() {
        AppInjection.provideAppDataRepository().clientp(ConstantUtils.clientp)
            .compose(RxSchedulersHelper.io_Scheduler())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<ResponseBody>() {
                override fun onNext(t: ResponseBody) {
                    runCatching {
                        val jsonObject = JSONObject(t.string())
                        // The u string is saved under JIDIHDUID only when a data object is
                        // present; without one, nothing is stored.
                        jsonObject.optJSONObject("data")?.optString("u")?.let {
                            SPUtils.save("JIDIHDUID", it)
                        }
                    }
                }

                // Failures are ignored, and the launch flow does not wait on this request.
                override fun onError(e: Throwable) {

                }

                override fun onComplete() {

                }

            })
    }
}
