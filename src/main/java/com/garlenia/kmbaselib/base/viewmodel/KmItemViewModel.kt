/*
 * Base for list item models that keep the owning KmBaseViewModel for subclasses to use.
 */
package com.garlenia.kmbaselib.base.viewmodel

/**
 * Describe：关联一个ViewModel的item基类
 */
open class KmItemViewModel<VIEW_MODEL : KmBaseViewModel> {

    protected var viewModel: VIEW_MODEL

    /**
     * @param viewModel 注意，这里是要求关联ViewModel
     */
    constructor(viewModel: VIEW_MODEL) {
        this.viewModel = viewModel
    }
}
