/*
 * Wraps a Data payload with a response code and message.
 */
package com.garlenia.qifujiaapp.data

data class LoginBean(
    val code: Int,
    val `data`: Data,
    val message: String
)
