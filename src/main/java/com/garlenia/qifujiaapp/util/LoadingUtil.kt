package com.garlenia.qifujiaapp.util

import android.content.Context
import com.garlenia.kmbaselib.widget.KmProgress

/**
 * Holds at most one progress dialog. It is shared through the lazy singleton in the companion.
 */
class LoadingUtil {
    private var loadingDialog: KmProgress? = null

    private var dialogContext: Context? = null

    fun show(context: Context) {
        try {
            // Any showing dialog is dismissed first. The dialog is built for the given context and
            // reused while that context stays the same.
            if (loadingDialog != null) {
                loadingDialog?.cancel()
            }
            if (loadingDialog == null || dialogContext !== context) {
                loadingDialog = KmProgress(context)
                dialogContext = context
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
