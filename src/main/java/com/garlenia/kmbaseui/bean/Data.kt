/*
 * Carries one String named u, the payload of APPClientBean.
 */
package com.garlenia.kmbaseui.bean

data class Data(
    val u: String
)
