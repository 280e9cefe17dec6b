package com.garlenia.kmbaselib.utils

import android.widget.Toast

/** Toasts on the application context. */
class ToastUtils private constructor() {
    companion object {
        /** Shows msg for Toast.LENGTH_SHORT (0) or Toast.LENGTH_LONG (1). */
        @JvmStatic
        fun show(msg: CharSequence?, duration: Int) {
            // A null or empty message shows nothing.
            if (msg.isNullOrEmpty()) {
                return
            }
            // Toast.makeText needs a thread with a Looper.
            Toast.makeText(Utils.getContext(), msg, duration).show()
        }

        @JvmStatic
        fun showShort(msg: CharSequence?) = show(msg, Toast.LENGTH_SHORT)
    }
}
