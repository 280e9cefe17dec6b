/*
 * Immutable value of three integers and a flag; equality compares all four fields.
 */
package com.garlenia.qifujiaapp.data

data class BPIDegreeProgress(val index: Int, val progress: Int, val marStart: Int, val isStandard: Boolean)
