package com.garlenia.kmbaselib.business.bean

/**
 * Response payload of upDataAuthUser; every field is nullable.
 */
data class UpDataUserBean(
        var nickname: String?,
        var avatar: String?,
        var sex: String?,
        var age: String?,
        var mobile: String?,
        var child_name: String?,
        var code: String?,
)
