/*
 * Holds a response with a code, a message and a Data payload.
 */
package com.garlenia.kmbaseui.bean

data class APPClientBean(
    val code: Int,
    val `data`: Data,
    val message: String
)
