/*
 * Prints the current time once, with the AM/PM marker and 24-hour HH:mm; TestDate is an empty
 * class.
 */
package com.garlenia.kmbaselib.ext

import java.text.SimpleDateFormat
import java.util.Date

class TestDate

fun main(){
    val simpleDateFormat = SimpleDateFormat("a HH:mm")
    val format = simpleDateFormat.format(Date())
    println("time:$format")
}
