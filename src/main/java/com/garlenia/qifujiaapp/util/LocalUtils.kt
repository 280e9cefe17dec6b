/*
 * Holds local helpers: reading bundled JSON assets, reshaping the stored login result for an H5
 * page, keeping first-run choices in SPUtils, two countdown timers, and a once-a-day dialog check.
 * Each countdown stores its deadline in SPUtils as epoch milliseconds and keeps its remaining
 * seconds in a field. getHomeTime and getEvalTime reload that field from the stored deadline only
 * when it is not positive, then decrement it. The clear methods set the field to zero, which
 * forces the next read to go back to the stored deadline.
 */
package com.garlenia.qifujiaapp.util

import android.content.Context
import com.garlenia.kmbaselib.utils.SPUtils
import com.garlenia.qifujiaapp.data.CommonModel
import org.json.JSONArray
import org.json.JSONObject
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.text.SimpleDateFormat
import java.util.Date

object LocalUtils {

    /**
     * Lines are appended without separators, so line breaks are dropped. An asset that cannot be
     * opened gives an empty string.
     */
    private fun getAssetsJson(context: Context, fileName: String): String {
        val stringBuilder = StringBuilder()
        try {
            val assetManager = context.resources.assets
            val bf = BufferedReader(
                InputStreamReader(
                    assetManager.open(
                        fileName
                    )
                )
            )
            var line: String?
            while (bf.readLine().also { line = it } != null) {
                stringBuilder.append(line)
            }
            bf.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return stringBuilder.toString()
    }


    fun getCourseData(context: Context): String {
        return getAssetsJson(context, "valdalin_price.json")
    }

    fun getCountryData(context: Context): String {
        return getAssetsJson(context, "country_code.json")
    }

    /**
     * Returns the login reply's data object without its user field. The argument is added as cb
     * unless it is blank or androidgetUserInfo; for example, "onLogin" adds "cb":"onLogin". Any
     * JSON failure returns an empty string.
     */
    fun formatH5JSLoginData(string: String): String {
        return kotlin.runCatching {
            JSONObject(AccountManager.getInstance().loginResultJson).getJSONObject("data").let {
                if (it.has("user")) {
                    it.remove("user")
                }
                if (string.isBlank() || string == "androidgetUserInfo") {
                    it.toString()
                } else {
                    it.put("cb", string)
                    it.toString()
                }
            }
        }.getOrDefault("")
    }

    private const val KEY_USER_FIRST_SET_SEX = "KEY_USER_FIRST_SET_SEX"
    private const val KEY_USER_FIRST_SET_AGE = "KEY_USER_FIRST_SET_AGE"
    private const val KEY_USER_FIRST_CHOOSE_UP = "KEY_USER_FIRST_CHOOSE_UP"
    fun setFirstSex(sex: String) {
        SPUtils.save(KEY_USER_FIRST_SET_SEX, sex)
    }

    fun getFirstSex(): String {
        return SPUtils.getString(KEY_USER_FIRST_SET_SEX) ?: ""
    }

    fun setFirstAge(age: String) {
        SPUtils.save(KEY_USER_FIRST_SET_AGE, age)
    }

    fun getFirstAge(): String {
        return SPUtils.getString(KEY_USER_FIRST_SET_AGE) ?: ""
    }

    /**
     * Only items with c set are kept, and only their b values are saved, as a JSON array string.
     */
    fun setChooseUp(datas: ArrayList<CommonModel>) {
        JSONArray().run {
            datas.forEach {
                if (it.c) put(it.b)
            }
            SPUtils.save(KEY_USER_FIRST_CHOOSE_UP, toString())
        }
    }

    fun getChooseUp(): ArrayList<String> {
        val list: ArrayList<String> = ArrayList()
        // A missing key or an unparsable stored value gives an empty list.
        runCatching {
            SPUtils.getString(KEY_USER_FIRST_CHOOSE_UP)?.let {
                val jsonArray = JSONArray(it)

                for (i in 0 until jsonArray.length()) {
                    list.add(jsonArray.getString(i))
                }
            }
        }
        return list
    }


    private val KEY_HOME_COURSE_FREE_TIME = "KEY_HOME_COURSE_FREE_TIME" // 试听时间key
    private val KEY_Eval_TIME = "KEY_Eval_TIME" // 测评时间key
    private val TIME_Type_Home: Int = 100 // 首页
    private val TIME_Type_Eval: Int = 101 // 测评
    private var homeFreeTime = 0L // 首页
    private var evalTime = 0L // 测评

    fun clearHomeFreeTime() {
        homeFreeTime = 0L
    }

    fun clearEvalTime() {

        evalTime = 0L
    }

    /**
     * 存储计时
     */
    private fun setHomeCourseFreeTime(type: Int) {
        // A countdown still running in memory is left as it is, so the stored deadline is read
        // only on first use, after the countdown reaches zero, or after a clear.
        if (type == TIME_Type_Eval && evalTime > 0)
            return
        if (type == TIME_Type_Home && homeFreeTime > 0)
            return
        val key: String = when (type) {
            TIME_Type_Home -> KEY_HOME_COURSE_FREE_TIME
            TIME_Type_Eval -> KEY_Eval_TIME
            else -> "default_key"
        }
        // This local shadows the field and holds the deadline in milliseconds. A deadline already
        // passed is replaced with one 10 hours ahead, so a new window starts only after the old
        // one ends. For example, a deadline 3,600,500 ms ahead leaves 3600 seconds in the field.
        var homeFreeTime = SPUtils.getLong(key)
        val curTime = System.currentTimeMillis()
        if (curTime > homeFreeTime)
            homeFreeTime = curTime + 10 * 60 * 60 * 1000 // 10 hours
        SPUtils.save(key, homeFreeTime)
        if (type == TIME_Type_Home) {
            this.homeFreeTime = (homeFreeTime - curTime) / 1000
        } else if (type == TIME_Type_Eval)
            this.evalTime = (homeFreeTime - curTime) / 1000
    }

    private fun formatShowTime(p: Long): String {
        return if (p > 9) "$p" else "0$p"
    }

    fun getHomeTime(): String {
        setHomeCourseFreeTime(TIME_Type_Home)
        // Each call counts down one second, so the result follows real time only if the method is
        // called once per second. From 3600 it returns 00:59:59.
        return formatTime(--homeFreeTime)
    }

    fun getEvalTime(): String {
        setHomeCourseFreeTime(TIME_Type_Eval)
        return formatTime(--evalTime)
    }

    /**
     * For example, 3725 gives h 1, m 2 and s 5, shown as 01:02:05. Hours above 99 keep all their
     * digits.
     */
    fun formatTime(p: Long): String {
        val h = p / 3600
        val m = (p - h * 3600) / 60
        val s = p - h * 3600 - m * 60
        return "${formatShowTime(h)}:${formatShowTime(m)}:${formatShowTime(s)}"
    }


    private const val Key_Activities_NoTipsDay = "Key_Activities_NoTipsDay"

    fun updateNoTipDays() {
        SPUtils.save(Key_Activities_NoTipsDay, SimpleDateFormat.getDateInstance().format(Date()))
    }

    // false 不显示
    fun isShowActivitiesDialog(): Boolean {
        // Dates are compared as text in the default locale's format, so the dialog stays hidden
        // only for the rest of the day on which updateNoTipDays was called.
        val saveDate = SPUtils.getString(Key_Activities_NoTipsDay)
        if (saveDate.isNullOrBlank()) return true
        val curDate = SimpleDateFormat.getDateInstance().format(Date())
        return saveDate != curDate
    }

    private const val KEY_First_Show_Eval_Dialog = "KEY_First_Show_Eval_Dialog"
}
