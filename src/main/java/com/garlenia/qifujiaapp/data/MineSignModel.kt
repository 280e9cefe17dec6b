/*
 * One calendar day; isSign is mutable, so its equals and hashCode change once the day is signed.
 */
package com.garlenia.qifujiaapp.data

data class MineSignModel(
    val date: String,
    val weekDay: String, //星期几
    var isSign: Boolean, //是否签到
    val isToday: Boolean //是否是今天
)
