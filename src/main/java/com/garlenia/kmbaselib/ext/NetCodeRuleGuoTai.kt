/*
 * String server codes; callForApiRequestGuoTai treats only a code equal to CODE_sucess ("0") as
 * success, and because codes are compared as text, "000001" never matches "1".
 */
package com.garlenia.kmbaselib.ext

object NetCodeRuleGuoTai {

    /**
     * 标识成功的Code
     */
    val CODE_sucess = "0"

    /**
     * 当前用户未登陆
     */
    val CODE_no_login = "-1001"

    /**
     * 在异地登录的Code
     */
    val CODE_login_other = "100002"

    /**
     * 已经收藏了
     */
    val CODE_Have_Collection = "110001"

    /**
     * Token有效期限
     */
    val CODE_login_pass_time = "100009"

    /**
     * 数据错误
     */
    val CODE_DATA_ERROR = "000001"
}
