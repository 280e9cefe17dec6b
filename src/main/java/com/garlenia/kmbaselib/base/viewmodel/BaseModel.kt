/*
 * Default model whose onCleared is empty, for subclasses to override when needed.
 */
package com.garlenia.kmbaselib.base.viewmodel

/**
 * Model基类
 */
open class BaseModel : IModel {
    override fun onCleared() {}
}
