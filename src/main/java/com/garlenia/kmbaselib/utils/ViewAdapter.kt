/*
 * Binds layout attributes to views through static data-binding adapters, so XML can attach
 * commands and styling without listener code. Click, long click, focus, text and editor events are
 * turned into BindingCommand.execute calls, and the click throttling reads the shared, mutable
 * CLICK_INTERVAL each time onClickCommand subscribes. Other adapters set visibility, enabled
 * state, backgrounds picked by skin code, compound drawables, text colors, badge labels and a
 * looping fade. Each adapter runs whenever its bound value changes; the ones using setOn…Listener
 * replace earlier listeners, while addTextChangedListener adds another watcher each time.
 */
package com.garlenia.kmbaselib.utils

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationSet
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.blankj.utilcode.util.ToastUtils
import com.garlenia.kmbaselib.R
import com.garlenia.kmbaselib.base.BaseApplication
import com.garlenia.kmbaselib.base.binding.commend.BindingCommand
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.view.longClicks

import java.util.concurrent.TimeUnit

import kotlin.jvm.JvmStatic

object ViewAdapter {
    //防多次点击间隔时长（秒）
    var CLICK_INTERVAL = 1L

    /**
     * 替换View#setOnClickListener
     */
    @BindingAdapter(value = ["onClickCommand", "isThrottleFirst"], requireAll = false)
    @JvmStatic
    fun onClickCommand(view: View, clickCommand: BindingCommand<*>?, isThrottleFirst: Boolean) {
        // With requireAll = false a missing isThrottleFirst attribute arrives as false, so
        // throttling only happens when the layout asks for it.
        if (isThrottleFirst) {
            // throttleFirst lets the first click through and ignores the rest until CLICK_INTERVAL
            // seconds have passed from that click.
            view.clicks().throttleFirst(CLICK_INTERVAL, TimeUnit.SECONDS).subscribe {
                clickCommand?.execute()
            }
        } else {
            view.clicks().subscribe {
                clickCommand?.execute()
            }
        }
    }

    /**
     * 替换View#setOnLongClickListener
     */
    @BindingAdapter(value = ["onLongClickCommand"], requireAll = false)
    @JvmStatic
    fun onLongClickCommand(view: View, clickCommand: BindingCommand<*>?) {
        // Long clicks are never throttled; a null command means the long click is received but
        // nothing runs.
        view.longClicks().subscribe {
            clickCommand?.execute()
        }
    }

    /**
     * 替换View#setEnabled
     */
    @BindingAdapter(value = ["misEnabled"], requireAll = false)
    @JvmStatic
    fun mIsEnabled(view: View, misEnabled: Boolean) {
        view.isEnabled = misEnabled
    }

    /**
     * 按皮肤编号设置背景
     */
    @JvmStatic
    @BindingAdapter(value = ["skin"], requireAll = false)
    fun skin(view: View, skin: Int) {
        // A skin code that matches no branch leaves the current background untouched;
        // VAL_8568FA_Line_FFFFFF and VAL_BG_Line pass the same arguments and so draw the same
        // background.
        when (skin) {
            SkinUtil.VAL_8568FA_Line_FFFFFF -> {
                view.background = SkinUtil.paintRectLineDrawable(
                    view.context,
                    R.color.color_trans,
                    R.color.color_AAAAAA,
                    3,
                    4
                )
            }
            SkinUtil.VAL_8568FA_Line_ITEM -> {
                view.background = SkinUtil.paintRectLineDrawable(
                    view.context,
                    R.color.color_trans,
                    R.color.color_8568FA,
                    3,
                    4
                )
            }
            SkinUtil.VAL_8568FA_Line -> {
                view.background = SkinUtil.paintRectLineDrawable(
                    view.context,
                    R.color.color_trans,
                    R.color.color_8568FA,
                    3,
                    2
                )
            }
            // Only this branch and VAL_BG call paintRectDrawable, which takes a single color; the
            // others pass both a fill and a line color.
            SkinUtil.VAL_8568FA -> {
                view.background = SkinUtil.paintRectDrawable(view.context, R.color.color_8568FA, 5)
            }
            SkinUtil.VAL_TRAN_BG -> {
                view.background = SkinUtil.paintRectLineDrawable(
                    view.context,
                    R.color.color_trans,
                    R.color.color_AAAAAA,
                    10,
                    2
                )
            }
            SkinUtil.VAL_BG_Line -> {
                view.background = SkinUtil.paintRectLineDrawable(
                    view.context,
                    R.color.color_trans,
                    R.color.color_AAAAAA,
                    3,
                    4
                )
            }
            SkinUtil.VAL_BG -> {
                view.background = SkinUtil.paintRectDrawable(view.context, R.color.color_white, 5)
            }
        }
    }

    /**
     * requestFocus
     */
    @BindingAdapter("requestFocus")
    @JvmStatic
    fun requestFocusCommand(view: View, needRequestFocus: Boolean) {
        if (needRequestFocus) {
            // In touch mode, requestFocus fails for a view that is not focusable in touch mode, so
            // this flag is set first.
            view.isFocusableInTouchMode = true
            view.requestFocus()
        } else {
            view.clearFocus()
        }
    }

    /**
     * 焦点变化监听
     */
    @BindingAdapter("onFocusChangeCommand")
    @JvmStatic
    fun onFocusChangeCommand(view: View, onFocusChangeCommand: BindingCommand<Boolean?>?) {
        // Replaces any earlier focus listener and forwards hasFocus on every focus change, both
        // gain and loss.
        view.setOnFocusChangeListener { v, hasFocus ->
            onFocusChangeCommand?.execute(hasFocus)
        }
    }

    /**
     * visible or gone
     */
    @BindingAdapter(value = ["isVisible"], requireAll = false)
    @JvmStatic
    fun isVisible(view: View, visibility: Boolean) {
        // GONE removes the view from layout, so siblings move into its space; isVisibleOrInVisible
        // keeps the space instead.
        if (visibility) {
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.GONE
        }
    }

    /**
     * 设置文字颜色和背景色
     */
    @BindingAdapter(value = ["setTxtColor", "setTxtBgColor"], requireAll = false)
    @JvmStatic
    fun setTxtLColor(view: View, setTxtColor: String?, setTxtBgColor: String?) {
        // For a non-empty setTxtColor this white color is set and then overwritten below; the
        // value must be hex digits without '#', e.g. "FF0000" becomes "#FF0000", and
        // Color.parseColor throws IllegalArgumentException on anything it cannot parse.
        if (!setTxtColor.isNullOrEmpty()) {
            (view as TextView).setTextColor(Color.parseColor("#ffffff"))
        }
        if (null != setTxtColor && setTxtColor.isNotEmpty()) {
            (view as TextView).setTextColor(Color.parseColor("#$setTxtColor"))
        }
        // A null or empty background color falls back to the ic_tv_purple drawable; otherwise a
        // solid color parsed the same way as the text color is used.
        if (setTxtBgColor.isNullOrEmpty()) {
            (view as TextView).background =
                ContextCompat.getDrawable(view.context, R.drawable.ic_tv_purple)
        }
        if (null != setTxtBgColor && setTxtBgColor.isNotEmpty()) {
            (view as TextView).setBackgroundColor(Color.parseColor("#$setTxtBgColor"))
        }
    }

    @BindingAdapter(value = ["viewAnimation"], requireAll = false)
    @JvmStatic
    fun setViewAnimation(view: View, viewAnimation: Boolean) {
        // Passing false does nothing, so an animation already running on the view keeps going.
        if (viewAnimation) {
            val animationSet = AnimationSet(true)
            // Alpha goes from 0.1 to 1.0 over 500 ms, then REVERSE with INFINITE repeats fades it
            // back, so the view pulses in one-second cycles indefinitely.
            val alphaAnimation = AlphaAnimation(0.1f, 1.0f)
            alphaAnimation.duration = 500
            alphaAnimation.repeatCount = AlphaAnimation.INFINITE
            alphaAnimation.repeatMode = AlphaAnimation.REVERSE
            animationSet.addAnimation(alphaAnimation)
            view.startAnimation(animationSet)
        }
    }

    /**
     * visible or invisible
     */
    @BindingAdapter(value = ["isVisibleOrInVisible"], requireAll = false)
    @JvmStatic
    fun isVisibleOrInVisible(view: View, visibility: Boolean) {
        // INVISIBLE hides the view but keeps its layout space, unlike GONE in isVisible.
        if (visibility) {
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.INVISIBLE
        }
    }

    /**
     * Styles a TextView as a badge whose background, text color and suffix depend on home_type,
     * using home_type_txt as the leading number or label.
     */
    @BindingAdapter(value = ["home_type", "home_type_txt", "showTxtOrImg"], requireAll = false)
    @JvmStatic
    fun setType(view: View, home_type: String?, home_type_txt: String?, showTxtOrImg: Boolean) {
        // When showTxtOrImg is true the view is left as it is.
        if (!showTxtOrImg) {
            var home_type_limit = home_type_txt
            if (null == home_type_limit || TextUtils.isEmpty(home_type_limit)
            ) {
                // A null or empty label becomes "", so the badge shows only the suffix; with "12"
                // and type "zan" the text is "12个赞".
                home_type_limit = ""
            }
            if (!TextUtils.isEmpty(home_type)) {
                // A home_type other than special, zan or shot, or an empty one, leaves the view
                // unchanged.
                when (home_type) {
                    "special" -> {
                        (view as TextView).background =
                            ContextCompat.getDrawable(view.context, R.drawable.shape_grey_10)
                        view.setTextColor(
                            ContextCompat.getColor(
                                view.context,
                                R.color.color_d3791f
                            )
                        )
                        view.text = "$home_type_limit" + "播放量"
                    }
                    "zan" -> {
                        (view as TextView).background =
                            ContextCompat.getDrawable(view.context, R.drawable.shape_blue_8)
                        view.setTextColor(
                            ContextCompat.getColor(
                                view.context,
                                R.color.color_white
                            )
                        )
                        view.text = "$home_type_limit" + "个赞"
                    }
                    "shot" -> {
                        (view as TextView).background =
                            ContextCompat.getDrawable(view.context, R.drawable.shape_red_9)
                        view.setTextColor(
                            ContextCompat.getColor(
                                view.context,
                                R.color.color_white
                            )
                        )
                        view.text = "$home_type_limit" + "人正在拍"
                    }
                }
            }
        }

    }


    /**
     * requestFocus
     */
    @BindingAdapter(value = ["requestFocus"], requireAll = false)
    @JvmStatic
    fun requestFocusCommand(editText: EditText, needRequestFocus: Boolean) {
        if (needRequestFocus) {
            // The cursor is moved to the end of the current text before focusing, so typing
            // continues after the existing content.
            editText.setSelection(editText.text.length)//设置光标
            editText.requestFocus()
            val imm = editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // SHOW_IMPLICIT is only a request, so the system may decide not to show the keyboard.
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)//显示输入法
        }
        // Runs in both branches; false stops touch-mode focusability but does not clear focus the
        // view already has.
        editText.setFocusableInTouchMode(needRequestFocus)
    }
    /**
     * textview上下左右的图标
     */
    @BindingAdapter(
        value = ["drawTop", "drawBottom", "drawRight", "drawLeft"],
        requireAll = false
    )
    @JvmStatic
    fun setDraw(
        mTextView: TextView,
        drawTop: Int,
        drawBottom: Int,
        drawRight: Int,
        drawLeft: Int
    ) {
        // The framework takes left, top, right, bottom, which differs from the attribute order;
        // unset attributes arrive as 0, meaning no drawable on that side.
        mTextView.setCompoundDrawablesWithIntrinsicBounds(drawLeft, drawTop, drawRight, drawBottom)
    }

    @BindingAdapter(value = ["textChanged"], requireAll = false)
    @JvmStatic
    fun addTextChangedListener(editText: EditText, textChanged: BindingCommand<String>?) {
        // Each call adds another watcher, so binding this attribute again means the command runs
        // once per watcher added.
        editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                textChanged?.let {
                    // Both branches pass the current text; an empty field is sent as "".
                    if (TextUtils.isEmpty(s.toString())) {
                        it.execute("")
                    } else {
                        it.execute(s.toString())
                    }
                }
            }

            override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }
        })

    }

    @BindingAdapter(
        value = ["addFaceOnEditorActionListener"],
        requireAll = false
    )
    @JvmStatic
    fun addFaceEditorActionListene1(
        mEditText: EditText,
        addFaceOnEditorActionListener: BindingCommand<EditTextBean?>?
    ) {
        // Returns true for every action, so the IME action is consumed and the default handling
        // for it never runs; the command gets the EditText together with the actionId.
        mEditText.setOnEditorActionListener { v, actionId, event ->
            addFaceOnEditorActionListener?.execute(EditTextBean(mEditText, actionId))
            true
        }
    }

    @BindingAdapter(value = ["goToText"], requireAll = false)
    @JvmStatic
    fun goToText(editText: EditText, textChanged: BindingCommand<String?>?) {
        // This replaces any earlier editor-action listener, including the one set by
        // addFaceOnEditorActionListener, if both are bound on the same view.
        editText.setOnEditorActionListener { v, actionId, event ->
            when (actionId) {
                // Only IME_ACTION_GO is handled; any other action returns false so the default
                // handling still happens.
                EditorInfo.IME_ACTION_GO -> {
                    // Empty input shows the str_input_content toast and consumes the action
                    // without running the command.
                    if (TextUtils.isEmpty(v.text.toString())) {
                        ToastUtils.showShort(
                            BaseApplication.Companion.getBaseApplication()?.getString(
                                R.string.str_input_content
                            )
                        )
                        return@setOnEditorActionListener true
                    }
                    textChanged?.execute(v.text.toString())
                    true
                }
                else -> false
            }
        }
    }

    @BindingAdapter(value = ["searchText"], requireAll = false)
    @JvmStatic
    fun searchText(editText: EditText, textChanged: BindingCommand<*>?) {
        editText.setOnKeyListener { v, keyCode, event -> // 修改回车键功能
            // 按下的是回车键且为抬起事件
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
                textChanged?.execute()
            }
            // Returning false lets the EditText still process the key itself.
            false
        }
    }

    /**
     * 携带EditText及其editor action code
     */
    class EditTextBean(var editText: EditText, var code: Int)
}
