/*
 * Callback that starts the countdown timer held by the activity.
 */
package com.valdalin.sdk.ui

/**
 * 启动 60s 倒计时
 */
class StartCountDownAction(val activity: LoginAccountActivity) : () -> Unit {
    override fun invoke() {
        activity.countDownTimer.start()
    }

}
