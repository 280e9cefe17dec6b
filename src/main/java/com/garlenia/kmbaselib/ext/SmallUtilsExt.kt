/*
 * Small extension helpers for toasts, logging, dp/sp conversion and date text. Each date helper
 * builds a new SimpleDateFormat per call, so it follows the device's default locale and time zone,
 * and no formatter is shared between calls. Parsing helpers other than toDate let ParseException
 * escape when the text does not match their pattern.
 */
package com.garlenia.kmbaselib.ext

import android.content.res.Resources
import android.util.TypedValue
import android.widget.Toast

import com.garlenia.kmbaselib.utils.MyLogger
import com.garlenia.kmbaselib.utils.ToastUtils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

fun String.showToast() {
    ToastUtils.show(this, Toast.LENGTH_SHORT)
}

fun String.printLog() {
    MyLogger.e(this)
}

fun String.printLog(tag: String) {
    MyLogger.e(tag, this)
}

/**
 * Converts with Resources.getSystem() display metrics, so no Context is needed, but app-level
 * configuration is not applied.
 */
val Float.dp: Float
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this,
        Resources.getSystem().displayMetrics
    )

/**
 * The float result is truncated by toInt(), e.g. 3 at density 1.5 gives 4.5 and then 4.
 */
val Int.dp: Int
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this.toFloat(),
        Resources.getSystem().displayMetrics
    ).toInt()

val Float.sp: Float
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        this,
        Resources.getSystem().displayMetrics
    )

/**
 * sp also applies the system font scale; with density 2 and scale 1.5, 10 becomes 30.
 */
val Int.sp: Int
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        this.toFloat(),
        Resources.getSystem().displayMetrics
    ).toInt()
/**
 * 需要完整时间yyyy/MM/dd HH:mm:ss 采用默认Formatter
 */
fun Date.getTime4String(time: String): String {
    // Only the time argument is parsed; it must match yyyy/MM/dd HH:mm:ss, and a value ending in
    // 13:05:09 gives 13:05.
    val simpleDateFormat = SimpleDateFormat("yyyy/MM/dd HH:mm:ss")
    val simpleDateFormat1 = SimpleDateFormat("HH:mm")
    val date: Date = simpleDateFormat.parse(time)
    return simpleDateFormat1.format(date)
}
internal fun String.toDate(): Date? {
    return try {
        // Unlike the other parsers, a mismatch is caught, logged and turned into null.
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(this)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
internal fun String.yMDtoDate(): Date {
    return SimpleDateFormat("yyyy-MM-dd").parse(this)
}

fun String.toTimeStr(): String {
    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    val date = simpleDateFormat.parse(this)
    // hour is in milliseconds and day is 24 hours; a difference of 3 h 20 min gives 3 by integer
    // division, shown as 3小时前, and 90 seconds gives 1分钟前.
    val hour = 1000 * 60 * 60L
    val day = 2 * 12 * hour
    val time = (Date().time) - date.time
    return when {
        // Checked largest first; over 48 hours shows the date with HH:mm. A future time gives
        // a negative difference and falls to "刚刚".
        time > 2 * day -> SimpleDateFormat("yyyy-MM-dd HH:mm").format(date)
        // Between 24 and 48 hours old: 昨天, a wide space, then HH:mm.
        time > day -> "昨天\u2000"+SimpleDateFormat("HH:mm").format(date)
        time > hour -> (time / hour).toString() + "小时前"
        time > 60000 -> (time / 60000).toString() + "分钟前"
        else -> "刚刚"
    }
}

fun String.YMDTOMDCN(): String {
    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
    val date = simpleDateFormat.parse(this)
    val simpleDateFormat1 = SimpleDateFormat("MM月dd日")
    return simpleDateFormat1.format(date)
}

/**
 * 返回 yyyy-MM-dd
 */
fun Date.toYMD(): String {
    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
    return simpleDateFormat.format(this)

}

fun Date.toYMDHMS(): String {
    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    return simpleDateFormat.format(this)
}

/**
 * yyyy年MM月
 */
fun Date.toYMCN(): String {
    val simpleDateFormat = SimpleDateFormat("yyyy年MM月")
    return simpleDateFormat.format(this)
}

/**
 * MM月dd日
 */
fun Date.toMDCN(): String {
    val simpleDateFormat = SimpleDateFormat("MM月dd日")
    return simpleDateFormat.format(this)
}

/**
 * MM.dd日 HH:mm
 */
fun Date.toMDHmCN(): String {
    val simpleDateFormat = SimpleDateFormat("MM.dd日 HH:mm")
    return simpleDateFormat.format(this)
}


/**
 * 返回 HH
 */
fun Date.toHH(): String {
    val simpleDateFormat = SimpleDateFormat("HH")
    return simpleDateFormat.format(this)
}

/**
 * 返回 HH:mm
 */
fun Date.toHm(): String {
    val simpleDateFormat = SimpleDateFormat("HH:mm")
    return simpleDateFormat.format(this)
}

/**
 * 返回 mm
 */
fun Date.tomm(): String {
    val simpleDateFormat = SimpleDateFormat("mm")
    return simpleDateFormat.format(this)
}

/**
 * Year has four digits; month uses M so it has no leading zero, while day uses dd and keeps one.
 */
fun Date.getCurrentYear(): String = SimpleDateFormat("yyyy").format(this)
fun Date.getCurrentMonth(): String = SimpleDateFormat("M").format(this)
fun Date.getCurrentDay(): String = SimpleDateFormat("dd").format(this)
fun Date.getCurrentWeek(): String {
    val calendar = Calendar.getInstance()
    calendar.time = this
    // Calendar numbers days from 1 for Sunday to 7 for Saturday; the else branch only completes
    // the when.
    return when(calendar.get(Calendar.DAY_OF_WEEK)) {
        1 -> "SUN"
        2 -> "MON"
        3 -> "TUE"
        4 -> "WED"
        5 -> "THU"
        6 -> "FRI"
        7 -> "SAT"
        else -> ""
    }
}


fun Date.toHHMMCN(): String {
    val simpleDateFormat = SimpleDateFormat("ahh:mm")
    return simpleDateFormat.format(this)
}
fun Date.toYMDAHHMMCN(): String {
    val currentCalendar = Calendar.getInstance()
    val currentYear = currentCalendar.get(Calendar.YEAR)

    val dataCalendar = Calendar.getInstance()
    dataCalendar.timeInMillis = this.time
    val dataYear = dataCalendar.get(Calendar.YEAR)
    val simpleDateFormat1 = SimpleDateFormat("ahh:mm")
    val simpleDateFormat2 = SimpleDateFormat("yyyy年MM月dd日 ahh:mm")

    val timeText =  simpleDateFormat1.format(this)
    // Only year and day of year are compared, so a neighbouring day across a year boundary gets
    // the full format; today as day 100 and the date on day 101 gives -1, so 明天.
    if (currentYear == dataYear){
        // 当年内按天数差显示明天/今天/昨天
        val i = currentCalendar.get(Calendar.DAY_OF_YEAR) - dataCalendar.get(Calendar.DAY_OF_YEAR)
        when (i){
            -1 -> return "明天${timeText}"
            0 -> return "今天${timeText}"
            1 -> return "昨天${timeText}"
            else -> return simpleDateFormat2.format(this)
        }
    }
    return simpleDateFormat2.format(this)
}
