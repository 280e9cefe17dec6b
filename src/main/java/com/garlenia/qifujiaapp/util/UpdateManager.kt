/*
 * Shows the two dialogs of the app update flow from shared layouts: a prompt that names the new
 * version and starts a download on request, and a progress dialog that cannot be cancelled. In
 * appUpdate, forceUpdate decides whether the prompt can be cancelled and whether closing it ends
 * the activity. showUpdateView passes its progress text and bar to the caller's block to fill in.
 */
package com.garlenia.qifujiaapp.util

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import com.garlenia.kmbaselib.business.bean.UpdataInfoBean
import com.garlenia.kmbaseui.R

object UpdateManager {

    fun appUpdate(activity: AppCompatActivity, versionBean: UpdataInfoBean, download: () ->Unit){
        val builder = AlertDialog.Builder(activity)

        // Only an optional update (forceUpdate 0) can be cancelled with the back key. Any other
        // value keeps the dialog open until its close button is used.
        builder.setCancelable(versionBean.forceUpdate == 0)
        val layout = View.inflate(activity, R.layout.dialog_versionupdate, null)

        builder.setView(layout)

        val tvNormalUpdate = layout.findViewById<TextView>(R.id.tv_normalupdate)!!

        val tvContent = layout.findViewById<TextView>(R.id.tv_desc)!!

        val ivClose = layout.findViewById<ImageView>(R.id.iv_close)!!

        val dialog = builder.create()
        if (versionBean.forceUpdate == 0){
            dialog.setCanceledOnTouchOutside(false)
        }
        tvContent.text = ("发现新版本v" + versionBean.versionName + ",请前往更新")

        ivClose.setOnClickListener {
            dialog.dismiss()
            // A forced update (forceUpdate other than 0) finishes the calling activity when closed;
            // an optional one is only dismissed.
            if (versionBean.forceUpdate != 0){
                activity.finish()
            }
        }
        // The download button does not dismiss the dialog, so download runs while the prompt stays
        // on screen.
        tvNormalUpdate.setOnClickListener {
            download.invoke()
        }

        dialog.show()
        val window = dialog.window
        window?.setBackgroundDrawableResource(com.garlenia.kmbaselib.R.color.color_trans)
    }

    fun showUpdateView(context: Context, block: (TextView,ProgressBar) -> Unit){
        val builder = AlertDialog.Builder(context)
        builder.setCancelable(false)

        val layout = View.inflate(context, R.layout.dialog_downing, null)
        builder.setView(layout)

        val tvVersionUpdate = layout.findViewById<TextView>(R.id.tv_progress)!!
        layout.findViewById<TextView>(R.id.tv_action)!!
            .visibility = View.GONE
        val progressBar = layout.findViewById<ProgressBar>(R.id.pb_progress)!!

        val dialog = builder.create()

        dialog.show()
        // block runs right after show, so the caller receives views that are already in the
        // visible dialog. This method returns no handle to the dialog itself.
        block.invoke(tvVersionUpdate,progressBar)

        val window = dialog.window
        window?.setBackgroundDrawableResource(com.garlenia.kmbaselib.R.color.color_trans)
    }
}
