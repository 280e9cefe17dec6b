/*
 * Sixty-second countdown ticking each second that makes the get-code label unclickable and shows
 * the seconds left, then restores its text and clickability when done.
 */
package com.valdalin.sdk.ui

import android.annotation.SuppressLint
import android.os.CountDownTimer

class LoginAccountCountDownTimer(val activity: LoginAccountActivity) :
    CountDownTimer(60 * 1000, 1000) {

    @SuppressLint("SetTextI18n")
    override fun onTick(millisUntilFinished: Long) {
        if (activity.binding.tvLoginAccountGetCode.isClickable) {
            activity.binding.tvLoginAccountGetCode.isClickable = false
        }

        // Integer division rounds down: 59,400 ms left shows "59s".
        activity.binding.tvLoginAccountGetCode.text = "${(millisUntilFinished / 1000)}s"
    }

    override fun onFinish() {
        activity.binding.tvLoginAccountGetCode.text = "获取验证码"
        activity.binding.tvLoginAccountGetCode.isClickable = true
    }
}
