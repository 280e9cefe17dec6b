/*
 * Contract requiring each model to implement onCleared, which BaseModel leaves empty.
 */
package com.garlenia.kmbaselib.base.viewmodel

/**
 * Model的接口，用于确保方法一致
 */
interface IModel {
    fun onCleared()
}
