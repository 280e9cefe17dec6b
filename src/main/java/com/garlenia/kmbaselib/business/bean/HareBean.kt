/*
 * Groups an integer code, a message string and a list of HospitalBean entries.
 */
package com.garlenia.kmbaselib.business.bean

data class HareBean(
    val code: Int,
    val `data`: List<HospitalBean>,
    val message: String
)
