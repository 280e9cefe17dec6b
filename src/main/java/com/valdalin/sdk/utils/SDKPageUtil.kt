package com.valdalin.sdk.utils

import android.content.Context
import android.content.Intent
import com.valdalin.sdk.ui.LoginAccountActivity
import com.valdalin.sdk.ui.SDKWebActivity

/** Opens the SDK's own pages. */
object SDKPageUtil {
    fun goWEB(context: Context, title: String, url: String) {
        // No FLAG_ACTIVITY_NEW_TASK is added, so context should be an Activity.
        context.startActivity(
            Intent(context, SDKWebActivity::class.java).putExtra("title", title).putExtra("url", url)
        )
    }

    /** The phone and SMS code login page. */
    fun goLoginAccount(context: Context) {
        // Same as goWEB: an Activity context is expected.
        context.startActivity(Intent(context, LoginAccountActivity::class.java))
    }
}
