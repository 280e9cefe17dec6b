/*
 * Wraps a single coupon record as one event value.
 */
package com.garlenia.qifujiaapp.data

data class CouponsEvent(
    val couponsDataModel: CouponsDataModel
)
