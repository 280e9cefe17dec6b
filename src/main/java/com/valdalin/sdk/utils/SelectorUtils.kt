/*
 * Connects the picture picker to the upload. For each picked picture, its path and size fetch
 * upload credentials through SDKRequestManager.getQCloudKey, and QCloudManager.initCOS uploads it.
 * Each finished upload adds one entry to a shared JSONArray. The listener hears once, when the
 * array holds as many entries as pictures were picked, or at once with status 0 on cancel.
 */
package com.valdalin.sdk.utils

import android.app.Activity
import com.garlenia.kmbaselib.business.bean.QCDoudStsBean
import com.garlenia.kmbaselib.utils.ImageCropEngine
import com.garlenia.kmbaselib.utils.ImageFileCompressEngine
import com.garlenia.kmbaselib.utils.UpGlideEngine
import com.google.gson.Gson
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.valdalin.sdk.SDKManager
import com.valdalin.sdk.call.QFJSDKFileCallBack
import java.io.File
import org.json.JSONArray
import org.json.JSONObject

object SelectorUtils {

    /**
     * Lets the user pick up to num pictures (an avatar is cropped), uploads each with its own
     * upload credentials, and reports them all at once, tagged with the id of datas.
     */
    fun startSDKCall(activity: Activity, datas: String?, isAvatar: Boolean, num: Int, listener: QFJSDKFileCallBack) {
        // num of 1 or less picks one picture; anything larger allows several, up to num.
        val selector = PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofImage())
            .setSelectionMode(if (num > 1) SelectModeConfig.MULTIPLE else SelectModeConfig.SINGLE)
            .setMaxSelectNum(num)
            .setImageEngine(UpGlideEngine.createGlideEngine())
            .setCompressEngine(ImageFileCompressEngine())
        // Only an avatar gets the crop step.
        if (isAvatar) selector.setCropEngine(ImageCropEngine())
        selector.forResult(object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>) {
                val files = JSONArray()
                result.forEach { media ->
                    val path = media.availablePath
                    // File.length is 0 for a path that does not exist, so such a picture is sent
                    // with size 0.
                    val file = JSONObject().put("data", path).put("size", File(path).length())
                    // Each picture's request and upload run on their own. Entries can finish in
                    // any order, so the data order may differ from the pick order.
                    SDKRequestManager.getQCloudKey(activity, file.toString()) { sts ->
                        QCloudManager.initCOS(activity, Gson().fromJson(sts, QCDoudStsBean::class.java), path, null) { key, url ->
                            synchronized(files) {
                                // The lock keeps the append and the count check together, so
                                // exactly one upload sees the full count. With three pictures,
                                // only the third completion calls back. An upload that never
                                // answers keeps the count short, and nothing is reported.
                                files.put(JSONObject().put("key", key).put("url", url))
                                if (files.length() == result.size) callBack(datas, 1, files, listener)
                            }
                        }
                    }
                }
            }

            override fun onCancel() {
                callBack(datas, 0, JSONArray(), listener)
            }
        })
    }

    /**
     * Builds, for example, {"status":1,"data":[{"key":…,"url":…}]}, before formatIDToJson adds the
     * id from datas.
     */
    private fun callBack(datas: String?, status: Int, files: JSONArray, listener: QFJSDKFileCallBack) {
        val result = JSONObject().put("status", status).put("data", files).toString()
        listener.callBack(SDKManager.instance.formatIDToJson(datas, result))
    }
}
