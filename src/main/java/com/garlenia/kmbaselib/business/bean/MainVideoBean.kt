/*
 * Groups an integer code, a message and a list of MainVideoListBean items.
 */
package com.garlenia.kmbaselib.business.bean

data class MainVideoBean(
    val code: Int,
    val `data`: List<MainVideoListBean>,
    val message: String
)
