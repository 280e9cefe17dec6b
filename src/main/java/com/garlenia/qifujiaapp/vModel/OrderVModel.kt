/*
 * Holds shared observable state with no logic of its own: two OrderDataModel slots and a Boolean
 * flag that other code sets and observes, plus a binding command that calls finish().
 */
package com.garlenia.qifujiaapp.vModel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.garlenia.kmbaselib.base.binding.commend.BindingAction
import com.garlenia.kmbaselib.base.binding.commend.BindingCommand
import com.garlenia.kmbaselib.base.viewmodel.KmBaseViewModel
import com.garlenia.qifujiaapp.data.OrderDataModel

class OrderVModel(application: Application) : KmBaseViewModel(application) {

    val goOrderDetails = MutableLiveData<OrderDataModel>()

    val payData: MutableLiveData<OrderDataModel> = MutableLiveData()

    val fragmentRefresh = MutableLiveData<Boolean>()

    val callFinish = BindingCommand<Boolean>(BindingAction {
        finish()
    })

}
