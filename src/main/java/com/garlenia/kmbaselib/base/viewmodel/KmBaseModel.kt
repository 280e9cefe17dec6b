package com.garlenia.kmbaselib.base.viewmodel

/**
 * Model 基类
 */
open class KmBaseModel {
}
