/*
 * Holds an image id, title and description; only count can change after construction.
 */
package com.garlenia.qifujiaapp.data

data class InformationModel(
    val imageId:Int,
    val title:String,
    val desc:String,
    var count: Int
)
