/*
 * Immutable holder of three non-null strings; equality and hashing use all three.
 */
package com.garlenia.qifujiaapp.data

data class CountryCodeModel(val code: String, val name: String, val py: String)
