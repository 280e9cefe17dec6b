/*
 * Data binding adapters that route a View's clicks, long clicks and focus changes to
 * BindingCommand objects through RxBinding or a listener. Another adapter requests or clears focus
 * from a bound flag. A null command leaves the events still observed, but nothing is executed.
 */
package com.garlenia.kmbaselib.utils

import android.view.View

import androidx.databinding.BindingAdapter

import com.garlenia.kmbaselib.base.binding.commend.BindingCommand
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.view.longClicks

import java.util.concurrent.TimeUnit

import kotlin.jvm.JvmStatic

object LinearLayoutAdapter {
	/**
	 * Throttle window in seconds: with isThrottleFirst, only the first click in each 1-second
	 * window runs the command, and later clicks in that window are dropped.
	 */
	val CLICK_INTERVAL = 1L

	/**
	 * 防重复点击
	 * @param clickCommand
	 */
	@JvmStatic
	@BindingAdapter(value = ["onClickCommand", "isThrottleFirst"], requireAll = false)
	fun onClickCommand(view: View, clickCommand: BindingCommand<*>?, isThrottleFirst: Boolean) {
		if (isThrottleFirst) {
			view.clicks()
					.throttleFirst(CLICK_INTERVAL, TimeUnit.SECONDS)
					.subscribe { if (clickCommand != null)  clickCommand.execute() }
		} else {
			// Without throttling, every click executes the command, including rapid repeats.
			view.clicks()
					.subscribe { if (clickCommand != null) clickCommand.execute() }
		}
	}

	/**
	 * 绑定长按事件
	 * @param clickCommand
	 */
	@JvmStatic
	@BindingAdapter(value = ["onLongClickCommand"], requireAll = false)
	fun onLongClickCommand(view: View, clickCommand: BindingCommand<*>?) {
		view.longClicks()
				.subscribe { if (clickCommand != null) clickCommand.execute() }
	}

	//requestFocus
	@JvmStatic
	@BindingAdapter(value = ["requestFocus"])
	fun requestFocusCommand(view: View, needRequestFocus: Boolean) {
		if (needRequestFocus) {
			// The view is made focusable in touch mode before requestFocus, so the request can
			// succeed on views otherwise focusable only by keyboard.
			view.isFocusableInTouchMode = true
			view.requestFocus()
		}else {
			view.clearFocus()
		}
	}

	//onFocusChangeCommand
	@JvmStatic
	@BindingAdapter(value = ["onFocusChangeCommand"])
	fun onFocusChangeCommand(view: View, onFocusChangeCommand: BindingCommand<Boolean>?) {
		// The listener forwards each focus change's hasFocus value to the command.
		view.setOnFocusChangeListener { v: View?, hasFocus: Boolean ->
			onFocusChangeCommand?.execute(hasFocus)
		}
	}
}
