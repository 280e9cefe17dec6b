package com.garlenia.qifujiaapp.newHome.ui.mine.aty.vm

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.garlenia.kmbaselib.base.binding.commend.BindingAction
import com.garlenia.kmbaselib.base.binding.commend.BindingCommand
import com.garlenia.kmbaselib.base.binding.commend.BindingConsumer
import com.garlenia.kmbaselib.base.viewmodel.KmBaseViewModel

class EditNameVM(application: Application):KmBaseViewModel(application) {
    var title=MutableLiveData<String>()
    var name=MutableLiveData<String>()
    var saveEvent=MutableLiveData<String>()

    /**
     * Setting saveEvent to "1" is the only effect of saving; the observer of saveEvent does the real save, and
     * reassigning the same value still notifies it.
     */
    var saveName=BindingCommand<Boolean>(object :BindingAction{
        override fun call() {
            saveEvent.value="1"
        }
    })

    /**
     * Mirrors each text change into name, so name holds the latest typed text, not the initial
     * value.
     */
    var textChangedTxt= BindingCommand<String>(object:BindingConsumer<String>{
        override fun call(t: String) {
            name.value=t
        }
    })


}
