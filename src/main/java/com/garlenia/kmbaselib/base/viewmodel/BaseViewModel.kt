package com.garlenia.kmbaselib.base.viewmodel

import android.app.Application

/**
 * ViewModel that owns an optional [BaseModel] and releases it when the ViewModel is cleared.
 */
open class BaseViewModel<M : BaseModel?>(application: Application, protected val model: M? = null) :
    KmBaseViewModel(application) {

    /**
     * The model may be null; clearing then stops at the view model.
     */
    override fun onCleared() {
        super.onCleared()
        model?.onCleared()
    }
}
