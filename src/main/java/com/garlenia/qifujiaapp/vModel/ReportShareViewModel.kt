/*
 * Supplies the header and statistics for a training report screen from the signed-in account and
 * three separate sources. The init block fills the name, registration days and avatar from
 * AccountManager at construction. updateData starts the sign-data lookup, the BPI request and the
 * player count; their results may arrive in any order, and each lands in its own observable field.
 * getModelDatas returns placeholder rows with zero values for the three statistic entries.
 */
package com.garlenia.qifujiaapp.vModel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.garlenia.kmbaselib.base.viewmodel.KmBaseViewModel
import com.garlenia.kmbaselib.business.network.AppInjection
import com.garlenia.kmbaselib.business.network.RxSchedulersHelper
import com.garlenia.kmbaselib.ext.NetCodeRule
import com.garlenia.kmbaselib.rxbus.event.SingleLiveEvent
import com.garlenia.kmbaselib.utils.ConstantUtils
import com.garlenia.kmbaselib.utils.DateTimeUtils
import com.garlenia.qifujiaapp.data.BPIDataModel
import com.garlenia.qifujiaapp.data.CommonModel
import com.garlenia.qifujiaapp.util.AccountManager
import com.garlenia.qifujiaapp.util.ConfigManager
import com.garlenia.qifujiaapp.util.showShort
import com.garlenia.qifujiaapp.widget.calendar.CalendarDataManager
import com.google.gson.Gson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ReportShareViewModel(application: Application) : KmBaseViewModel(application) {
    val nameStr = MutableLiveData<String>()
    val days = MutableLiveData<String>()
    val headUrl = MutableLiveData<String>()
    val playNumStr = MutableLiveData<String>()

    init {
        nameStr.value = "Hi." + AccountManager.getInstance().nickName
        // With a registration-day count of 30 from getRegisterDays, the text reads 来这里的第 30 天.
        days.value = "来这里的第 " + DateTimeUtils.getRegisterDays(AccountManager.getInstance().createTimeStr) + " 天"
        headUrl.value = AccountManager.getInstance().image
    }

    /**
     * Builds a new list on each call, with ids 0, 1 and 2 in display order, each starting at "0"
     * and carrying a unit suffix.
     */
    fun getModelDatas(): java.util.ArrayList<CommonModel> {
        val modelDatas: java.util.ArrayList<CommonModel> = java.util.ArrayList()
        modelDatas.add(
            CommonModel(
                0, "0", false,
                "连续训练", "（天）"
            )
        )
        modelDatas.add(
            CommonModel(
                1, "0", false,
                "累计训练", "（天）"
            )
        )
        modelDatas.add(
            CommonModel(
                2, "0", false,
                "BPI水平", "（分）"
            )
        )
        return modelDatas
    }

    val bpiStr = MutableLiveData<String>()
    val continuousDayStr = SingleLiveEvent<String>()
    val finishHourStr = SingleLiveEvent<String>()

    /**
     * The three updates run independently; none waits for another, so their fields fill in
     * whatever order their responses arrive.
     */
    fun updateData() {
        updateSignData()
        updateBPIData()
        updatePlayNumber()
    }

    /**
     * 刷新连续训练天数和累计训练小时数
     */
    fun updateSignData() {
        val edTime =
            SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date())
        val stTime =
            SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
                .format(Date(System.currentTimeMillis() + (-10 * 24 * 60 * 60 * 1000).toLong()))

        CalendarDataManager.getSignData(
            getApplication<Application>(),
            stTime,
            edTime,
            true
        ) {
            continuousDayStr.postValue(it.continuous_day)
            // A null finish_hour is shown as "0" rather than null.
            finishHourStr.postValue(it.finish_hour ?: "0")
        }
    }

    /**
     * 请求BPI数据
     */
    fun updateBPIData() {

        AppInjection.provideAppDataRepository()
            .getCommonUrlUser("${ConstantUtils.URL_BPI}?id=${AccountManager.getInstance().userId}")
            .compose(RxSchedulersHelper.io_Scheduler())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<ResponseBody>() {
                override fun onNext(responseBody: ResponseBody) {
                    kotlin.runCatching {
                        val string = responseBody.string()
                        val jsonObject = JSONObject(string)
                        if (jsonObject.optInt("code") == NetCodeRule.CODE_sucess) {
                            val data = jsonObject.optString("data")
                            // Here data is parsed without the blank check the order requests use;
                            // any exception falls into the surrounding runCatching, which has no
                            // failure branch, so no toast appears.
                            val bpiDataModel = Gson().fromJson(
                                data, BPIDataModel::class.java
                            )
                            // Calling setValue directly works because observeOn delivers onNext on
                            // the main thread; a missing bpi or at value becomes "0".
                            bpiStr.value = bpiDataModel.bpi?.at ?: "0"
                        } else {
                            val message = jsonObject.optString("message")
                            showShort(message, getApplication<Application>())
                        }

                    }
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                }

                override fun onComplete() {
                    dismissDialog()
                }
            })
    }

    /**
     * 请求全国人数
     */
    fun updatePlayNumber() {
        ConfigManager.getInstance().getUserPlay {
            // A callback value of 1000 gives 全国超过1000人在提升专注力.
            playNumStr.value = "全国超过" + it + "人在提升专注力"
        }
    }

}
