/*
 * Declares the initBundle, initData and initViewObservable hooks that view base classes implement.
 */
package com.garlenia.kmbaselib.base.viewmodel

/**
 * Activity以及Fragment基类的接口，用于确保方法一致
 */
interface IView{
    fun initBundle()

    fun initData()

    fun initViewObservable()
}
