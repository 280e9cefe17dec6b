package com.garlenia.qifujiaapp.util

import android.content.Context
import com.garlenia.kmbaselib.widget.KmProgress

/**
 * Holds at most one progress dialog. It is shared through the lazy singleton in the companion.
 */
class LoadingUtil {
    private var loadingDialog: KmProgress? = null

    fun show(context: Context) {
        try {
            // Any showing dialog is dismissed first. The same instance is then shown again, so the
            // Context of the first call is kept even when later calls pass another.
            if (loadingDialog != null) {
                loadingDialog?.cancel()
            }
            if (loadingDialog == null) {
                loadingDialog = KmProgress(context)
            }
            loadingDialog?.setMessage("")
            loadingDialog?.show()
        } catch (ignored: Throwable) {
        }
    }

    fun cancel() {
        try {
            loadingDialog?.cancel()
        } catch (ignored: Throwable) {
        }
    }

    companion object {
        val load: LoadingUtil by lazy {
            LoadingUtil()

        }
    }
}
