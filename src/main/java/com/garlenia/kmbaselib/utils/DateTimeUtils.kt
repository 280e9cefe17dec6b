/*
 * Date helpers backed by SPUtils: a next-day marker is saved under one key and later compared with
 * today's date, and the days since a registration timestamp are counted.
 */
package com.garlenia.kmbaselib.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateTimeUtils {

    /**
     * 保存第二天的日期
     */
    fun saveSecondDayStr() {
        // The 86,400,000 ms offset is added to the current time, so the saved string is the
        // default-locale date exactly 24 hours ahead.
        val to = System.currentTimeMillis() + 24 * 60 * 60 * 1000
        val secondDayString = SimpleDateFormat.getDateInstance().format(Date(to))
        SPUtils.save(ConstantUtils.KEY_SECOND_DAY_STRING,secondDayString)
    }

    /**
     * 判断是否是第二天
     */
    fun isSecondDay(): Boolean {
        val secondDayString = SPUtils.getString(ConstantUtils.KEY_SECOND_DAY_STRING)
        if (secondDayString.isNullOrBlank()) {
            return false
        }
        // Today is formatted with the same getDateInstance format as saveSecondDayStr, so the two
        // strings match only on that calendar day.
        val currentDayStr = SimpleDateFormat.getDateInstance().format(Date())
        return secondDayString == currentDayStr
    }

    /**
     * 清除存储的日期标识
     */
    fun clearSecondStr() {
        SPUtils.save(ConstantUtils.KEY_SECOND_DAY_STRING,"")
    }

    /**
     * 获取注册到现在的天数
     * @param registerTime:格式 yyyy-MM-dd HH:mm:ss
     * @return 注册到现在的天数,注册当天算第一天
     *     registerTime为空白,返回1
     */
    fun getRegisterDays(registerTime: String): Int {
        //为空，默认返回第一天
        if (registerTime.isBlank()) {
            return 1
        }
        //转化时间
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
        // A parse failure or null result becomes 0, which the check below turns into day 1.
        val regTime = runCatching { format.parse(registerTime) }.getOrNull()?.time ?: 0
        //截取时间转化出错，默认返回第一天
        if (regTime < 1) {
            return 1
        }
        //获取注册天数
        val diffTime = System.currentTimeMillis() - regTime
        // Integer division floors partial days: registered 36 hours ago gives 129,600,000 /
        // 86,400,000 = 1, so the method returns 2.
        val days = (diffTime / (1000 * 60 * 60 * 24)).toInt()
        //由于注册当天算第一天
        return days + 1
    }
}
