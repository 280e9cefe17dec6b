/*
 * Wraps a list of Model entries, each a name and a number.
 */
package com.garlenia.kmbaseui.bean

data class XMIModelBean(
    val modelList: List<Model>
)
