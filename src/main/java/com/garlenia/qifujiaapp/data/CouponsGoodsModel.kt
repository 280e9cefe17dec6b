package com.garlenia.qifujiaapp.data

/** The goods a coupon applies to, as the coupon list returns it. */
data class CouponsGoodsModel(
    val name: String
)
