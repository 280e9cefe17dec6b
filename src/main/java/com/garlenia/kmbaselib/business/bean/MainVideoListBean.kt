/*
 * Holds the cover, name and url strings for one video list item.
 */
package com.garlenia.kmbaselib.business.bean

data class MainVideoListBean(
    val cover: String,
    val name: String,
    val url: String
)
