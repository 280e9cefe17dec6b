/*
 * Mutable data holder for ten nullable text fields; none has a default, so every constructor call
 * must pass all ten.
 */
package com.garlenia.kmbaselib.rxbus.event

data class LiveDataBean (

    var starttime: String?,
    var endtime: String?,
    var mid: String?,
    var itemId: String?,
    var title: String?,
    var imgurl: String?,
    var shareImg: String?,
    var imgurlDz: String?,
    var liveId: String?,
    var description: String?
)
