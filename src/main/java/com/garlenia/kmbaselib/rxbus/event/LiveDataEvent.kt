/*
 * Wraps a single nullable string; equality and hashing compare only that string.
 */
package com.garlenia.kmbaselib.rxbus.event

data class LiveDataEvent(
    var livedata: String?
) {
}
