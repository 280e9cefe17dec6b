/*
 * Pairs a non-null integer with a non-null string; both are required and neither accepts null.
 */
package com.garlenia.kmbaselib.rxbus.event

data class LoginEventState(
    //参数1
    var type: Int,
    //参数2
    var aPath: String
)
