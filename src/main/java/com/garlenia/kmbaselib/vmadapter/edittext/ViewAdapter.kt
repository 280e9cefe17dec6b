/*
 * Data-binding adapters for EditText and TextView covering focus with keyboard, compound
 * drawables, text changes, IME actions and the Enter key. Each adapter installs one listener or
 * setting on the view and forwards values to a BindingCommand. Setting an editor-action listener
 * replaces the previous one, so addFaceOnEditorActionListener and goToText on the same EditText
 * cannot both stay active: the one bound last wins.
 */
package com.garlenia.kmbaselib.vmadapter.edittext

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.garlenia.kmbaselib.R
import com.garlenia.kmbaselib.base.BaseApplication
import com.garlenia.kmbaselib.base.binding.commend.BindingCommand
import com.garlenia.kmbaselib.utils.ToastUtils

import kotlin.jvm.JvmStatic

object ViewAdapter{
    /**
     * Pairs the editor with the IME action id so the command can tell which key fired and on which
     * field.
     */
    class EditTextBean(var editText: EditText,var code:Int)
    /**
     * EditText的获焦事件
     *
     * @param needRequestFocus 是否需要进行获焦事件
     */
    @JvmStatic
    @BindingAdapter(value = ["requestFocus"], requireAll = false)
    fun requestFocusCommand(editText: EditText, needRequestFocus: Boolean) {
        if (needRequestFocus) {
            // Puts the cursor after the existing text before focusing, so typing continues at the
            // end.
            editText.setSelection(editText.text.length)
            editText.requestFocus()
            val imm = editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
        }
        /**
         * Applied in both cases; with false, a touch no longer gives the field focus.
         */
        editText.isFocusableInTouchMode = needRequestFocus
    }

    @JvmStatic
    @BindingAdapter(value = ["drawTop","drawBottom","drawRight","drawLeft"], requireAll = false)
    fun setDraw(mTextView: TextView, drawTop: Int/*资源id*/, drawBottom: Int/*资源id*/, drawRight: Int/*资源id*/, drawLeft: Int/*资源id*/){
        // Android takes the order left, top, right, bottom. Unbound attributes arrive as 0, and 0
        // means no drawable on that side.
        mTextView.setCompoundDrawablesWithIntrinsicBounds(drawLeft,drawTop,drawRight,drawBottom)//分别设置左,上,右,下图片
    }

    /**
     * EditText的文字变化
     */
    @JvmStatic
    @BindingAdapter(value = ["textChanged"], requireAll = false)
    fun addTextChangedListener(editText: EditText, textChanged: BindingCommand<String>?) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
            // Reports the full current text after every edit. Empty or cleared text arrives as "".
            override fun afterTextChanged(s: Editable) {
                if (textChanged != null) {
                    if (TextUtils.isEmpty(s.toString())) {
                        textChanged.execute("")
                    } else {
                        textChanged.execute(s.toString())
                    }
                }
            }
        })
    }

    @JvmStatic
    @BindingAdapter(value = ["addFaceOnEditorActionListener"], requireAll = false)
    fun addFaceEditorActionListene1(mEditText: EditText, addFaceOnEditorActionListenerCommand: BindingCommand<EditTextBean>?) {
        mEditText.setOnEditorActionListener({ v, action, event ->
            addFaceOnEditorActionListenerCommand?.execute(EditTextBean(mEditText, action))
            // Returning true consumes every IME action, so the keyboard's default handling for
            // that action does not run.
            true
        })
    }



    /**
     * 输入法“前往”键提交输入内容，内容为空时提示
     */
    @JvmStatic
    @BindingAdapter(value = ["goToText"], requireAll = false)
    fun goToText(editText: EditText, textChanged: BindingCommand<String>?) {
        // Acts only on IME_ACTION_GO. Empty input shows a toast instead of running the command.
        editText.setOnEditorActionListener { v, actionId, event ->
             if (actionId == EditorInfo.IME_ACTION_GO) {
                 if (TextUtils.isEmpty(v.text.toString())){
                     ToastUtils.showShort(BaseApplication.getBaseApplication().getString(R.string.str_input_content))
                 }else{

                     textChanged?.execute(v.text.toString())
                 }
                 // Consuming GO keeps the default action from running after the command or toast.
                 true
            }else{
                 // Other action ids fall through to the platform's default handling.
                 false
             }
        }
    }

    /**
     * 回车键抬起时执行命令
     */
    @JvmStatic
    @BindingAdapter(value = ["searchText"], requireAll = false)
    fun searchText(editText: EditText, textChanged: BindingCommand<*>?) {
        // Fires on the Enter key's release only, so one press runs the command once instead of on
        // both down and up.
        editText.setOnKeyListener{ view, keyCode, _event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && _event.action == KeyEvent.ACTION_UP){
                textChanged?.execute()
            }
            // Returns false so the key event still reaches the EditText's own handling.
            false
        }
    }
}
