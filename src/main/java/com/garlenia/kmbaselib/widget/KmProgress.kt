/*
 * Shows a modal, cancelable loading dialog with an animated KmProgressDrawable and a text message,
 * without dimming the screen behind it. A message set before the layout exists is kept in str and
 * applied in onCreate; later messages go straight to the text view. show starts the drawable's
 * animation and dismiss stops it.
 */
package com.garlenia.kmbaselib.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView

import com.garlenia.kmbaselib.R

class KmProgress(context: Context) : Dialog(context) {

    var mContext: Context? = context
    var str: String? = null
    var txt: TextView? = null
    var ivLoading: ImageView? = null
    var mKmProgressDrawable: KmProgressDrawable? = null

    init {
        setCancelable(true)
        setCanceledOnTouchOutside(false)
        window?.setDimAmount(0.0f)
        window?.setWindowAnimations(R.style.DialogWindowStyle)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.progress_km)
        txt = findViewById(R.id.tv_message)
        ivLoading = findViewById(R.id.iv_loading)
        mKmProgressDrawable = KmProgressDrawable()
        ivLoading?.setImageDrawable(mKmProgressDrawable)
        // A null or empty stored message falls back to the default loading text.
        if (TextUtils.isEmpty(str)) {
            txt?.text = "加载中..."
        } else {
            txt?.text = str
        }
    }

    fun setMessage(message: String) {
        this.str = message
        // Before onCreate the text view is still null, so the message only waits in str; an empty
        // message leaves the current text unchanged.
        if (!TextUtils.isEmpty(message) && txt != null) {
            txt?.text = this.str
        }
    }

    override fun show() {
        // On first show, super.show() runs onCreate, which creates the drawable, so the start
        // check has to come after it.
        super.show()
        if (mKmProgressDrawable?.isRunning != true)
            mKmProgressDrawable?.start()
    }

    override fun dismiss() {
        super.dismiss()
        if (mKmProgressDrawable?.isRunning == true)
            mKmProgressDrawable?.stop()
    }


}
