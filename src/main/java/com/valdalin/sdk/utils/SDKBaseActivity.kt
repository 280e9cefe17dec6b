/*
 * Base activity with a showToast helper that drops null or blank messages and posts the toast to
 * the UI thread, so any thread can call it.
 */
package com.valdalin.sdk.utils

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity

open class SDKBaseActivity: AppCompatActivity() {

    fun showToast(msg: String?) {
        if(msg.isNullOrBlank()) return
        this.runOnUiThread {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
