/*
 * Decides where the launch screen goes. startActivityAction reads the isAPPFrist flag: when it is
 * true, a short countdown runs and then opens the home route, whether it completes or fails;
 * otherwise the guide route opens at once. The countdown's Disposable is stored in mDisposable and
 * disposed in onCleared, which stops a cleared model from navigating later. clientp runs
 * independently: it fetches a client response and saves its data.u value under a preference key.
 */
package com.garlenia.kmbaseui.viewmodel

import android.app.Application
import android.os.CountDownTimer
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.garlenia.kmbaselib.base.viewmodel.KmBaseViewModel
import com.garlenia.kmbaselib.business.bean.UpdataInfoBean
import com.garlenia.kmbaselib.business.network.AppDataRepository
import com.garlenia.kmbaselib.business.network.AppInjection
import com.garlenia.kmbaselib.business.network.RxSchedulersHelper
import com.garlenia.kmbaselib.router.RouterPath
import com.garlenia.kmbaselib.rxbus.event.SingleLiveEvent
import com.garlenia.kmbaselib.utils.ConstantUtils
import com.garlenia.kmbaselib.utils.SPUtils
import com.garlenia.kmbaseui.bean.APPClientBean
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import okhttp3.ResponseBody

class LauncherViewModel(application: Application) : KmBaseViewModel(application) {
    var mmKv: MMKV? = MMKV.defaultMMKV()
    var mDisposable: Disposable? = null
    //跳转版本更新页面
    var gotoVersonupdate = SingleLiveEvent<UpdataInfoBean>()
    var timeTxt = MutableLiveData<String>()
    /**
     * Built on first access only.
     */
    private val homeRepository: AppDataRepository by lazy {
        AppInjection.provideAppDataRepository()
    }
    var hasLocationName = SingleLiveEvent<String>()
    var countDownTimer: CountDownTimer?=null

    override fun onCleared() {
        super.onCleared()
        mDisposable?.dispose()
    }

    //启动界面显示的操作
    fun startActivityAction() {
        // Defaults to false, so a missing flag sends the user to the guide screen.
        val isAPPFRIST = SPUtils.getBoolean("isAPPFrist", false)

        if (isAPPFRIST) {
            //启动3s 启动页面
            Observable.interval(0, 1, TimeUnit.SECONDS).take(3)
                .map{
                    // interval(0, 1 s) emits 0, 1, 2 at 0, 1 and 2 seconds, and take(3) completes
                    // after the third, so this maps them to 3, 2, 1; onNext ignores these values.
                    3-it
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object :Observer<Any>{
                    override fun onSubscribe(d: Disposable){
                        // Kept so that onCleared can cancel the countdown before it navigates.
                        mDisposable = d
                    }

                    override fun onNext(aLong: Any){
                    }

                    override fun onComplete(){
                        jumpToMain()
                    }

                    // A failed countdown still leads to the home route.
                    override fun onError(e: Throwable){
                        jumpToMain()
                    }

                })
        } else {
            //跳转引导页面
            ARouter.getInstance().build(RouterPath.URL_GruidActivity).navigation()
            finish()
        }
    }


    //跳转到主页
    fun jumpToMain(txt: String? = hasLocationName.value) {
        // The same literal route that GruidViewModel opens.
        ARouter.getInstance().build("/app/_HomeActivity")
            .navigation()
        finish()
    }

    fun clientp() {
        AppInjection.provideAppDataRepository().clientp(ConstantUtils.clientp)
            .compose(RxSchedulersHelper.io_Scheduler())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<ResponseBody>() {
                override fun onNext(responseBody: ResponseBody){
                    try {
                        // string() consumes the body in one read; a read failure is caught below.
                        val json = responseBody.string()
                        // Only text that, once trimmed, starts with { and ends with } is parsed;
                        // any other reply leaves the saved value unchanged.
                        if (!TextUtils.isEmpty(json) && json.trim()
                                .toString()
                                .startsWith("{") && json.trim()
                                .toString()
                                .endsWith("}")
                        ) {
                            val appclientbean: APPClientBean? =
                                Gson().fromJson<APPClientBean>(json, APPClientBean::class.java)
                            // If the bean, its data or u is null, an empty string is saved and
                            // replaces the earlier value.
                            SPUtils.save("JIDIHDUID", appclientbean?.data?.u ?: "")
                        }
                    } catch (e: Exception) {
                        // 忽略读取或解析异常
                    }
                }

                override fun onComplete(){
                }

                // Network errors are ignored, and nothing is saved.
                override fun onError(e: Throwable){
                }

            })
    }


}
