/*
 * Shares images to WeChat and opens a WeChat mini program through one lazily created shared
 * instance. Each public entry point first calls initWXAPI, which builds and registers the IWXAPI
 * once and keeps it in wxAPI, then checks that the app is installed. Image sharing loads the input
 * with Glide into a bitmap. Only when loading succeeds does shareBmp build the image message and
 * thumbnail and send the request. The outcome reaches the caller through QFJSDKWXShareCallBack.
 */
package com.valdalin.sdk.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.Toast
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.garlenia.kmbaselib.utils.MyLogger as LogUtil
import com.valdalin.sdk.QFJSDKConfig
import com.valdalin.sdk.call.QFJSDKWXMiniCallBack
import com.valdalin.sdk.call.QFJSDKWXShareCallBack
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.io.ByteArrayOutputStream

class SDKWXManager {
    companion object {
        const val kefuPath = "pages/addKefu/addKefu"
        /**
         * Created on first access under a lock, so all callers share one wxAPI.
         */
        val instance: SDKWXManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { SDKWXManager() }
    }

    /**
     * Set once by initWXAPI and reused afterwards, so the API is built with the context of the
     * first call.
     */
    private var wxAPI: IWXAPI? = null
    private val THUMB_SIZE = 150

    /**
     * 初始化微信
     */
    private fun initWXAPI(context: Context) {
        if (wxAPI == null) {
            // The true argument asks the SDK to check the app signature, and registerApp runs
            // before any request is sent.
            wxAPI = WXAPIFactory.createWXAPI(context, QFJSDKConfig.wxAPPID, true)
            wxAPI?.registerApp(QFJSDKConfig.wxAPPID)
        }
    }

    /**
     * 分享照片
     */
    private fun shareBmp(bitmap: Bitmap, scene: Boolean = false) {

        LogUtil.i("call start.............shareBmp:$scene")

        val imgObj = WXImageObject(bitmap)
        val msg = WXMediaMessage()
        msg.mediaObject = imgObj
        // Scaled to a fixed 150 by 150 square whatever the source aspect ratio, so a 600x300 image
        // also becomes 150x150.
        val thumbBmp = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true)
        // The thumbnail is recycled only when it is a fresh bitmap, leaving the caller's bitmap intact
        // for WXImageObject.
        msg.thumbData = bmpToByteArray(thumbBmp, thumbBmp !== bitmap)
        val req = SendMessageToWX.Req()
        req.apply {
            // The millisecond timestamp makes the transaction tag differ between requests sent at
            // different times.
            transaction = "img_${System.currentTimeMillis()}"
            message = msg
            // true selects the timeline scene and false selects the one-to-one chat scene.
            this.scene = if (scene) SendMessageToWX.Req.WXSceneTimeline else SendMessageToWX.Req.WXSceneSession
        }

        LogUtil.i("call start.............send")
        wxAPI?.sendReq(req)
    }

    fun bmpToByteArray(bmp: Bitmap, needRecycle: Boolean): ByteArray? {
        val output = ByteArrayOutputStream()
        // PNG is lossless, so the quality value 100 has no effect on the output.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output)
        // Recycling after compress does not affect the result, because the bytes are already in
        // output.
        if (needRecycle) {
            bmp.recycle()
        }

        val result = output.toByteArray()
        try {
            output.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return result
    }


    fun checkWX(context: Context): Boolean {
        initWXAPI(context)
        // A null wxAPI and an uninstalled app both fall into else, which shows the toast and
        // returns false.
        return when (wxAPI?.isWXAppInstalled) {
            true -> true
            else -> {
                Toast.makeText(context, "设备未安装微信", Toast.LENGTH_SHORT).show()
                false
            }
        }
    }

    fun openWXH5(context: Context, path: String? = kefuPath, listener: QFJSDKWXMiniCallBack?) {
        initWXAPI(context)
        when (wxAPI?.isWXAppInstalled) {
            true -> {
                val req = WXLaunchMiniProgram.Req()
                req.userName = QFJSDKConfig.wxMiniId // 填小程序原始id
                req.path = path
                // This always opens the release build of the mini program named by
                // QFJSDKConfig.wxMiniId.
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE // 可选打开 开发版，体验版和正式版

                wxAPI?.sendReq(req)
                // Reports true as soon as the request is handed to the SDK, not when the mini
                // program opens; when the app is missing the listener is not called.
                listener?.callResult(true)
            }
            else -> {
                Toast.makeText(context, "设备未安装微信", Toast.LENGTH_SHORT).show()
            }
        }
    }


    /**
                     * 分享照片
                     */
    fun shareImage(context: Context, any: Any, isPYQ: Boolean = false, listener: QFJSDKWXShareCallBack? = null) {
        LogUtil.i("call in shareImage ...$any   ...$isPYQ")
        initWXAPI(context)

        when (wxAPI?.isWXAppInstalled) {
            true -> {
                // any goes straight to Glide, so it can be any model Glide can load, such as a URL
                // string, a Uri or a File.
                Glide.with(context).asBitmap().load(any)
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onLoadCleared(placeholder: Drawable?) {
                            LogUtil.i("call in shareImage glide onLoadCleared.....")
                            listener?.callResult(false)
                        }

                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            LogUtil.i("call in shareImage glide onLoadFailed.....")
                            listener?.callResult(false)
                        }

                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?,
                        ) {
                            // Sharing runs in Glide's callback, so shareImage returns before the
                            // request is sent.
                            shareBmp(resource, isPYQ)
                            listener?.callResult(true)
                        }

                    })
            }
            else -> {
                Toast.makeText(context, "设备未安装微信", Toast.LENGTH_SHORT).show()
                listener?.callResult(false)
            }
        }
    }
}
