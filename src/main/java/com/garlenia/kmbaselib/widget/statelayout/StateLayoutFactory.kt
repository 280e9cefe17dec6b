/*
 * Supplies four Int values for the state layouts: normal message, network error, loading and empty
 * data.
 */
package com.garlenia.kmbaselib.widget.statelayout

/**
 * 默认4种状态布局，普通提示,loading,重试，暂无数据(默认空view)
 */
interface StateLayoutFactory {
    val normalMsg: Int
    val neterr: Int
    val loading: Int
    val dataEmpty: Int

}
