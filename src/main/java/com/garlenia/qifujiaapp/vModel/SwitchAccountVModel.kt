/*
 * Exposes one bindable command, callBack, whose action only calls the finish() inherited from
 * KmBaseViewModel; the class holds no state of its own.
 */
package com.garlenia.qifujiaapp.vModel

import android.app.Application

import com.garlenia.kmbaselib.base.binding.commend.BindingAction
import com.garlenia.kmbaselib.base.binding.commend.BindingCommand
import com.garlenia.kmbaselib.base.viewmodel.KmBaseViewModel

class SwitchAccountVModel(application: Application) : KmBaseViewModel(application) {

    val callBack: BindingCommand<Boolean> = BindingCommand(object : BindingAction {
        override fun call() {
            finish()
        }

    })
}
