package com.valdalin.sdk.utils

import android.content.Context
import com.garlenia.kmbaselib.utils.MyLogger as LogUtil
import com.garlenia.kmbaselib.widget.KmProgress

/**
 * Holds one reusable progress dialog. instance is a lazily created shared object.
 */
class LoadingUtil {

    private var dialog: KmProgress? = null

    private var dialogContext: Context? = null

    /**
     * 关闭加载动画
     */
    fun dismissDialog() {
        try {
            if (dialog?.isShowing == true) {
                dialog?.dismiss()
            }
        } catch (e: Throwable) {
            LogUtil.e("dismissDialog------------->${e.cause}:::${e.message}")
        }
    }

    /**
     * 展示加载动画
     */
    fun showDialog(context: Context, title: String = "") {
        try {
            // Hides a showing dialog before reshowing it with the new message. The dialog is built
            // for the given context and reused while that context stays the same.
            dismissDialog()
            if (dialog == null || dialogContext !== context) {
                dialog = KmProgress(context)
                dialogContext = context
            }
            dialog?.setMessage(title)
            dialog?.show()
        } catch (e: Throwable) {
            LogUtil.e("showDialog------------->${e.cause}:::${e.message}")
        }
    }


    companion object {
        @get:JvmName("instance")
        val instance: LoadingUtil by lazy {
            LoadingUtil()
        }

        fun getInstance(): LoadingUtil = instance
    }


}
