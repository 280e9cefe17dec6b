/*
 * Item model that carries an arbitrary layout type, set through multiItemType and read back by
 * getItemType.
 */
package com.garlenia.kmbaselib.base.viewmodel

/**
 * Describe：展示多类型的Item基类
 */
class MultiItemViewModel<VIEW_MODEL : BaseViewModel<BaseModel>> : ItemViewModel<VIEW_MODEL> {
    /**
     * 多布局条目类型
     */
    private lateinit var multiType: Any

    /**
     * 获取多布局条目类型
     */
    fun getItemType(): Any {
        // multiType is lateinit, so reading it before multiItemType is called throws
        // UninitializedPropertyAccessException.
        return multiType
    }

    /**
     * 设置多布局item类型
     */
    fun multiItemType(multiType: Any) {
        this.multiType = multiType
    }

    /**
     * @param viewModel 注意，这里是要求关联ViewModel
     */
    constructor(viewModel: VIEW_MODEL) : super(viewModel)

}
