package com.garlenia.kmbaselib.utils

import android.util.Log

/** The app's log: a tag (or a default one) and a message. */
object MyLogger {
    /**
     * Tag used by the overloads that take none.
     */
    private const val TAG = "qifujia"

    @JvmStatic
    fun e(msg: String) = e(TAG, msg)

    @JvmStatic
    fun e(tag: String, msg: String) {
        Log.e(tag, msg)
    }

    @JvmStatic
    fun i(msg: String) = i(TAG, msg)

    @JvmStatic
    fun i(tag: String, msg: String) {
        Log.i(tag, msg)
    }

    /**
     * Debug logging has only the default-tag form.
     */
    @JvmStatic
    fun d(msg: String) {
        Log.d(TAG, msg)
    }
}
