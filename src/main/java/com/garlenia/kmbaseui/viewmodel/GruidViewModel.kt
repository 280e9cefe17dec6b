/*
 * Drives a two-step guide screen: the first next-page click sets isFristGuideEvent to false, and a
 * click after that opens the home route.
 */
package com.garlenia.kmbaseui.viewmodel

import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter
import com.garlenia.kmbaselib.base.binding.commend.BindingAction
import com.garlenia.kmbaselib.base.binding.commend.BindingCommand
import com.garlenia.kmbaselib.base.viewmodel.KmBaseViewModel
import com.garlenia.kmbaselib.rxbus.event.SingleLiveEvent

class GruidViewModel(application: Application) : KmBaseViewModel(application) {

    var nextPageClick: BindingCommand<Boolean> = BindingCommand(object : BindingAction {
        override fun call() {
            // The !! needs isFristGuideEvent to hold a value before any click, or this throws; the
            // field is declared below, but the action reads it only when it runs.
            if (isFristGuideEvent.value!!) {
                isFristGuideEvent.value = false
            } else {
                ARouter.getInstance().build("/app/_HomeActivity").navigation()
            }
        }
    })

    var isFristGuideEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()

}
