/*
 * Describes one goods line inside an order, with paid and listed prices as strings.
 */
package com.garlenia.qifujiaapp.data

data class OrderGoodsModel(
    val id: String,
    val name: String,
    val type: String,
    val pay_price: String,
    val price: String,
    var desc: String? = "",
    val type_trans: String,
    val cover_trans: String
)
