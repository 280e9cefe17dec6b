/*
 * One course price: Android and Huawei ids, current Android price, optional original price and
 * state.
 */
package com.garlenia.qifujiaapp.data

data class CoursePriceModel(
    val id: String,
    val id_android: String,
    val name: String,
    /**
     * 当前的价格
     */
    val price_android: String,
    /**
     * 原价
     */
    var price_ori: String?,
    var state: String?,
    var id_huawei: String?
)
