/*
 * Base ViewModel that turns loading-dialog, finish and back-press requests into events on one
 * lazily created UIChangeLiveData, which the screen observes through getUIChangeListener().
 * Coroutine work started here runs in viewModelScope.
 */
package com.garlenia.kmbaselib.base.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.garlenia.kmbaselib.base.binding.commend.BindingAction
import com.garlenia.kmbaselib.base.binding.commend.BindingCommand
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

open class KmBaseViewModel (application: Application) : AndroidViewModel(application) {

    val baseUIChangeListener: UIChangeLiveData by lazy { UIChangeLiveData() }

    fun showDialog() {
        showDialog("加载中...")
    }

    fun showDialog(title: String) {
        // postValue can be called from any thread, and the ?. skips the request when the event is
        // null.
        baseUIChangeListener.showDialogEvent?.postValue(title)
    }

    fun dismissDialog() {
        baseUIChangeListener.dismissDialogEvent?.postValue(null)
    }

    //--------------------显示界面动作请求--------------------

    fun getUIChangeListener(): UIChangeLiveData = baseUIChangeListener

    open fun finish() {
        baseUIChangeListener.finishEvent?.call()
    }

    fun onBackPressed() {
        baseUIChangeListener.onBackPressedEvent?.call()
    }



    //点击返回，关闭界面
    var blackClick: BindingCommand<Boolean> = BindingCommand(BindingAction {
        // This goes through the open finish(), so a subclass that overrides finish also changes
        // what this command does.
        finish()
    })


    fun launchOnUI(block: suspend CoroutineScope.() -> Unit) {
        // viewModelScope cancels the block when the ViewModel is cleared.
        viewModelScope.launch { block() }
    }
}
