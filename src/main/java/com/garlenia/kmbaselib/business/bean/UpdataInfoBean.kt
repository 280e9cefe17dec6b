package com.garlenia.kmbaselib.business.bean

/**
 * App update offer shown by the update dialog; forceUpdate and type come from the server's
 * is_must and versionCode.
 */
class UpdataInfoBean {
    var forceUpdate: Int = 0
    var type: Int = 0
    var url: String? = null
    var versionCode: Int = 0
    var versionName: String? = null
    var description: String? = null
}
