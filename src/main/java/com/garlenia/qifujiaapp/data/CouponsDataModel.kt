/*
 * Carries one coupon with its goods, trimming the expiry text and parsing the amount as a number.
 */
package com.garlenia.qifujiaapp.data

/**
 * 优惠券数据
 */
data class CouponsDataModel(
    val id: String,
    val state: Int,
    var expires_at: String? = "",
    /**
     * （未使用后是没有使用时间的）
     */
    var used_at: String? = "",
    val name: String,
    val goods_id: String,
    val amount: String,
    var channel: Int? = 0,
    var state_trans: String? = "",
    var channel_trans: String? = "",

    val goods: CouponsGoodsModel,
) {
    fun toDay(): String {
        expires_at?.let {
            if (it.isNotBlank()) {
                // An expiry under 11 characters is returned whole; a 19-character value keeps only
                // its first 11.
                return if (it.length < 11) {
                    it
                } else {
                    it.substring(0, 11)
                }
            }
        }
        // A null or blank expiry yields an empty string.
        return ""
    }

    /**
     * 优惠券金额
     */
    fun doubleAmount(): Double {
        // A non-numeric amount throws NumberFormatException.
        return amount.toDouble()
    }
}
