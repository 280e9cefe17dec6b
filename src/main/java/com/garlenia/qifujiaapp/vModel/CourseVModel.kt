/*
 * Supplies the user's courses to the view through dataList, limited to a fixed set of course ids.
 * When no user is logged in, getUserCourseData publishes a built-in placeholder list and skips the
 * network. Otherwise it requests the user's courses, parses the whole body with Gson into
 * UserCourseResult, and keeps only the entries whose course_id is in ids. Server-code, parse and
 * request failures show a short toast and leave dataList unchanged. The loading dialog appears
 * only while the list is still empty, so later refreshes run without it.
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
import com.garlenia.qifujiaapp.data.UserCourseModel
import com.garlenia.qifujiaapp.data.UserCourseResult
import com.garlenia.qifujiaapp.util.AccountManager
import com.garlenia.qifujiaapp.util.showShort
import com.google.gson.Gson

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import okhttp3.ResponseBody

class CourseVModel(application: Application) : KmBaseViewModel(application) {

    /**
     * This is assigned with value, not postValue, so writes rely on running on the main thread.
     * The network path gets that from observeOn.
     */
    val dataList = MutableLiveData<ArrayList<UserCourseModel>>()
    /**
     * Membership is all that matters here. The order of logged-in results follows the server's
     * list, not this array.
     */
    private val ids = arrayOf(4, 5, 6, 7, 9, 13)
    /**
     * There are six placeholders with the same ids as ids, but in the order 4, 9, 13, 5, 6, 7.
     * Each differs only in its first argument, so logged-out users see this fixed order.
     */
    private val defaultData =
        arrayListOf<UserCourseModel>(
            UserCourseModel(
                4,
                0,
                0,
                "",
                0,
                "",
                0,
                false,
                3,
                1,
                "1"
            ),
            UserCourseModel(
                9,
                0,
                0,
                "",
                0,
                "",
                0,
                false,
                3,
                1,
                "1"
            ),
            UserCourseModel(
                13,
                0,
                0,
                "",
                0,
                "",
                0,
                false,
                3,
                1,
                "1"
            ),
            UserCourseModel(
                5,
                0,
                0,
                "",
                0,
                "",
                0,
                false,
                3,
                1,
                "1"
            ),
            UserCourseModel(
                6,
                0,
                0,
                "",
                0,
                "",
                0,
                false,
                3,
                1,
                "1"
            ),
            UserCourseModel(
                7,
                0,
                0,
                "",
                0,
                "",
                0,
                false,
                3,
                1,
                "1"
            )
        )

    fun getUserCourseData() {
        if (!AccountManager.instance.isLogin()) {
            // Returning here means no request is made and no dialog is shown for a logged-out
            // user.
            dataList.value = defaultData
            return
        }
        // A null value counts as size 0. A null or empty list shows the dialog, while a list of 3
        // does not. dismissDialog still runs in onComplete or onError either way.
        if ((dataList.value?.size ?: 0) < 1) {
            showDialog()
        }
        AppInjection.provideAppDataRepository()
            .getUserCourse()
            .compose(RxSchedulersHelper.io_Scheduler())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())  // 转换到主线程
            .subscribe(object : DisposableObserver<ResponseBody>() {
                override fun onNext(data: ResponseBody) {
                    // runCatching covers reading the body, Gson parsing and the filtering below,
                    // so any exception ends in the fixed toast.
                    runCatching {
                        val result =
                            Gson().fromJson(data.string(), UserCourseResult::class.java)
                        if (result.code == NetCodeRule.CODE_sucess) {
                            val list = arrayListOf<UserCourseModel>()
                            // For example, server ids 5, 8, 4 produce the list 5, 4. A result with
                            // no matching ids sets an empty list, which replaces any earlier data.
                            result.data.forEach {
                                if (ids.contains(it.course_id)) {
                                    list.add(it)
                                }
                            }
                            dataList.value = list
                        }else{
                            val message = result.message
                            // A null or blank server message is replaced with the fixed error
                            // text.
                            showShort(message.let {
                                if (it.isNullOrBlank()) "网络数据异常，请稍后再试!"
                                else it
                            }, getApplication())
                        }
                    }.onFailure {
                        showShort("网络数据异常，请稍后再试!", getApplication())
                    }
                }

                // On error onComplete is not called, so the dialog shown on the first load is
                // dismissed here as well.
                override fun onError(e: Throwable) {
                    dismissDialog()
                    e.printStackTrace()
                    showShort("网络数据异常，请稍后再试!", getApplication())
                }

                // On the success path the dialog is closed here. When the dialog was never shown,
                // this call has nothing to close.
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
