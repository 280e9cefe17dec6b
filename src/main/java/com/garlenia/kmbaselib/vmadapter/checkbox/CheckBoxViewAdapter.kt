/*
 * Binds a CheckBox's checked-state changes to a BindingCommand, forwarding each new checked value.
 */
package com.garlenia.kmbaselib.vmadapter.checkbox

import android.widget.CheckBox

import androidx.databinding.BindingAdapter

import com.garlenia.kmbaselib.base.binding.commend.BindingCommand
import com.garlenia.kmbaselib.utils.MyLogger

import kotlin.jvm.JvmStatic

object CheckBoxViewAdapter {
    @JvmStatic
    @BindingAdapter(value = ["onCheckedChangedCommand"], requireAll = false)
    fun onCheckedChangedCommand(checkBox: CheckBox, bindingCommand: BindingCommand<Boolean?>) {
        MyLogger.e("------","-----1111----")
        // Replaces any earlier listener and passes only the new state to the command.
        checkBox.setOnCheckedChangeListener { compoundButton, b -> bindingCommand.execute(b) }
    }


}
