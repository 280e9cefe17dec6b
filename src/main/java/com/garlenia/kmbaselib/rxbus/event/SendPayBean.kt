/*
 * Holds three non-null strings and a flag; only isJump accepts null.
 */
package com.garlenia.kmbaselib.rxbus.event

data class SendPayBean(
    var type: String,
    //单个礼物id
    var userGiftId: String,
    //单个礼物实例id
    var userGiftInstanceId: String,
    var isJump: Boolean?
) {
}
