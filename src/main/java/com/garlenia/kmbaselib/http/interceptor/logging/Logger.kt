/*
 * Logging sink; DEFAULT passes the message and numeric level to OkHttp's platform logger and
 * ignores the tag.
 */
package com.garlenia.kmbaselib.http.interceptor.logging

import okhttp3.internal.platform.Platform

interface Logger {
    fun log(level: Int, tag: String, msg: String)
    companion object {
        val DEFAULT: Logger = object : Logger{
            override fun log(level: Int, tag: String, message: String) {
                Platform.get().log(message, level, null)
            }
        }
    }
}
