/*
 * Callback that forwards to the activity's startOtherLogin method when invoked.
 */
package com.valdalin.sdk.ui

class StartOtherLoginAction(val activity: LoginAccountActivity) : () -> Unit {
    override fun invoke() {
        activity.startOtherLogin()
    }

}
