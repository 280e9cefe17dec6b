/*
 * Holds stateless helpers for file-key checks, date parsing, relative-time labels, duration
 * formatting, URL query stripping, random strings and small number-to-text mappings.
 * formatDateToTime is the shared parser. formatDateToJobTime and getOutTimeDays both turn their
 * input into epoch milliseconds through it, then measure the gap to the current clock in whole
 * days, hours or minutes. Parse failures do not escape these helpers; they fall back to the input
 * string or a zero timestamp.
 */
package com.valdalin.sdk.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object StringUtils {


    //检测是否是视频文件
    fun checkKeyIsVideo(keyStr: String): Boolean {
        // Matches by substring anywhere in the key and only in the four spellings listed, so
        // "a.mp4?x=1" also counts as a video.
        return keyStr.contains(".mp4") || keyStr.contains(".MP4") || keyStr.contains(".mov") || keyStr.contains(".Mov")
    }

    fun formatDateToJobTime(dateStr: String): String {
        if (dateStr.isBlank()) {
            return ""
        }

        return try {
            val time = formatDateToTime(dateStr)
            val currentTimeMillis = System.currentTimeMillis()

            //未来
            if (time > currentTimeMillis) {
                return dateStr
            }

            // Whole days elapsed, truncated, so a 47-hour gap gives 1.
            val days = ((currentTimeMillis - time) / (1000 * 60 * 60 * 24)).toInt()

            //当天
            if (days < 1) {
                // When less than a full day has passed, the input comes back unchanged.
                return dateStr
            }

            val sb = StringBuilder()

            //年
            val year = (days / 365)
            // Years use 365-day blocks and months use 30-day blocks, and months replace days once
            // at least one fits. For example, 400 days gives 1 year plus 35 days, shown as 1 year
            // 1 month; 20 days gives 20 days; exactly 365 days shows only the year.
            if (year > 0) {
                sb.append("$year" + "年")
            }

            //天
            val day = (days - 365 * year)
            if (day > 0) {
                //月
                val month = day / 30
                if (month > 0) {
                    sb.append("$month" + "个月")
                } else {
                    sb.append("$day" + "天")
                }
            }

            // The parsed date follows the span in parentheses, in yyyy-MM-dd form.
            sb.append(" (" + SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(time)) + ")")

            sb.toString()
        } catch (e: Throwable) {
            dateStr
        }


    }

    fun formatDateToTime(dateStr: String): Long {
        if (dateStr.isBlank()) {
            return 0
        }

        try {
            // split always returns at least one element: "yyyy-MM-dd" (no colon) gives size 1
            // and is parsed with the date-only pattern.
            val size = dateStr.split(":").size
            // Two parts, as in "yyyy-MM-dd HH:mm", and any other count use the minute pattern; a
            // pattern that does not fit makes parse fail and the method return 0.
            val targetStr = when (size) {
                3 -> "yyyy-MM-dd HH:mm:ss"
                1 -> "yyyy-MM-dd"
                else -> "yyyy-MM-dd HH:mm"
            }
            // Parsed with the China locale in the default time zone.
            return SimpleDateFormat(targetStr, Locale.CHINA).parse(dateStr)?.time ?: 0
        } catch (e: Throwable) {
            return 0
        }
    }

    fun formatDuration(long: Long): String {
        // Input is in seconds. 125 gives m=2, s=5 and "02:05"; minutes of 100 or more print in
        // full, so 6000 gives "100:00".
        val m = (long / 60).toInt()
        val m2: String = if (m < 1) {
            "00"
        } else if (m < 10) {
            "0$m"
        } else {
            m.toString()
        }
        val s = long % 60
        val s2 = if (s < 10) {
            "0$s"
        } else {
            s.toString()
        }

        return "$m2:$s2"
    }

    fun formatRealPath(path: String?): String {
        return when {
            (path == null || path.isBlank()) -> ""
            // Drops the query part, so "a/b.jpg?x=1" becomes "a/b.jpg".
            path.contains("?") -> path.substring(0, path.indexOf("?"))
            else -> path
        }
    }

    fun formatTS(ts: Long): String {
        // ts is in milliseconds. Past 365 days only years and leftover days are shown, so 400 days
        // gives 1年35天.
        val days = ts / (1000 * 60 * 60 * 24)
        if (days > 365) {
            val years = days / 365
            val restDays = days - years * 365
            return "$years" + "年" + "$restDays" + "天"
        }

        // Milliseconds left after whole days; 90,000,000 ms gives 1 day with 3,600,000 ms left,
        // which is 1 hour and prints 1天1小时.
        val restMs = ts - 1000 * 60 * 60 * 24 * days
        val hours = restMs / (1000 * 60 * 60)

        //有天的
        if (days > 0) {
            return StringBuilder().apply {
                if (hours > 0) {
                    append(days).append("天").append(hours).append("小时")
                } else {
                    append(days).append("天")
                }
            }.toString()
        }

        val minutes = (restMs - hours * 60 * 60 * 1000) / (60 * 1000)
        //没天有时
        if (hours > 0) {
            return if (minutes > 0) {
                "$hours" + "小时" + "$minutes" + "分钟"
            } else {
                "$hours" + "小时"
            }
        }

        //没天没时有分
        if (minutes > 0) {
            return "$minutes" + "分钟"
        }
        // Spans under one minute, including zero, still report one minute.
        return "1分钟"
    }

    fun getOutTimeDays(dateStr: String): String {
        if (dateStr.isBlank()) {
            return "已超时"
        }
        // An unparsable string gives 0, so the gap is measured from the epoch and comes out as
        // many years.
        val time = formatDateToTime(dateStr)
        val currentTimeMillis = System.currentTimeMillis()
        // Units are checked from largest to smallest. A future date gives a negative gap that
        // fails every check and ends at the one-minute floor.
        val days = ((currentTimeMillis - time) / (1000 * 60 * 60 * 24)).toInt()
        if (days > 0) {
            // Above 365 days only whole years are shown, with no leftover days.
            return if (days > 365) {
                val year = days / 365
                "超时" + year + "年"
            } else {
                "超时" + days + "天"
            }
        }

        val hours = ((currentTimeMillis - time) / (1000 * 60 * 60)).toInt()
        if (hours > 0) {
            return "超时" + hours + "小时"
        }
        val min = ((currentTimeMillis - time) / (1000 * 60)).toInt()

        return "超时" + (if (min > 0) min else 1) + "分钟"
    }

    //根据字符串去生成数字和字母混合的随机字符串 length 位数
    fun getRandomString(length: Int): String {
        val random = java.util.Random()
        val sb = StringBuilder()
        val str = "abcdefghijklmnopqrstuvwxyz0123456789"
        // A length of 0 or less leaves the range empty and returns an empty string.
        for (i in 0 until length) {
            val num = random.nextInt(str.length)
            sb.append(str[num])
        }
        return sb.toString()
    }

    fun getRandomString2(length: Int): String {
        val random = java.util.Random()
        val sb = StringBuilder()
        val str = "abcdefghijklmnopqrstuvwxyz"
        // Works like getRandomString but draws from lowercase letters only.
        for (i in 0 until length) {
            val num = random.nextInt(str.length)
            sb.append(str[num])
        }
        return sb.toString()
    }


    fun getWeekOfMonth(timestamp: Long): Int {
        val calendar = Calendar.getInstance()
        calendar.time = Date(timestamp)
        // The week start is set to Monday before the day is moved to Monday, so both the move and
        // WEEK_OF_MONTH use Monday-based weeks.
        calendar.firstDayOfWeek = Calendar.MONDAY
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
        return calendar.get(Calendar.WEEK_OF_MONTH)
    }


    fun formatIntToBig(intS: Int): String {
        // Only 0 to 10 map to characters; any other value, including a negative one, comes back as
        // plain digits.
        return when (intS) {
            0 -> "零"
            1 -> "一"
            2 -> "二"
            3 -> "三"
            4 -> "四"
            5 -> "五"
            6 -> "六"
            7 -> "七"
            8 -> "八"
            9 -> "九"
            10 -> "十"
            else -> intS.toString()
        }
    }
}
