/*
 * Pairs a numeric id with a name for one hospital entry.
 */
package com.garlenia.kmbaselib.business.bean

data class HospitalBean(
    val id: Long,
    val name: String
)
