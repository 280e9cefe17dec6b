/*
 * Gson fills each response body into this holder, writing the private fields directly, so the
 * setters only serve code that builds one by hand.
 */
package com.garlenia.kmbaselib.http;

import com.google.gson.annotations.SerializedName;

/** The backend's envelope: {"code":200,"message":"…","data":…}; success is code 200. */
public class BaseResponse<T> {
    private int code;
    private String message;
    /**
     * The JSON key is "data"; if it is absent, result stays null.
     */
    @SerializedName("data")
    private T result;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }
}
