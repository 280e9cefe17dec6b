/*
 * Asks the app repository for the user's courses and reports through a callback whether any of
 * them is owned. getCourse shows a progress dialog, subscribes on an IO thread and delivers on the
 * main thread. It parses the raw body as a CourseResult with Gson and calls hasCourse with 1 if
 * some entry has own == 2, otherwise with 0. The dialog is dismissed in onComplete or onError.
 */
package com.garlenia.qifujiaapp.newHome.ui.dashboard

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.garlenia.kmbaselib.base.viewmodel.KmBaseViewModel
import com.garlenia.kmbaselib.business.network.AppInjection
import com.garlenia.kmbaselib.business.network.RxSchedulersHelper

import com.garlenia.kmbaselib.ext.NetCodeRule
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import com.garlenia.qifujiaapp.data.CourseResult
import com.google.gson.Gson

import okhttp3.ResponseBody

class DashboardViewModel (application: Application) :
    KmBaseViewModel(application) {
    var isShow = MutableLiveData(false)
    var typeTitle = MutableLiveData(0)

    /**
     * hasCourse receives 1 or 0, once for each body received and once on error.
     */
    fun getCourse(hasCourse: (Int) -> Unit) {
        showDialog()
        AppInjection.provideAppDataRepository().getUserCourse()
            .compose(RxSchedulersHelper.io_Scheduler())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<ResponseBody>() {
                override fun onNext(obj: ResponseBody) {
                    kotlin.runCatching {
                        val result = Gson().fromJson(obj.string(), CourseResult::class.java)
                        if (result.code == NetCodeRule.CODE_sucess) {
                            result.data.forEach {
                                // This return exits onNext itself, because runCatching and forEach
                                // are inline. With own values [1, 2], hasCourse(1) runs and the
                                // hasCourse(0) below is skipped.
                                if (it.own == 2) {
                                    hasCourse(1)
                                    return
                                }
                            }
                        }
                    }.onFailure {

                    }
                    // Reached when the code is not success, when no course has own == 2, or when
                    // parsing threw, since onFailure discards the exception.
                    hasCourse(0)
                }

                // RxJava does not call onComplete after onError, so the dialog must also be
                // dismissed here.
                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    dismissDialog()
                    hasCourse(0)
                }

                override fun onComplete() {
                    // The dialog is dismissed on completion and also in onError.
                    dismissDialog()
                }
            })
    }
}
