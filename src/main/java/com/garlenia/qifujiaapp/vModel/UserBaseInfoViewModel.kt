/*
 * Holds the user's chosen sex and age as LiveData for data binding. The two commands set the sex
 * fields together as a pair. showSelectAge builds an age picker popup whose callback writes the
 * picked age into ageStr.
 */
package com.garlenia.qifujiaapp.vModel

import android.app.Application
import android.content.Context
import android.view.View

import androidx.lifecycle.MutableLiveData

import com.garlenia.kmbaselib.base.binding.commend.BindingAction
import com.garlenia.kmbaselib.base.binding.commend.BindingCommand
import com.garlenia.kmbaselib.base.viewmodel.KmBaseViewModel
import com.garlenia.qifujiaapp.popupwindow.SelectAgePopupwindow

class UserBaseInfoViewModel(application: Application) : KmBaseViewModel(application) {
    /**
     * Replaced with a new instance on every showSelectAge call, so only the latest popup stays
     * referenced.
     */
    var mSelectAgePopupwindow: SelectAgePopupwindow? = null

    //是否已经选择男
    val isVisibleChooseNan: MutableLiveData<Boolean> = MutableLiveData(true)

    //年龄
    val ageStr: MutableLiveData<String> = MutableLiveData("9")

    //性别
    val sexStr: MutableLiveData<String> = MutableLiveData("1")

    /**
     * The age reaches ageStr only through the onText callback, so it stays "9" until the popup
     * reports a choice.
     */
    fun showSelectAge(view: View) {
        val context: Context = view.context
        mSelectAgePopupwindow = SelectAgePopupwindow(
            context, object : SelectAgePopupwindow.OnSelectItem {
                override fun onText(age: String) {
                    ageStr.value = age
                }
            }, 3
        )
    }

    //点击男按钮
    val callNan: BindingCommand<Boolean> = BindingCommand(object : BindingAction {
        // isVisibleChooseNan and sexStr are always set together, so true pairs with "1" and false
        // with "2", which matches their starting values.
        override fun call() {
            isVisibleChooseNan.value = true
            sexStr.value = "1"
        }

    })

    //点击女按钮
    val callNv: BindingCommand<Boolean> = BindingCommand(object : BindingAction {
        override fun call() {
            isVisibleChooseNan.value = false
            sexStr.value = "2"
        }

    })

}
