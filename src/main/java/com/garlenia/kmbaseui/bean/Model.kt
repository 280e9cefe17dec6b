/*
 * Pairs a model name with its model number.
 */
package com.garlenia.kmbaseui.bean

data class Model(
    val modelName: String,
    val modelNo: String  //机型编号
)
