/*
 * Immutable record pairing numeric type and module codes with their _trans text.
 */
package com.garlenia.qifujiaapp.data

data class FocusIndexEntity(
    val type: Int,
    val type_trans: String,
    val module: Int,
    val module_trans: String,
    val id: String,
    val state: Int
)
