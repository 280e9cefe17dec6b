/*
 * Holds an entry's type, two titles and image id; only number can change after construction.
 */
package com.garlenia.qifujiaapp.data

data class EvalItemModel(
    val type: Int,
    val title:String,
    val titleInfo:String,
    val imageId:Int,
    var number: Int
)
