/*
 * Failure carrying a numeric code; msg is set only by the code-and-message constructor, so reading
 * it otherwise throws.
 */
package com.garlenia.kmbaselib.http

class ResponseThrowable : Exception {
    var code: Int = 0
    lateinit var msg: String

    constructor(throwable: Throwable, code: Int) : super(throwable) {
        this.code = code
    }

    constructor(code: Int, msg: String) : super() {
        this.code = code
        this.msg = msg
    }
}
