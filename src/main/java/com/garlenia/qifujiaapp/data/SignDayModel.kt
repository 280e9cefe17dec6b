package com.garlenia.qifujiaapp.data

import java.util.ArrayList

/**
 *
 * @Description:    签到天数信息
 */
data class SignDayModel(
    val days: ArrayList<String>,
    val continuous_day: String,
    val continuous_last_date: String,
    var finish_hour: String?
)
