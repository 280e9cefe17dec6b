package com.garlenia.kmbaselib.base.viewmodel

/**
 * Item ViewModel 基类
 */
open class ItemViewModel<VIEW_MODEL : BaseViewModel<out BaseModel?>>(private var viewModel: BaseViewModel<out BaseModel?>) {
}
