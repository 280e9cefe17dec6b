/*
 * Claims one fixed course for the user and reports the outcome in short toasts. It also exposes a
 * command that finishes the screen. getCourseZhuanZhuLi shows a dialog, requests the course URL
 * with IO subscription and main-thread observation, and reads the JSON envelope. A success code
 * with a data object is mapped by its state field to one of three toasts. A non-success code shows
 * the server's message instead.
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
import com.garlenia.qifujiaapp.util.showShort

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import okhttp3.ResponseBody

import org.json.JSONObject

class CourseBuyVModel(application: Application) : KmBaseViewModel(application) {

    /**
     * Nothing in this class assigns this value, so it holds whatever the view or another caller
     * sets.
     */
    val title: MutableLiveData<String> = MutableLiveData()


    fun getCourseZhuanZhuLi() {
        //1 领取成功
        //2、已经领取过
        showDialog()
        AppInjection.provideAppDataRepository()
            .getCommonUrlUser(ConstantUtils.URL_GET_COURSE + "?goods_id=41")
            .compose(RxSchedulersHelper.io_Scheduler())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())  // 转换到主线程
            .subscribe(object : DisposableObserver<ResponseBody>() {
                override fun onNext(t: ResponseBody) {
                    val json = JSONObject(t.string())
                    if (json.optInt("code") == NetCodeRule.CODE_sucess) {
                        // optJSONObject gives null when data is missing or is not an object, which
                        // leads to the generic error toast.
                        val optJSONObject = json.optJSONObject("data")
                        if (optJSONObject != null) {
                            // optInt gives 0 when state is missing, so that case falls to the else
                            // branch.
                            when (optJSONObject.optInt("state")) {
                                1 -> {
                                    showShort("领取成功",getApplication())
                                }
                                2 -> {
                                    showShort("已领取课程",getApplication())
                                }
                                else -> {
                                    showShort("用户数据异常，请稍后再试",getApplication())
                                }
                            }
                        } else {
                            showShort("数据异常，请稍后再试",getApplication())
                        }
                    } else {
                        // optString gives an empty string when message is absent, so the toast can
                        // be empty.
                        showShort(json.optString("message"),getApplication())
                    }
                }

                // On error the dialog is dismissed and a toast is shown.
                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    dismissDialog()
                    showShort("数据异常，请稍后再试",getApplication())
                }

                // On the success path the dialog is closed here, because onNext does not dismiss
                // it.
                override fun onComplete() {
                    dismissDialog()
                }
            })
    }

    /**
     * Bound to the back action; it finishes the screen through the base class.
     */
    val callBack = BindingCommand<Boolean>(object : BindingAction {
        override fun call() {
            finish()
        }
    })
}
