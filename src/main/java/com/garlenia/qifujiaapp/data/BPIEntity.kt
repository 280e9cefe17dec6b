/*
 * Mutable holder of four nullable strings, with percent kept as a String, not a number.
 */
package com.garlenia.qifujiaapp.data

data class BPIEntity(var t: String?, var sd: String?, var at: String?, var percent: String?)
