package com.garlenia.kmbaselib.base.viewmodel

import com.garlenia.kmbaselib.rxbus.event.SingleLiveEvent

/** The UI requests a view model sends to its screen: loading dialog, finish, back. */
class UIChangeLiveData {
    /**
     * These are mutable and nullable. The screen registers them once in onCreate and skips null
     * ones, so a later replacement is not observed.
     */
    var showDialogEvent: SingleLiveEvent<String>? = SingleLiveEvent()
    var dismissDialogEvent: SingleLiveEvent<Any?>? = SingleLiveEvent()
    var finishEvent: SingleLiveEvent<Any?>? = SingleLiveEvent()
    var onBackPressedEvent: SingleLiveEvent<Any?>? = SingleLiveEvent()
}
