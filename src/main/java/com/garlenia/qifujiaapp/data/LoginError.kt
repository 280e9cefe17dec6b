/*
 * Same code and message shape as LoginBean, but data is an untyped list.
 */
package com.garlenia.qifujiaapp.data

data class LoginError(
    val code: Int,
    val `data`: List<Any>,
    val message: String
)
