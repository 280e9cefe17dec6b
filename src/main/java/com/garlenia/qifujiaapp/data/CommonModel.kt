/*
 * Data holder whose fields a and d are read-only while b, c and e can be reassigned.
 */
package com.garlenia.qifujiaapp.data

data class CommonModel(val a: Int, var b: String, var c: Boolean, val d: String, var e: String)
