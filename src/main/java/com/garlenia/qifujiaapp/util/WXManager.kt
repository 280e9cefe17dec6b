/*
 * Singleton wrapper around the WeChat Open SDK for launching a mini program and sharing images.
 * Each public entry first calls initWXAPI, which creates and registers the IWXAPI once and keeps
 * it in wxAPI. It then checks that WeChat is installed and shows a toast if it is not. shareImage
 * loads the image through Glide and passes the bitmap to shareBmp, which sends it to a chat or to
 * Moments. shareBmp does not initialise wxAPI itself, so if it is called before any other entry,
 * the ?. call sends nothing.
 */
package com.garlenia.qifujiaapp.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.garlenia.kmbaselib.utils.ConstantUtils
import com.garlenia.kmbaselib.utils.SPUtils
import com.garlenia.qifujiaapp.AppConfig
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WXManager {
    private var wxAPI: IWXAPI? = null
    companion object {
        /**
         * This renames the generated getter to instance so it does not clash with the explicit
         * getInstance() below, which would have the same JVM signature.
         */
        @get:JvmName("instance")
        val instance: WXManager by lazy { WXManager() }
        // 客服小程序页面路径
        const val kefuPath: String = "pages/addKefu/addKefu"

        fun getInstance(): WXManager = instance
    }
    private fun initWXAPI(context: Context) {
        // The API is built only once. Later calls with a different Context reuse the object made
        // from the first one.
        if (wxAPI == null) {
            wxAPI = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID", true)
            wxAPI?.registerApp("YOUR_WX_APP_ID")
        }
    }

    fun openWXH5(context: Context,path: String? = kefuPath) {
        // If the user is not logged in, the login flow opens with the tag "qy_wx" and no mini
        // program is launched.
        if (!AccountManager.instance.isLogin()) {
            goLogin("qy_wx")
            return
        }
        initWXAPI(context)
        if (wxAPI == null || !wxAPI!!.isWXAppInstalled) {
            showShort("设备未安装微信", context)
            return
        }
        val req = WXLaunchMiniProgram.Req()
        req.userName = "YOUR_MINI_PROGRAM_ID" // 填小程序原始id
        // A null or blank path falls back to kefuPath.
        var tempPath = if (path.isNullOrBlank()) kefuPath else path

        // Only paths containing kefuPath get extra query parameters; any other path is sent
        // unchanged.
        if (tempPath.contains(kefuPath)) {
            tempPath = StringBuilder(tempPath).apply {
                // The separator logic works like this. For "pages/addKefu/addKefu", "?" is
                // appended, and because the string then ends in "?", no "&" is added. For
                // "pages/addKefu/addKefu?a=1", only "&" is added. With no stored channel, the
                // first case ends as
                // "pages/addKefu/addKefu?new-client=3&new-platform=5&new-channel=27".
                if (!contains("?")) {
                    append("?")
                }
                if (!endsWith("?")) {
                    append("&")
                }
                val sp = SPUtils.getString(ConstantUtils.SP_APP_CHANNL)?:"27"
                append("new-client=3&new-platform=5")
                append("&new-channel=$sp")
                // This tests the outer tempPath, which is still the unmodified input inside apply.
                // A kefu_id the caller already passed is therefore never appended twice.
                if(!tempPath.contains("kefu_id=")){
                    // 客服id非空时才拼接
                    AppConfig.keFuModel?.id?.let {
                        if(it.isNotBlank()){
                            append("&kefu_id=$it")
                        }
                    }
                }

                if(AccountManager.instance.isLogin()){
                    append("&uid=${AccountManager.instance.getUserId()}")
                }
            }.toString()
        }
        req.path = tempPath

        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE // 可选打开 开发版，体验版和正式版
        wxAPI?.sendReq(req)
    }

    fun shareImage(context: Context, base64Str: String, isPYQ: Boolean = false) {
        // A blank input returns silently, without the install check or any toast.
        if (base64Str.isBlank()) return
        initWXAPI(context)
        if (wxAPI == null || !wxAPI!!.isWXAppInstalled) {
            showShort("设备未安装微信", context)
            return
        }

        // The load runs asynchronously. Only onResourceReady triggers sharing, so a failed load
        // shares nothing and shows no message.
        Glide.with(context)
            .asBitmap()
            .load( base64Str)
            .into(object : CustomTarget<Bitmap?>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                    shareBmp(resource, isPYQ)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })

    }

    /**
     * 检测微信是否安装，未安装则弹出toast提示
     * @return true 表示微信环境可用
     */
    fun checkWX(context: Context) : Boolean{
        initWXAPI(context)
        if (wxAPI == null || !wxAPI!!.isWXAppInstalled) {
            showShort("设备未安装微信", context)
            return false
        }
        return true
    }

    private val THUMB_SIZE = 150
    fun shareBmp(bitmap: Bitmap, isPYQ: Boolean = false){


        val wxImage = WXImageObject(bitmap) // 图片的bitmap
        val msg = WXMediaMessage()
        msg.mediaObject = wxImage

        // The thumbnail is forced to 150×150 whatever the source's aspect ratio. The flag passed
        // on is true only when createScaledBitmap returned a bitmap distinct from the original.
        val thumbBmp = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true)
        msg.thumbData = ImageUtils.bmpToByteArray(thumbBmp, thumbBmp !== bitmap)

        val req = SendMessageToWX.Req().apply {
            // The millisecond timestamp gives each request its own transaction tag.
            transaction = "img_" + System.currentTimeMillis()
            message = msg
            //判断分享类型
            scene = if (isPYQ) {
                SendMessageToWX.Req.WXSceneTimeline //分享到朋友圈
            } else {
                SendMessageToWX.Req.WXSceneSession //分享给朋友
            }
        }
        wxAPI?.sendReq(req)
    }

}
