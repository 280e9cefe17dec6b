/*
 * Holds version details as nullable Strings that default to null, and is Serializable.
 */
package com.garlenia.kmbaseui.bean

import java.io.Serializable

data class VersionBean(
    var version:String ?=null,
    var desc : String ?=null,
    var download_url :String ?=null,
    var is_force_update :String ?=null
) :Serializable
