/*
 * Provides two pickers for a feedback form: a drop-down list of the three entries in
 * suggestionType, and a photo chooser that returns one image from the gallery or the camera to the
 * caller. showTypeWindow builds a new vertical list under an anchor view. It reports the tapped
 * row's index through the click callback, then dismisses the popup held in typeWindow, which is
 * the only state the object keeps between calls. showCameraWindow returns a SelectHeadImgPWindow
 * whose two choices each start a PictureSelector request; the first picked item goes to resultCall
 * and a cancel goes to cancelCall.
 */
package com.garlenia.qifujiaapp.util

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView

import com.garlenia.kmbaselib.utils.ImageFileCompressEngine
import com.garlenia.kmbaselib.utils.MyLogger
import com.garlenia.kmbaselib.utils.UpGlideEngine
import com.garlenia.qifujiaapp.R
import com.garlenia.qifujiaapp.popupwindow.SelectHeadImgPWindow
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

object SuggestionsManager {

    /**
     * Order matters here: showTypeWindow reports a row by its position in this list, so the values
     * 0, 1 and 2 passed to click stand for these entries in this order, and showTypeWindow reads
     * exactly the first three.
     */
    val suggestionType = arrayListOf("产品使用问题", "指导师服务问题", "内容违规问题")

    // The popup last shown
    private var typeWindow: PopupWindow? = null
    /**
     * Builds one row of the drop-down: it fills the width, takes its height from the qfj_dp_40
     * dimension, and centres its text vertically.
     */
    private fun createTypeView(context: Context, type: String): AppCompatTextView {
        return AppCompatTextView(context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, context.resources.getDimensionPixelOffset(R.dimen.qfj_dp_40))
            setPadding(10, 0, 0, 10)
            gravity = Gravity.CENTER_VERTICAL
            textSize = 16F
            setTextColor(Color.BLACK)
            text = type
        }
    }

    fun showTypeWindow(context: Context, view: View, click: (Int) -> Unit) {
        // The popup is built on each call, so it answers the form that opened it.
        // Width follows the anchor view, so the anchor must already be laid out. A width of 0
        // before layout would give a zero-width list.
        val containerV = LinearLayout(context).apply {
            layoutParams = ViewGroup.LayoutParams(view.width, ViewGroup.LayoutParams.WRAP_CONTENT)
            orientation = LinearLayout.VERTICAL
            setPadding(0, 10, 0, 10)
        }

        // Each row's listener calls click first and then dismisses the popup. typeWindow is
        // assigned below, before the popup is shown, so by the time a row can be tapped it already
        // refers to this popup.
        containerV.addView(createTypeView(context, suggestionType[0]).apply {
            setOnClickListener {
                click.invoke(0)
                typeWindow?.dismiss()
            }
        })

        containerV.addView(createTypeView(context, suggestionType[1]).apply {
            setOnClickListener {
                click.invoke(1)
                typeWindow?.dismiss()
            }
        })

        containerV.addView(createTypeView(context, suggestionType[2]).apply {
            setOnClickListener {
                click.invoke(2)
                typeWindow?.dismiss()
            }
        })
        containerV.background = mShape(context, Color.WHITE, Color.parseColor("#eeeeee"), 5, 1)

        // isFocusable lets the popup take focus so key events such as back reach it. Any popup
        // already held in typeWindow is replaced here without being dismissed.
        typeWindow = PopupWindow(containerV).apply {
            width = view.width
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            isFocusable = true
        }
        typeWindow?.showAsDropDown(view)
    }
    /**
     * Returns only the chooser window. The picked image does not come back as a return value; it
     * arrives later through the PictureSelector listeners below.
     */
    fun showCameraWindow(appCompatActivity: AppCompatActivity, cancelCall: () -> Unit, resultCall: (LocalMedia) -> Unit): SelectHeadImgPWindow {
       return SelectHeadImgPWindow(appCompatActivity, object : SelectHeadImgPWindow.OnSelectItem {
            override fun onGallery() {
                // The gallery path allows a single image, loads it with the Glide engine and runs
                // it through the compress engine before onResult is called.
                PictureSelector.create(appCompatActivity)
                    .openGallery(SelectMimeType.ofImage())
                    .setSelectionMode(SelectModeConfig.SINGLE)
                    .setImageEngine(UpGlideEngine.createGlideEngine())
                    .setCompressEngine(ImageFileCompressEngine())
                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: ArrayList<LocalMedia>?) {
                            MyLogger.i(
                                javaClass.simpleName,
                                "onGallery============>result:${result}"
                            )
                            // A null or empty result falls through to the toast below. A non-empty
                            // list passes only its first item to resultCall, which covers every
                            // case because the selection mode is SINGLE.
                            if (result != null) {
                                MyLogger.i(
                                    javaClass.simpleName,
                                    "onGallery============>result:${result.size}"
                                )
                                if (result.size > 0) {
                                    resultCall.invoke(result.get(0))
                                    return
                                }
                            }
                            showShort(
                                "图片资源错误，请更换图片后再试!",
                                appCompatActivity
                            )
                        }

                        // Cancelling the gallery is reported through cancelCall, and no toast is
                        // shown in that case.
                        override fun onCancel() {
                            cancelCall.invoke()
                        }
                    })
            }

            override fun onCamera() {
                // The camera path sets compression only, with no selection mode or image engine.
                // The first captured item goes to resultCall.
                PictureSelector.create(appCompatActivity)
                    .openCamera(SelectMimeType.ofImage())
                    .setCompressEngine(ImageFileCompressEngine())
                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: ArrayList<LocalMedia>?) {
                            MyLogger.i(
                                javaClass.simpleName,
                                "onCamera============>result:${result}"
                            )
                            if (result != null) {
                                MyLogger.i(
                                    javaClass.simpleName,
                                    "onCamera============>size:${result.size}"
                                )
                                if (result.size > 0) {
                                    resultCall.invoke(result.get(0))
                                    return
                                }
                            }
                        }

                        override fun onCancel() {
                            cancelCall.invoke()
                        }
                    })
            }
        })
    }
}
