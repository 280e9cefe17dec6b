/*
 * Exposes the status bar height as an Int through one method that implementers supply.
 */
package com.garlenia.kmbaselib.widget.statelayout

/**
 * 对外提供StatusBar 比如高度
 */
interface MyBarUtils {
    fun getStatusBarHeight(): Int
}
