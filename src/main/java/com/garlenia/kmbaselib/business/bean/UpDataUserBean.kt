/*
 * Mutable user-profile result of the update call; every field is a nullable string that defaults
 * to null.
 */
package com.garlenia.kmbaselib.business.bean

data class UpDataUserBean(
        var nickname: String? = null,
        var avatar: String? = null,
        var sex: String? = null,
        var age: String? = null,
        var mobile: String? = null,
        var child_name: String? = null,
        var code: String? = null,
)
