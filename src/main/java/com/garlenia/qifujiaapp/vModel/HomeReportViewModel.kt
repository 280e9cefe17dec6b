/*
 * Backs the home report screen with LiveData for the greeting, age, check-in streak, BPI figures,
 * evaluation entries and the week's check-in days, plus click handlers that open a route or web
 * page or start login. updateUserData is the refresh entry point: it fills the user strings, then
 * runs the sign, BPI and focus-index loads. Each load publishes fixed placeholders when nobody is
 * logged in. The sign load needs the week range stored by getSignEmptyData, so that method must
 * run first for check-in data to be fetched. Network loads parse the raw JSON body, check its
 * code, and either publish the data or toast the server message.
 */
package com.garlenia.qifujiaapp.vModel

import android.app.Application
import android.view.View

import androidx.lifecycle.MutableLiveData

import com.alibaba.android.arouter.launcher.ARouter
import com.garlenia.kmbaselib.base.viewmodel.KmBaseViewModel
import com.garlenia.kmbaselib.business.network.AppInjection
import com.garlenia.kmbaselib.business.network.RxSchedulersHelper
import com.garlenia.kmbaselib.ext.NetCodeRule
import com.garlenia.kmbaselib.rxbus.event.SingleLiveEvent
import com.garlenia.kmbaselib.utils.ConstantUtils
import com.garlenia.qifujiaapp.data.BPIDataModel
import com.garlenia.qifujiaapp.data.BPIDegreeEntity
import com.garlenia.qifujiaapp.data.BPIEntity
import com.garlenia.qifujiaapp.data.FocusIndexEntity
import com.garlenia.qifujiaapp.data.MineSignModel
import com.garlenia.qifujiaapp.data.SignDayModel
import com.garlenia.qifujiaapp.popupwindow.BPIIntroduceDialog
import com.garlenia.qifujiaapp.util.AccountManager
import com.garlenia.qifujiaapp.util.MobclickAgentUtil
import com.garlenia.qifujiaapp.util.UrlManager
import com.garlenia.qifujiaapp.util.goLogin
import com.garlenia.qifujiaapp.util.goMainWeb
import com.garlenia.qifujiaapp.util.showShort
import com.garlenia.qifujiaapp.widget.calendar.CalendarDataManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

import okhttp3.ResponseBody

import org.json.JSONObject

class HomeReportViewModel(application: Application) : KmBaseViewModel(application) {
    //用户昵称
    val nameStr = MutableLiveData<String>()
    //签到数据
    val days = MutableLiveData<String>()
    val ageStr = MutableLiveData<String>()
    val percentStr = MutableLiveData<String>()
    val ageBPICurrent = MutableLiveData<String>()
    val babyBPICurrent = MutableLiveData<String>()

    //五维测评列表
    val evalDatas = SingleLiveEvent<ArrayList<FocusIndexEntity>>()
    //训练数据
    val bpiData = SingleLiveEvent<BPIDataModel>()

    /**
     * Holds the first and last dates of the current week as yyyy-MM-dd, written only by
     * getSignEmptyData; while either is blank, updateSignData skips its request.
     */
    private var startDate = ""
    private var endData = ""

    /**
     * Placeholder posted to bpiData when logged out, so observers still receive a complete model
     * with one overall entry and five category entries.
     */
    private val emptyBPIData = BPIDataModel(
        BPIEntity("7800", "0", "0", "0"),
        arrayListOf(
            BPIDegreeEntity("12", "3.76", "0", "0", "综合", null),
            BPIDegreeEntity("12", "3.76", "0", "1", "注意力", null),
            BPIDegreeEntity("12", "3.76", "0", "2", "逻辑与计算", null),
            BPIDegreeEntity("12", "3.76", "0", "3", "记忆力", null),
            BPIDegreeEntity("12", "3.76", "0", "4", "知觉与理解", null),
            BPIDegreeEntity("12", "3.76", "0", "5", "反应执行", null),
        )
    )

    /**
     * Four-entry placeholder posted to evalDatas when logged out, in place of a server list.
     */
    private val emptyEvalData = arrayListOf(
        FocusIndexEntity(3, "测评", 0, "五维测评", "4", 0),
        FocusIndexEntity(1, "训练", 1, "短训", "4", 0),
        FocusIndexEntity(1, "训练", 2, "长效", "4", 0),
        FocusIndexEntity(3, "测评", 0, "月测", "6", 0),
    )

    //签到数据
    val signDays = SingleLiveEvent<SignDayModel>()
    /**
     * Day labels in Monday-first order; index i lines up with the loop index in getSignEmptyData.
     */
    private val weekDay = arrayOf("一", "二", "三", "四", "五", "六", "日")

    //显示BPI说明
    fun showBPITips(view: View) {
        BPIIntroduceDialog(view.context).show()
    }

    /**
     * A logged-in user goes straight to the share route; otherwise the click is recorded and login
     * starts, so the analytics event fires only on the logged-out path.
     */
    fun goShare() {
        if (AccountManager.getInstance().isLogin()) {
            ARouter.getInstance().build("/app/ReportShareActivity").navigation()
            return
        }
        MobclickAgentUtil.umEventButtonID("share")
        goLogin(javaClass.simpleName)
    }

    //打开专注力训练
    fun goZhuanZhuLi(type: Int) {
        if (!AccountManager.getInstance().isLogin()) {
            goLogin(javaClass.simpleName)
            return
        }
        // type 0 is logged as the weekly event and any other value as the daily one; both open the
        // same course URL.
        MobclickAgentUtil.umEventButtonID(if (type == 0) "WeekEval" else "TodayEval")
        goMainWeb(UrlManager.getZhuanZhuliCourseUrl(), "专注力训练")
    }

    //月度测评打开h5
    fun goMonthEval() {
        MobclickAgentUtil.umEventButtonID("MonthEval")
        if (!AccountManager.getInstance().isLogin()) {
            goLogin(javaClass.simpleName)
            return
        }
        goMainWeb(UrlManager.getMonthEvalUrl(), "每月一测")
    }

    //点击我的训练报告
    fun goTrainReport() {
        MobclickAgentUtil.umEventButtonID("TrainReport")
        // This gate tests for a blank token rather than calling isLogin, so it follows the stored
        // token alone.
        if (AccountManager.getInstance().token.isBlank()) {
            goLogin(javaClass.simpleName)
            return
        }
        goMainWeb(UrlManager.getDataReportUrl(), "训练报告")
    }

    //点击测评报告
    fun goEvalReport() {
        MobclickAgentUtil.umEventButtonID("EvalReport")
        if (!AccountManager.getInstance().isLogin()) {
            goLogin(javaClass.simpleName)
            return
        }
        // The report URL is the base address with the current token appended as is.
        val url =
            ConstantUtils.web_url_evaluation_list_result + AccountManager.getInstance().token
        goMainWeb(url, "测评报告")
    }

    fun goCalendar() {
        if (!AccountManager.getInstance().isLogin()) {
            goLogin(javaClass.simpleName)
            return
        }
        MobclickAgentUtil.umEventButtonID("Calendar")
        ARouter.getInstance().build("/app/CalendarSignActivity").navigation()
    }

    //检测是否登录，没登录提示登录
    fun checkGoLogin() {
        if (AccountManager.getInstance().isLogin()) return
        goLogin(javaClass.simpleName)
    }

    /**
     * Logged-in users get "Hi." plus their nickname and their age followed by 岁, while logged-out
     * users get fixed placeholders; the three loads below handle the logged-out case themselves.
     */
    fun updateUserData() {
        if (AccountManager.getInstance().isLogin()) {
            //更新用户数据
            nameStr.value = "Hi." + AccountManager.getInstance().nickName
            ageStr.value = AccountManager.getInstance().age + "岁"
        } else {
            nameStr.value = "未登录"
            ageStr.value = "_岁"
        }
        updateSignData()
        updateBPIData()
        updateFocusIndex()
    }

    /**
     * Builds the current week's seven days, Monday first, as unsigned entries, and flags the entry
     * whose date string equals today's. It also records the first and last dates as the range that
     * updateSignData requests, so it must be called before sign data can load.
     */
    fun getSignEmptyData(): ArrayList<MineSignModel> {
        val signList = ArrayList<MineSignModel>()
        val calendar = Calendar.getInstance(Locale.CHINA)
        calendar.firstDayOfWeek = Calendar.MONDAY
        calendar.time = Date()
        // Today is formatted with the same pattern, so a plain string comparison marks the current
        // day.
        val todayStr = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date())
        for (i in 0..6) {
            // Calendar.MONDAY plus i moves the same calendar through the week: i=0 gives Monday,
            // labelled "一", and i=6 gives the seventh day, labelled "日".
            calendar[Calendar.DAY_OF_WEEK] = calendar.firstDayOfWeek + i
            val reDateStr = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(calendar.time)
            signList.add(
                MineSignModel(
                    reDateStr, weekDay[i], false, todayStr == reDateStr
                )
            )
        }
        startDate = signList[0].date
        endData = signList[6].date
        return signList
    }

    //获取签到数据
    private fun updateSignData() {
        if (!AccountManager.getInstance().isLogin()) {
            // When logged out, an empty sign list with a zero streak is published, and the streak
            // text shows an underscore.
            signDays.value = SignDayModel(ArrayList(), "0", "", "0")
            days.value = "您已连续打卡 _ 天"
            return
        }
        if (startDate.isBlank() || endData.isBlank()) return
        // The trailing lambda receives the loaded model, updates the streak text from
        // continuous_day, then republishes the whole model.
        CalendarDataManager.getSignData(
            getApplication(),
            startDate,
            endData,
            true
        ) {
            days.value = "您已连续打卡 ${it.continuous_day} 天"
            signDays.value = it
        }
    }

    //获取训练BPI训练数据
    private fun updateBPIData() {
        if (!AccountManager.getInstance().isLogin()) {
            // postValue delivers bpiData later on the main thread, while the strings below are set
            // at once with value, so observers may see the strings first.
            bpiData.postValue(emptyBPIData)
            percentStr.value = "超过${emptyBPIData.bpi?.percent}%同龄人"
            ageBPICurrent.value = emptyBPIData.bpi?.sd ?: "0"
            babyBPICurrent.value = emptyBPIData.bpi?.at ?: "0"
            return
        }

        // The user id is sent as the id query parameter.
        val url = ConstantUtils.URL_BPI + "?id=" + AccountManager.getInstance().userId
        AppInjection.provideAppDataRepository().getCommonUrlUser(url)
            .compose(RxSchedulersHelper.io_Scheduler())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<ResponseBody>() {
                override fun onNext(t: ResponseBody) {
                    // runCatching swallows any exception from reading or parsing the body, leaving
                    // earlier values untouched.
                    runCatching {
                        val jsonObject = JSONObject(t.string())
                        val code = jsonObject.optInt("code")
                        //获取成功
                        if (code == NetCodeRule.CODE_sucess) {
                            val datas = jsonObject.optString("data")
                            // The data field is taken as a string and parsed a second time, by
                            // Gson, into the model.
                            val data = Gson().fromJson(datas, BPIDataModel::class.java)
                            bpiData.postValue(data)
                            percentStr.value = "超过${data.bpi?.percent}%同龄人"
                            // sd and at fall back to "0" when bpi is absent.
                            ageBPICurrent.value = data.bpi?.sd ?: "0"
                            babyBPICurrent.value = data.bpi?.at ?: "0"
                        } else {
                            // Any other code shows the server's message as a short toast and keeps
                            // the current values.
                            showShort(jsonObject.optString("message"), getApplication())
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                }

                override fun onComplete() {
                    // The loading dialog is dismissed when the stream completes.
                    dismissDialog()
                }
            })
    }

    //获取专注力指数
    private fun updateFocusIndex() {
        if (!AccountManager.getInstance().isLogin()) {
            // When logged out, the fixed list is posted and no request is made.
            evalDatas.postValue(emptyEvalData)
            return
        }

        val url = ConstantUtils.URL_ZZL_Index + "?id=" + AccountManager.getInstance().userId
        AppInjection.provideAppDataRepository().getCommonUrlUser(url)
            .compose(RxSchedulersHelper.io_Scheduler())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<ResponseBody>() {
                override fun onNext(t: ResponseBody) {
                    runCatching {
                        val jsonObject = JSONObject(t.string())
                        val code = jsonObject.optInt("code")
                        //获取成功
                        if (code == NetCodeRule.CODE_sucess) {
                            val data = jsonObject.optString("data")
                            // The TypeToken keeps the generic element type, so Gson builds
                            // FocusIndexEntity objects rather than maps.
                            val datas = Gson().fromJson<ArrayList<FocusIndexEntity>>(
                                data,
                                object : TypeToken<ArrayList<FocusIndexEntity>>() {}.type
                            )
                            evalDatas.postValue(datas)
                        } else {
                            showShort(jsonObject.optString("message"), getApplication())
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
}
