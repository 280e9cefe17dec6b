/*
 * A view model whose only member, callFinish, is a binding command that calls KmBaseViewModel's
 * finish when triggered.
 */
package com.garlenia.qifujiaapp.vModel

import android.app.Application

import com.garlenia.kmbaselib.base.binding.commend.BindingAction
import com.garlenia.kmbaselib.base.binding.commend.BindingCommand
import com.garlenia.kmbaselib.base.viewmodel.KmBaseViewModel

class CouponsVModel(application: Application) : KmBaseViewModel(application) {

    val callFinish = BindingCommand<Boolean>(object : BindingAction {
        override fun call() {
            finish()
        }
    })
}
