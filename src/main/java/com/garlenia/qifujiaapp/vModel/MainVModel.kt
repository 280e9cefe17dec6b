/*
 * Holds the main screen's title and a one-shot callPay event for the view to observe, and gives a
 * back command that closes the screen through finish().
 */
package com.garlenia.qifujiaapp.vModel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.garlenia.kmbaselib.base.binding.commend.BindingAction
import com.garlenia.kmbaselib.base.binding.commend.BindingCommand
import com.garlenia.kmbaselib.base.viewmodel.KmBaseViewModel
import com.garlenia.kmbaselib.rxbus.event.SingleLiveEvent

class MainVModel(application: Application) : KmBaseViewModel(application) {

    //主标题
    var title = MutableLiveData<String>()


    val callPay = SingleLiveEvent<String>()
    //返回
    var blackBind = BindingCommand<Boolean>(object : BindingAction {
        override fun call() {
           finish()
        }
    })

}
