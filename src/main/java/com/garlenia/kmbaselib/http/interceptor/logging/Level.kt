/*
 * Four logging levels, declared from NONE up to BODY.
 */
package com.garlenia.kmbaselib.http.interceptor.logging

enum class Level {
    NONE,
    BASIC,
    HEADERS,
    BODY,

}
