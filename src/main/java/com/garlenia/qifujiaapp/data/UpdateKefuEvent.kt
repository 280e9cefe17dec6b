package com.garlenia.qifujiaapp.data

/**
 * 客服信息更新事件
 */
data class UpdateKefuEvent(val keFuModel: KeFuModel)
