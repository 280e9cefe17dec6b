/*
 * Mutable record of one demo entry; every field, play count included, is a String.
 */
package com.garlenia.kmbaselib.business.bean

data class APPDemosBean(
    var path: String,
    var name: String,
    var desc: String,
    var play_num: String
)
