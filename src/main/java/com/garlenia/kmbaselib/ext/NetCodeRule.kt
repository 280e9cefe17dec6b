/*
 * Integer server codes; callForApiRequest compares a response code with CODE_sucess (200) to
 * choose loadSuccess.
 */
package com.garlenia.kmbaselib.ext

object NetCodeRule {
    /**
     * 标识成功的Code
     */
    val CODE_sucess = 200

    /**
     * 当前用户未登陆
     */
    val CODE_no_login = -1001

    /**
     * 在异地登录的Code
     */
    val CODE_login_other = -1008

    /**
     * Token有效期限
     */
    val CODE_login_pass_time = -1000
}
