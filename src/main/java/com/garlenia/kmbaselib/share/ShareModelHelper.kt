/*
 * Share payload; only url is mutable; id defaults to 0.
 */
package com.garlenia.kmbaselib.share

data class ShareModelHelper(
        var url: String,///分享地址
        val title: String,///分享题目
        val image: String,//封面图片
        val id: Int = 0
){

}
