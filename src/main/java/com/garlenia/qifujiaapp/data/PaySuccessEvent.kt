package com.garlenia.qifujiaapp.data

/**
 *
 * @Description:    订单支付成功事件
 */
data class PaySuccessEvent(val payType: Int)
