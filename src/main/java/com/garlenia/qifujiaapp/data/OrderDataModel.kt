/*
 * Holds one order's goods, amounts, payment state, distributor and coupon, and turns its pay and
 * creation timestamps into labelled display strings.
 */
package com.garlenia.qifujiaapp.data

data class OrderDataModel(
    val order_sn: String,
    val goods: ArrayList<OrderGoodsModel>,
    val amount: String,
    val discount: String,
    var discount_id: String? = "0",
    val pay_amount: String,
    val pay_type: String,
    var pay_at: String? = "",
    val pay_state: Int,
    var expires_at: String? = "",
    val created_at: String,
    val pay_state_trans: String,
    val pay_type_trans: String,
    var distributor: DistributorModel?,
    var coupon: CouponsDataModel?
){

    fun formatPayTime(): String {
        // Null, blank or the literal text "null" yields an empty string instead of a label.
        if(pay_at.isNullOrBlank() || pay_at == "null"){
            return ""
        } else {
            var time = pay_at
            // Cuts to the first 11 characters before the label is prefixed, e.g. a 19-character
            // timestamp keeps only its first 11.
            if(time!= null && time.length > 11){
                time = time.substring(0,11)
            }
            return "下单时间：${time}"
        }
    }

    fun formatCreateTime(): String {
        if(created_at.isNullOrBlank() || created_at == "null"){
            return ""
        } else {
            var time = created_at
            // Same 11-character cut as formatPayTime, but created_at is non-null, so no null check
            // is needed.
            if(time.length > 11){
                time = time.substring(0,11)
            }
            return "下单时间：${time}"
        }
    }

}
