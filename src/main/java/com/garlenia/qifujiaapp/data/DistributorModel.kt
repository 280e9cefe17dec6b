/*
 * A distributor with an optional parent id and level, defaulting to empty and 0.
 */
package com.garlenia.qifujiaapp.data

data class DistributorModel(
    val id: String,
    val name: String,
    var parent_id: String? = "",
    var level: Int? = 0
)
