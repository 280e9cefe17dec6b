/*
 * Builds and shows a bottom-anchored share popup as soon as it is constructed. Init inflates the
 * layout, wires one shared click listener to its items, then creates a CustomPopWindow over the
 * activity's decor view. The listener routes taps by view id. Copy puts the model's url on the
 * clipboard, tv_genduo opens a system chooser with a plain-text send intent, and the empty area
 * closes the popup. A separate KmProgress dialog is handled through showDialog and dismissDialog,
 * which reuse one instance held in the dialog field.
 */
package com.garlenia.kmbaselib.share

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.example.zhouwei.library.CustomPopWindow
import com.garlenia.kmbaselib.R
import com.garlenia.kmbaselib.ext.showToast
import com.garlenia.kmbaselib.widget.KmProgress

class ShareHelperWindow(context: Context, private val mShareModel: ShareModelHelper) {

    lateinit var mCustomPopWindow: CustomPopWindow
    private val mActivity: Activity
    private var dialog: KmProgress? = null
    lateinit var mContext: Context

    companion object {
        val mDyClientKey = "YOUR_DOUYIN_CLIENT_KEY"
        val REQUEST_FILE_SELECT_CODE = 100
    }

    var StringACTION_STAY_IN_TT = "com.aweme.opensdk.action.stay.in.dy"
    var isStart = false

    var isDown = false

    val downVideoUrl = "ffmpeg -y -i %s -t 10 -preset superfast %s"

    var singleShareUrl = "https://tools.sharehost.example/share/?id=%s"

    val ShareQQ = 1
    val ShareSINA = 2
    val ShareWECHAT = 3
    val ShareWECHATCIRCLE = 4
    val ShareDOUYING = 5
    val ShareCopy = 6
    val ShareGunduo = 7

    public var des: String = "Facefun"

    init {
        // The context must be an Activity, or this cast throws ClassCastException when the helper
        // is constructed.
        this.mActivity = context as Activity
        mContext = context
        val contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_share_layout, null)
        // This runs before mCustomPopWindow is assigned. That is fine only because the listener
        // reads it at click time, after create() has finished.
        handleLogic(contentView)
        mCustomPopWindow = CustomPopWindow.PopupWindowBuilder(mContext)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setView(contentView)
                .setAnimationStyle(R.style.PopupAnim)
                .enableBackgroundDark(false)
                .enableOutsideTouchableDissmiss(true)
                .create()
                .showAtLocation(mActivity.window.decorView, Gravity.BOTTOM, 0, 0)

        // The only work here is clearing isDown, so each reopened popup starts with it false.
        mCustomPopWindow.popupWindow?.setOnDismissListener {
            try {
                if (isDown) {
                    isDown = false
                }
            } catch (e: Exception) {

            }

        }
    }

    private fun downVideo() {

    }


    private fun handleLogic(contentView: View) {

        val listener = View.OnClickListener { v ->
            when (v.id) {
                R.id.tv_genduo -> {
                    shareToGunDuo()
                }
                R.id.tv_douyin -> {
                    downVideo()
                }
                R.id.tv_copy //复制
                -> {
                    val cmb = mActivity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    cmb.setPrimaryClip(ClipData.newPlainText("Label", mShareModel.url))
                    "已复制带粘贴面板".showToast()
                }
                else -> mCustomPopWindow.dissmiss()
            }
        }

        // The !! makes construction fail fast if the inflated layout lacks any of these ids.
        contentView.findViewById<TextView>(R.id.tv_copy)!!.setOnClickListener(listener)
        contentView.findViewById<TextView>(R.id.tv_douyin)!!.setOnClickListener(listener)
        contentView.findViewById<TextView>(R.id.tv_genduo)!!.setOnClickListener(listener)
        contentView.findViewById<View>(R.id.ly_empty)!!.setOnClickListener(listener)

    }

    fun diss() {
        mCustomPopWindow.dissmiss()
    }


    fun shareToGunDuo() {
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.putExtra(Intent.EXTRA_TEXT, mShareModel.url)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_SUBJECT, "FaceFun")
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // The chooser result comes back to the activity's onActivityResult with request code 100.
        mActivity.startActivityForResult(Intent.createChooser(intent, "分享到"), REQUEST_FILE_SELECT_CODE)
    }


    fun showDialog(title: String) {
        // After the first call, dialog is never reset to null. Later calls dismiss and then reshow
        // the same KmProgress with the new message.
        if (dialog != null) {
            dismissDialog()
        }
        if (dialog == null) {
            dialog = KmProgress(mContext)
        }
        dialog?.setMessage(title)
        dialog?.show()
    }

    fun dismissDialog() {
        try {
            // Dismiss only when showing. Any exception is printed and swallowed, so callers may
            // call this repeatedly.
            if (dialog != null && dialog!!.isShowing) {
                dialog!!.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
