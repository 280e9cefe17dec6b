/*
 * Event data carrying two mutable strings, an fName and a title.
 */
package com.garlenia.kmbaselib.rxbus.event

data class UpdataName(var fName:String,var title:String)
