package com.valdalin.sdk

import com.garlenia.kmbaselib.utils.ConstantUtils

/**
 * The SDK's settings: what the host program sets through SDKManager, and the addresses of the
 * backend calls. The addresses start at the app's one backend setting (ConstantUtils.baseUrl, the
 * system property qfj.backend.url), or at debug_host once setIsDebug(true) asks for it.
 */
object QFJSDKConfig {
    /**
     * Request code for the microphone permission request; the permission result must be matched
     * against this value.
     */
    const val permissionCodeAudio = 1002

    var showLog = false
    var logTag = ""
    var channel = ""
    var version = ""
    var oaid = ""
    var wxAPPID = ""
    var wxMiniId = ""

    /** The host's login token, sent with every backend call. */
    var userToken = ""

    /** The id of the host's current call, and the one the running recording was started with. */
    var commonCocosId = ""
    var startRecordCocosID = ""
    var permissionType = ""
    var minWindowRatio = 2.0f

    var h5_privacyPolicy = ConstantUtils.h5_privacyPolicy
    var h5_termsOfService = ConstantUtils.h5_termsOfService
    var h5_childrenPrivacy = ConstantUtils.h5_childrenPrivacy

    /**
     * Exact, case-sensitive comparison with the channel the host sets.
     */
    val isHuaweiChannel get() = channel == "huawei"
    val isHonorChannel get() = channel == "honor"

    var testDebug = false
    var debug_host = ""
    private var host = ""

    /**
     * Call after changing testDebug or debug_host; host changes nowhere else. An empty host means
     * ConstantUtils.baseUrl.
     */
    fun resetHost() {
        host = if (testDebug) debug_host else ""
    }

    /**
     * Read again on every access, so a change of host or of ConstantUtils.baseUrl applies to the
     * next call.
     */
    private val baseUrl get() = host.ifBlank { ConstantUtils.baseUrl }
    /**
     * Paths are appended directly, so the base URL must end with "/".
     */
    val url_sms get() = "${baseUrl}api/v1/client/sms"
    val url_login get() = "${baseUrl}api/v1/client/auth/login"
    val url_bind_mobile get() = "${baseUrl}api/v1/client/auth2/user/mobile"
    val url_goods_pay get() = "${baseUrl}api/v2/client/goods/pay"
    val url_order_pay get() = "${baseUrl}api/v2/client/goods/pay/continue"
    val url_pay_status get() = "${baseUrl}api/v2/client/goods/pay/state"
    val url_huawei_order get() = "${baseUrl}api/v2/client/goods/pay/hw"
    val url_qcloud get() = "${baseUrl}api/cgi/qcloud/sts"
}
