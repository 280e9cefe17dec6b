/*
 * Gson model whose success is the error flag being false; error defaults to true, so a response
 * without it reads as failure.
 */
package com.garlenia.kmbaselib.http

import com.google.gson.annotations.SerializedName

class BaseResponseOther<T> {
    /**
     * 未报错即为成功
     */
    fun isSuccess():Boolean = !this.error
    @SerializedName("error")
    var error = true
    /**
     * 结果
     */
    @SerializedName("data")
    var result: T? = null

    /**
     * 总条数
     */
    @SerializedName("totalnums")
    var totalnums: String? = null
}
