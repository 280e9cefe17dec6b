/*
 * Pairs an image host string with a list of AssetsModel entries.
 */
package com.garlenia.qifujiaapp.data

import java.util.ArrayList

data class AssetsData(
    val img_host: String,//图片拼接地址
    val list: ArrayList<AssetsModel>
)
