/*
 * Ticks the checkbox first so the login button's click handler runs with it checked.
 */
package com.valdalin.sdk.ui

class ClickLoginAction(val activity: LoginAccountActivity) : () -> Unit {
    override fun invoke() {
        activity.binding.cbLoginAccount.isChecked = true
        activity.binding.tvLoginAccountButton.performClick()
    }

}
