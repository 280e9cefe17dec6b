/*
 * Serves as one entry point that a host layer calls, mostly with JSON request strings, to reach
 * device features: gallery picking, text input, clipboard, saving pictures, payment, login, WeChat
 * mini-program and sharing, status bar and window sizing, and audio recording streamed over a
 * WebSocket. Most request handlers first store the raw request in QFJSDKHelper.callID, parse
 * fields with JSONObject inside runCatching, and switch to the UI thread before touching views or
 * starting screens. Settings go into the shared QFJSDKConfig object. Listeners registered here are
 * kept as fields and called later, for example from permission results. Recording needs
 * startRecord first and then stopRecord, which ends the stream and either resends the cached audio
 * or clears it.
 */
package com.valdalin.sdk

import android.Manifest
import android.app.Activity
import android.app.Service
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.view.Window
import android.widget.Toast

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.valdalin.sdk.call.QFJSDKBaseChannelCallBack
import com.valdalin.sdk.call.QFJSDKFileCallBack
import com.valdalin.sdk.call.QFJSDKInputCallBack
import com.valdalin.sdk.call.QFJSDKPermissionCallBack
import com.valdalin.sdk.call.QFJSDKWXMiniCallBack
import com.valdalin.sdk.call.QFJSDKWXShareCallBack
import com.valdalin.sdk.call.QFJSocketCallBack
import com.valdalin.sdk.ui.SDKSimpleInputActivity
import com.garlenia.kmbaselib.utils.DisplayUtil
import com.valdalin.sdk.utils.LoadingUtil
import com.garlenia.kmbaselib.utils.MyLogger as LogUtil
import com.garlenia.qifujiaapp.util.OauthLoginManager
import com.garlenia.qifujiaapp.util.OkhttpWebSocket
import com.garlenia.qifujiaapp.util.PermissionUtils
import com.valdalin.sdk.utils.QFJSDKHelper
import com.valdalin.sdk.utils.QFJSDKPayManager
import com.valdalin.sdk.utils.SDKPageUtil
import com.valdalin.sdk.utils.SDKWXManager
import com.valdalin.sdk.utils.SelectorUtils
import com.garlenia.qifujiaapp.util.WebSocketRecordManager

import kotlin.system.exitProcess

import org.json.JSONObject

/**
 * Used as a process-wide singleton through instance. The constructor is public, so a separate
 * instance would still share QFJSDKConfig but would have its own listener fields.
 */
class SDKManager {
    companion object {
        @get:JvmName("instance")
        val instance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { SDKManager() }

        fun getInstance(): SDKManager = instance
    }

    /**
     * Holds the last raw payment request from orderPay or startPay. formatPrePayResult parses it
     * back, so this value decides which extra fields the payment result carries.
     */
    private var payJsonData: String = ""
    /**
     * Called by checkPermission when recording is already allowed, and by
     * activityRequestPermissionsResult after the audio request. Both calls are skipped while this
     * is null.
     */
    var permissionCallBack: QFJSDKPermissionCallBack? = null
    var payCallBack: SDKPayCallBack? = null
    /**
     * Set by initLoginCallBack, which the three-argument initSDK calls before it initializes.
     */
    var loginCallback: SDKLoginCallback? = null
    /**
     * Filled by initSDK through reflection only when the matching channel flag is set.
     * activityResult forwards to whichever of the two fields is non-null.
     */
    var huaweiCall: QFJSDKBaseChannelCallBack? = null
    var honorCall: QFJSDKBaseChannelCallBack? = null
    /**
     * Replaced on every openInputPage call, so only the listener of the most recent request is
     * kept.
     */
    var sdkInputCallback: QFJSDKInputCallBack? = null

    /**
     * The bar setup is wrapped in runOnUiThread, so this method can be called from any thread.
     */
    fun initStatusBar(activity: Activity) {
        LogUtil.i("call in initStatusBar...........")
        activity.runOnUiThread {
            ImmersionBar.with(activity).U2(true).b1()
        }
    }

    fun setShowLog(isShow: Boolean) {
        QFJSDKConfig.showLog = isShow
    }

    /**
     * Setting a tag also turns logging on, so a later setShowLog(false) is needed to silence it
     * again.
     */
    fun setLogTag(logTag: String) {
        QFJSDKConfig.logTag = logTag
        QFJSDKConfig.showLog = true
    }

    /**
     * Wraps the current commonCocosId in a one-field JSON object under the key id.
     */
    fun getOnlyIdJson(): String {
        return JSONObject().apply {
            put("id", QFJSDKConfig.commonCocosId)
        }.toString()
    }

    /**
     * 隐私政策
     */
    fun setPrivacyPolicy(url: String) {
        QFJSDKConfig.h5_privacyPolicy = url
    }

    /**
     * 用户协议
     */
    fun setUserAgree(url: String) {
        QFJSDKConfig.h5_termsOfService = url
    }

    /**
     * 儿童隐私
     */
    fun setChildPrivacy(url: String) {
        QFJSDKConfig.h5_childrenPrivacy = url
    }

    /**
     * Null, empty or whitespace-only messages are dropped before any UI work. Any other message is
     * shown as a short toast on the UI thread.
     */
    fun showToast(activity: Activity, msg: String?) {
        if (msg.isNullOrBlank()) return
        activity.runOnUiThread {
            Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Copies each map entry into a new JSONObject. JSONObject.put with a null value removes the
     * key, so entries with null values do not appear in the result.
     */
    fun formatToJson(params: HashMap<String, Any>): JSONObject {
        val json = JSONObject()
        for (key in params.keys) {
            json.put(key, params[key])
        }

        return json
    }

    fun setAPPChanel(channel: String) {
        QFJSDKConfig.channel = channel
    }

    fun setAPPVersion(version: String) {
        QFJSDKConfig.version = version
    }

    /*********************************************************      SDK相关接口       *****************************************************************/

    fun setWXMiniID(miniID: String) {
        QFJSDKConfig.wxMiniId = miniID
    }

    fun setWXAPPID(appId: String) {
        QFJSDKConfig.wxAPPID = appId
    }

    /**
     * Reads the optional token field into userToken before opening the picker. Invalid JSON is
     * ignored, and the picker still opens with the raw request. The picker result reaches listener
     * unchanged through the wrapper object.
     */
    fun openGallery(
        activity: Activity,
        datas: String?,
        isAvatar: Boolean,
        num: Int,
        listener: QFJSDKFileCallBack
    ) {
        LogUtil.i("call in openGallery---------->" + datas)
        QFJSDKHelper.callID = datas
        if (!datas.isNullOrBlank())
            runCatching {
                val json = JSONObject(datas)
                QFJSDKConfig.userToken = json.optString("token")
            }
        activity.runOnUiThread {
            SelectorUtils.startSDKCall(
                activity,
                datas,
                isAvatar,
                num,
                object : QFJSDKFileCallBack {
                    override fun callBack(datas: String) {
                        listener.callBack(datas)
                    }

                }
            )
        }
    }

    fun addPayCallBack(listener: SDKPayCallBack) {
        payCallBack = listener
    }

    /**
     * Passes the raw request, unparsed, to SDKSimpleInputActivity as the datas extra.
     */
    fun openInputPage(activity: Activity, datas: String?, listener: QFJSDKInputCallBack) {
        LogUtil.i("call in copy---------->" + datas)
        QFJSDKHelper.callID = datas
        sdkInputCallback = listener
        activity.runOnUiThread {
            val intent = Intent(activity, SDKSimpleInputActivity::class.java)
            intent.putExtra("datas", datas)
            activity.startActivity(intent)
        }
    }

    /**
     * Builds the permission reply from the shared request id and the type that checkPermission
     * saved. Status is "1" when allowed and "0" when denied, for example id, type "record", status
     * "1".
     */
    private fun getPermissionResultData(status: String): String {
        return JSONObject().apply {
            put("id", QFJSDKConfig.commonCocosId)
            put("type", QFJSDKConfig.permissionType)
            put("status", status)
        }.toString()
    }

    /**
     * The request is saved before the blank check. A null request therefore still overwrites the
     * copy kept from an earlier payment, and the only result is an error toast.
     */
    fun orderPay(activity: Activity, datas: String?) {
        LogUtil.i("call in orderPay---------->" + datas)
        QFJSDKHelper.callID = datas
        payJsonData = datas ?: ""
        activity.runOnUiThread {
            if (datas.isNullOrBlank()) {
                showToast(activity, "支付异常，请稍后再试")
                return@runOnUiThread
            }
            QFJSDKPayManager.startOrderPay(activity, datas)
        }
    }

    fun initFillScreen(activity: Activity) {
        LogUtil.i("call in initFillScreen...........")
        activity.runOnUiThread {
            ImmersionBar.with(activity).hideBar(BarHide.FLAG_HIDE_STATUS_BAR).b1()
        }
    }

    /**
     * Changes the window only when the screen's height-to-width ratio is at most minWindowRatio.
     * The new width keeps the requested mWith:mHeight proportion at full screen height. For
     * example, a 2400x1080 screen with a 720x1280 request gives 1080*720/1280 = 607 pixels wide.
     * Any exception is swallowed by runCatching.
     */
    fun resetWindow(activity: Activity, mWith: Int, mHeight: Int) {
        runCatching {
            val screenWith = DisplayUtil.widthPixels(activity)
            val screenHeight = DisplayUtil.heightPixels(activity)
            if (screenHeight / screenWith.toFloat() > QFJSDKConfig.minWindowRatio) return
            activity.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val window = activity.window
            val attributes = window.attributes
            val newWith = (screenHeight.toFloat() * mWith / mHeight).toInt()
            attributes.width = newWith
            attributes.height = screenHeight
            window.attributes = attributes
            LogUtil.i("ratio=${(mWith / mHeight.toFloat())};screenWith=$screenWith;screenHeight=$screenHeight;newWith=${attributes.width}")
        }
    }

    /**
     * Finishes the activity and then ends the process right away with status 0, so nothing after
     * this call runs.
     */
    fun exitAPP(activity: Activity) {
        LogUtil.i("call in exitAPP...........")
        activity.finish()
        exitProcess(0)
    }

    /**
     * Reads show and status from the JSON; missing fields read as 0. show 0 hides the status bar,
     * and any other value shows it with one of two styles, chosen by whether status is 1. An empty
     * object {} therefore hides the bar. Parse failures are only logged.
     */
    fun setStatusBar(activity: Activity, data: String) {
        LogUtil.i("call in setStatusBar..........." + data)
        activity.runOnUiThread {
            runCatching {
                val json = JSONObject(data)
                val status = json.optInt("status")
                val show = json.optInt("show")//0隐藏 1显示
                if (show == 0) {
                    ImmersionBar.with(activity).hideBar(BarHide.FLAG_HIDE_STATUS_BAR).b1()
                } else {
                    if (status == 1) {
                        ImmersionBar.with(activity).T(true).V2(true, 0.2f).b1()
                    } else {
                        ImmersionBar.with(activity).T(false).V2(false, 0.2f).S1().b1()
                    }
                }
            }.onFailure {
                LogUtil.e("setStatusBar onFailure......." + it.cause + ":::" + it.message)
            }
        }
    }

    fun addPermissionCallBack(listener: QFJSDKPermissionCallBack) {
        this.permissionCallBack = listener
    }


    /**
     * Blank requests return before callID is updated. A missing content field copies an empty text
     * to the clipboard.
     */
    fun copy(activity: Activity, datas: String?) {
        LogUtil.i("call in copy---------->" + datas)
        if (datas.isNullOrBlank()) return
        QFJSDKHelper.callID = datas
        activity.runOnUiThread {
            // This runs on the UI thread; invalid JSON in a non-blank request is ignored and
            // nothing is copied.
            val json = runCatching { JSONObject(datas) }.getOrNull() ?: return@runOnUiThread
            val copyData = json.optString("content")
            val clipboard: ClipboardManager =
                activity.getSystemService(Service.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("Label", copyData)
            clipboard.setPrimaryClip(clip)
        }
    }

    /**
     * Saves commonCocosId as startRecordCocosID, so socket replies built in setSocketCallBack
     * carry the id of this request even if commonCocosId changes later. When permission is
     * granted, it connects, sends the start message inside the connect callback, and only then
     * streams each recorded chunk through sentByte. Without permission it only requests
     * RECORD_AUDIO. The permission result does not start recording by itself.
     */
    fun startRecord(activity: Activity, datas: String?) {
        LogUtil.i("call in startRecord---------->" + datas)
        QFJSDKHelper.callID = datas
        QFJSDKConfig.startRecordCocosID = QFJSDKConfig.commonCocosId  //--获取cocos端的id

        activity.runOnUiThread {
            if (PermissionUtils.checkRecord(activity)) {
                OkhttpWebSocket.instance.connect(null) {
                    OkhttpWebSocket.instance.sendStart()
                    WebSocketRecordManager.instance.startRecording { OkhttpWebSocket.instance.sentByte(it) }
                }
            } else {
                PermissionUtils.requestAllPermission(
                    activity,
                    arrayOf(
                        Manifest.permission.RECORD_AUDIO
                    ),
                    QFJSDKConfig.permissionCodeAudio
                )
            }
        }
    }

    fun initLoginCallBack(listener: SDKLoginCallback) {
        this.loginCallback = listener
    }

    /**
     * Uses the path field when it is present. Otherwise it builds a page path from kefu and uid;
     * for example, kefu 7 and uid 9 give pages/addKefu/addKefu?kefu_id=7&uid=9. For a null, blank
     * or invalid request, path stays null and is passed on as null.
     */
    fun openWXMini(activity: Activity, datas: String?, listener: QFJSDKWXMiniCallBack?) {
        QFJSDKHelper.callID = datas
        LogUtil.i("call in openWXMini----->" + datas)
        var path: String? = null
        runCatching {
            if (!datas.isNullOrBlank()) {
                val json = JSONObject(datas)
                path = json.optString("path")
                if (path.isNullOrBlank())
                    path =
                        "pages/addKefu/addKefu?kefu_id=${json.optString("kefu")}&uid=${json.optString("uid")}"
            }
        }
        activity.runOnUiThread {
            SDKWXManager.instance.openWXH5(
                activity,
                path,
                listener
            )
        }
    }

    /**
     * Follows the same flow as orderPay but hands the request to QFJSDKPayManager.startPay.
     */
    fun startPay(activity: Activity, datas: String?) {
        QFJSDKHelper.callID = datas
        LogUtil.i("call in startPay----->" + datas)
        payJsonData = datas ?: ""
        activity.runOnUiThread {
            if (datas.isNullOrBlank()) {
                showToast(activity, "支付异常，请稍后再试")
                return@runOnUiThread
            }
            QFJSDKPayManager.startPay(activity, datas)
        }
    }


    /**
     * Stops the recorder first. The end message and checkReSend are posted 200 ms later on the
     * main looper, so they always run after the stop.
     */
    fun stopRecord(activity: Activity, datas: String?) {
        LogUtil.i("call in stopRecord---------->" + datas)
        QFJSDKHelper.callID = datas
        activity.runOnUiThread {
            WebSocketRecordManager.instance.stop()
            Handler(Looper.getMainLooper()).postDelayed({
                OkhttpWebSocket.instance.senEnd()
                checkReSend()
            }, 200)
        }
    }

    /**
     * If sending bytes was not reported successful, it reconnects and passes the cached recording,
     * with no connect callback. Otherwise it clears the cache.
     */
    private fun checkReSend() {
        if (!OkhttpWebSocket.instance.isSendByteSuccess) {
            OkhttpWebSocket.instance.connect(WebSocketRecordManager.instance.getCache(), null)
        } else {
            WebSocketRecordManager.instance.clearCache()
        }
    }

    /**
     * Wraps each socket message in a reply holding the id saved by startRecord, status 1 and mode
     * txt. A message that is not a JSON object throws inside runCatching and never reaches
     * listener.
     */
    fun setSocketCallBack(listener: QFJSocketCallBack) {
        OkhttpWebSocket.instance.setMsgListener { msg ->
            runCatching {
                val json = JSONObject(msg)
                val result = JSONObject().apply {
                    put("id", QFJSDKConfig.startRecordCocosID)
                    put("status", 1)
                    put("mode", "txt")
                    put("url", "")
                    put("data", json)
                }
                listener.callResult(result.toString())
            }
        }

    }

    fun setSocketHost(host: String) {
        OkhttpWebSocket.instance.let {

            it.setHost(host)
        }
    }

    /**
     * Both debug setters call resetHost after changing their field, so the host values in
     * QFJSDKConfig are recomputed from the new setting.
     */
    fun setIsDebug(isDebug: Boolean) {
        QFJSDKConfig.testDebug = isDebug
        QFJSDKConfig.resetHost()
    }

    fun setDebugHost(host: String) {
        QFJSDKConfig.debug_host = host
        QFJSDKConfig.resetHost()
    }

    fun setMinWindowRatio(ratio: Float) {
        QFJSDKConfig.minWindowRatio = ratio
    }

    /**
     * Shows the loading dialog when asked, then runs the two-argument goLogin, both on the UI
     * thread.
     */
    fun goLogin(activity: Activity, isShowLoading: Boolean, datas: String?) {
        LogUtil.i("call in goLogin----" + isShowLoading + "------>" + datas)
        activity.runOnUiThread {
            if (isShowLoading) LoadingUtil.instance.showDialog(activity)
            goLogin(activity, datas)
        }
    }

    /**
     * Saves the type for the later reply, and handles only the type record. If permission is
     * already granted, it replies with status 1 at once. Otherwise it requests the permission, and
     * the answer arrives through activityRequestPermissionsResult. Other types, and blank or
     * invalid requests, get no reply.
     */
    fun checkPermission(activity: Activity, datas: String?) {
        QFJSDKHelper.callID = datas
        LogUtil.i("call in checkPermission----->" + datas)
        runCatching {
            if (!datas.isNullOrBlank()) {
                val json = JSONObject(datas)
                val type = json.optString("type")
                QFJSDKConfig.permissionType = type
                if (type == "record") {
                    if (PermissionUtils.checkRecord(activity))
                        permissionCallBack?.callBack(getPermissionResultData("1"))
                    else activity.runOnUiThread {
                        PermissionUtils.requestAllPermission(
                            activity,
                            arrayOf(Manifest.permission.RECORD_AUDIO),
                            QFJSDKConfig.permissionCodeAudio
                        )
                    }
                }
            }
        }
    }

    /**
     * Loads the image at path as a bitmap through Glide and inserts it into the media store under
     * name. A name that contains a dot, such as photo.jpg, is cleared before saving. The caller
     * gets no report, and a failed load does nothing.
     */
    fun savePicture(activity: Activity, datas: String?) {
        LogUtil.i("call in savePicture---------->" + datas)
        if (datas.isNullOrBlank()) return
        QFJSDKHelper.callID = datas
        activity.runOnUiThread {
            val json = runCatching { JSONObject(datas) }.getOrNull() ?: return@runOnUiThread
            val path = json.optString("path")
            var name = json.optString("name")
            if (name.contains(".")) name = ""
            Glide.with(activity).asBitmap().load(path).into(
                object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        MediaStore.Images.Media.insertImage(activity.contentResolver, resource, name, null)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                }
            )
        }
    }

    /**
     * A non-blank url field replaces data as the image to share. shareImage receives true when
     * mode is 0, which is also the value when mode is missing.
     */
    fun shareWX(activity: Activity, data: String?, listener: QFJSDKWXShareCallBack?) {
        LogUtil.i("call in shareWX---------->" + data)
        QFJSDKHelper.callID = data
        if (data.isNullOrBlank()) {
            showToast(activity, "数据异常，请稍后再试！")
            return
        }
        activity.runOnUiThread {
            runCatching {
                val json = JSONObject(data)
                var imageData = json.optString("data")
                val imageUrl = json.optString("url")
                val shareMode = json.optInt("mode")

                if (!imageUrl.isNullOrBlank()) imageData = imageUrl

                SDKWXManager.instance.shareImage(activity, imageData, shareMode == 0, listener)
            }
        }
    }

    /**
     * Calls OauthLoginManager.preLogin when isCanUse returns true. Otherwise it opens the account
     * login page through SDKPageUtil.
     */
    fun goLogin(activity: Activity, datas: String?) {
        QFJSDKHelper.callID = datas
        if (OauthLoginManager.instance.isCanUse()) {
            OauthLoginManager.instance.preLogin(activity, null)
        } else {
            SDKPageUtil.goLoginAccount(activity)
        }
    }

    fun initSDK(activity: Activity, datas: String?, listener: SDKLoginCallback) {
        initLoginCallBack(listener)
        initSDK(activity, datas)
    }

    /**
     * Overwrites channel and version from the request; missing fields become empty strings. It
     * then initializes login and loads the channel add-on classes by name. If a class is absent,
     * runCatching swallows the failure and the field keeps its earlier value, so onCreate runs
     * only when an instance exists.
     */
    fun initSDK(activity: Activity, datas: String?) {
        QFJSDKHelper.callID = datas
        runCatching {
            if (!datas.isNullOrBlank()) {
                val json = JSONObject(datas)
                QFJSDKConfig.channel = json.optString("channel")
                QFJSDKConfig.version = json.optString("version")
                LogUtil.i("QFJSDKConfig.channel--------->" + QFJSDKConfig.channel)
                LogUtil.i("QFJSDKConfig.version--------->" + QFJSDKConfig.version)
            }
        }

        OauthLoginManager.instance.initSDK { }

        if (QFJSDKConfig.isHuaweiChannel) {
            runCatching { Class.forName("com.valdalin.sdk.huawei.ChannelADPromotionManager").newInstance() as QFJSDKBaseChannelCallBack }
                .onSuccess { huaweiCall = it }

            huaweiCall?.onCreate(activity)
        }
        if (QFJSDKConfig.isHonorChannel) {
            runCatching { Class.forName("com.valdalin.sdk.honor.ChannelADPromotionManager").newInstance() as QFJSDKBaseChannelCallBack }
                .onSuccess { honorCall = it }
            honorCall?.onCreate(activity)
        }
    }

    /**
     * Forwards activity results to any loaded channel add-on. Each call does nothing while its
     * field is null.
     */
    fun activityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) {
        huaweiCall?.activityResult(activity, requestCode, resultCode, data)
        honorCall?.activityResult(activity, requestCode, resultCode, data)
    }

    /**
     * Ignores grantResults and checks the record permission again; only permissionCodeAudio is
     * handled. The reply goes to permissionCallBack with status 1 or 0, and a denial also shows a
     * toast.
     */
    fun activityRequestPermissionsResult(
        activity: Activity,
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
        deviceId: Int
    ) {

        when (requestCode) {
            QFJSDKConfig.permissionCodeAudio -> {
                val isPermitted = PermissionUtils.checkRecord(activity)
                if (!isPermitted) showToast(activity, "请前往设置授予录音！")
                permissionCallBack?.callBack(getPermissionResultData(if (isPermitted) "1" else "0"))
            }
        }
    }

    /**
     * A null oaid is stored as an empty string.
     */
    fun setOaid(oaid: String?) {
        QFJSDKConfig.oaid = oaid ?: ""
    }

    /**
     * Copies the id field of idJson into resultJson and returns the merged text. For example, id
     * "a1" added to {"ok":1} gives {"ok":1,"id":"a1"}. Blank input gives an empty string at once.
     * Unparsable JSON also gives an empty string, and the failure is logged.
     */
    fun formatIDToJson(idJson: String?, resultJson: String?): String {
        if (idJson.isNullOrBlank() || resultJson.isNullOrBlank()) return ""
        return try {
            val idObject = JSONObject(idJson)
            JSONObject(resultJson).apply {
                put("id", idObject.optString("id"))
            }.toString()
        } catch (e: Throwable) {
            LogUtil.e("formatIDToJson---------------." + e.cause + ":::" + e.message)
            ""
        }
    }

    /**
     * Starts from the saved payment request, so its fields are returned with the result. It then
     * sets status, adds desc only when it is not blank, and sets id to the current commonCocosId,
     * overwriting any id from the request. Any parse failure returns an empty string.
     */
    fun formatPrePayResult(status: Int, desc: String? = null): String {
        return try {
            JSONObject(payJsonData).apply {
                put("status", status)
                if (!desc.isNullOrBlank()) put("desc", desc)
                put("id", QFJSDKConfig.commonCocosId)
            }.toString()
        } catch (e: Throwable) {
            ""
        }
    }
}
