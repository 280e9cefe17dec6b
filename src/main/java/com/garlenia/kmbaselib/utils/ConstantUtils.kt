/*
 * Holds the app's keys, API paths and page addresses, plus some mutable session state, in one
 * process-wide object. The address getters rebuild their strings from baseUrl on every read, so a
 * changed system property shows in later reads, while const vals are fixed at compile time. The
 * mutable fields have no locking and last only as long as the process.
 */
package com.garlenia.kmbaselib.utils

/**
 * Keys, flags and the backend's addresses. Every backend address (API and H5 pages) starts at
 * [baseUrl], which is read from the system property `qfj.backend.url` (default
 * http://127.0.0.1:8089/, this machine).
 */
object ConstantUtils {

    /** The one setting for the backend: where base1…base5 and the H5 pages live. */
    @JvmStatic
    val baseUrl: String
        get() = System.getProperty("qfj.backend.url", "http://127.0.0.1:8089/").let { if (it.endsWith("/")) it else "$it/" }

    //-------------------- API paths (relative to baseUrl) --------------------
    const val SMS = "api/v1/client/sms"
    /**
     * These paths have no leading slash, so Retrofit resolves them under baseUrl, which ends in
     * "/". For example, a base of .../x/ plus "api/v1/client/auth/login" gives
     * .../x/api/v1/client/auth/login, while "/api/..." would start at the host root and drop x.
     */
    const val login_sms = "api/v1/client/auth/login"
    const val appUpgrade = "api/v1/client/app/upgrade"
    const val clientp = "api/v1/client/device/u"
    const val URL_PAY_CONFIG = "api/v2/client/goods/pay"
    const val URL_PAY_STATE = "api/v2/client/goods/pay/state"
    const val URL_BIND_ORDER = "api/v1/client/pay/record/bind"
    const val URL_LAST_TIME = "api/v1/client/course/last_time"
    const val URL_EVALUATE_SUBMIT = "api/v1/client/evaluate"
    const val URL_EVALUATE_RESULT = "api/v1/client/evaluate/result"
    const val URL_USER_COURSE = "api/v1/client/user/course"
    const val URL_USER_COURSE_LIST = "api/v1/client/user/course/list"
    const val URL_CHECK_Eval = "api/v1/client/evaluate/check"
    const val URL_Activities_Course = "api/v1/client/activities/course"
    const val URL_USER_TYPE_REPORT = "api/v1/client/evaluate/report"
    const val URL_WX_Helper = "api/v1/client/wx/helper"
    const val URL_ONE_KEFU = "api/v1/client/kefu"
    const val URL_COUPONS_LIST = "api/v2/client/pay/coupon"
    const val URL_ORDER_LISE = "api/v1/client/pay/record"
    const val URL_ORDER_DETAILS = "api/v1/client/pay/record/detail"
    const val URL_SUGGESTIONS_LIST = "api/v1/client/feedback/list"
    const val URL_SUGGESTIONS_DETAIL = "api/v1/client/feedback/detail"
    const val URL_BPI = "api/v1/client/report/bpi"
    const val URL_ZZL_Index = "api/v1/client/report/focus"
    const val URL_SIGN_DAY = "api/v1/client/sign/days"
    const val URL_SHARE_DATA = "api/v1/client/share"
    /**
     * Which backend serves a path depends on the request's Domain-Name header in RetrofitClient,
     * and every accepted name there maps to baseUrl's scheme, host and port.
     */
    const val URL_GET_COURSE = "api/v1/client/course/receive"
    /** App settings: GET, base4, data {user_play: Long, eval_num: String, kefu_dialog: Boolean}. */
    const val URL_APP_CONFIG = "api/v1/client/app/config"
    /** Trial audio of a sales page: GET ?type=<100|101>, answers the audio stream itself. */
    const val URL_TRY_AUDIO = "api/v1/client/course/try/audio"

    //-------------------- H5 pages --------------------
    val BASE_H5_DEFULT get() = "${baseUrl}h5/"
    /**
     * Each getter is recomputed on read, so it follows the current baseUrl; a stored copy keeps
     * the old address.
     */
    val BASE_H5_DEFULT_HAS_ADHD5 get() = "${baseUrl}h5/adhd5/"
    val BASE_WX get() = "${baseUrl}h5/wx/"
    val webUrl get() = "${baseUrl}h5/"
    val aboutUs get() = "${baseUrl}h5/about"
    val csCode get() = "${baseUrl}h5/kefu"
    val productTrialWebURL get() = "${baseUrl}h5/trial"
    val fragment_course get() = "${baseUrl}h5/course/"
    val fragment_course_adhd get() = "${baseUrl}h5/course/adhd"
    val fragment_data get() = "${baseUrl}h5/data"
    val h5_privacyPolicy get() = "${baseUrl}h5/privacy"
    val h5_termsOfService get() = "${baseUrl}h5/terms"
    val h5_childrenPrivacy get() = "${baseUrl}h5/children_privacy"
    /**
     * Everything from "#" on is a URL fragment, which browsers do not send to the server; the
     * page's own script reads the route, e.g. "#/evaluation/", from it.
     */
    val web_url_user_evaluation get() = "${baseUrl}h5/#/evaluation/"
    val web_url_user_evaluation_result get() = "${baseUrl}h5/#/evaluationResult/"
    val web_url_evaluation_list_result get() = "${baseUrl}h5/#/evaluationList/"
    /**
     * Pages that end in an open query value (id=, mobile=) need the caller to append the value,
     * and because it sits inside the fragment, the page reads it rather than the server.
     */
    val web_url_parent_course get() = "${baseUrl}h5/#/parentCourse?id="
    val web_url_parent_eval get() = "${baseUrl}h5/#/parentEval/"
    val web_url_attention_parent_desc get() = "${baseUrl}h5/#/attentionParent?mobile="
    val web_url_attention_child_desc get() = "${baseUrl}h5/#/attentionChild?mobile="
    val web_url_home_adhd_desc get() = "${baseUrl}h5/#/adhd?mobile="
    val web_url_home_conner_desc get() = "${baseUrl}h5/#/conner?mobile="
    /**
     * "{token}" and "{age}" are literal text that nothing here replaces, so they must be
     * substituted before the page is loaded.
     */
    val web_url_course_gaojie get() = "${baseUrl}h5/#/gaojie/{token}"
    val web_url_zhuanzhuli_trial get() = "${baseUrl}h5/#/trial/zhuanzhuli/{token}"
    val web_url_tishineng_trial get() = "${baseUrl}h5/#/trial/tishineng/{token}"
    val web_url_jingding_trial get() = "${baseUrl}h5/#/trial/jingding"
    val web_url_zhengnian_trial get() = "${baseUrl}h5/#/trial/zhengnian"
    val web_url_gaojiesiwei_trial get() = "${baseUrl}h5/#/trial/gaojiesiwei/{token}"
    val web_url_data_report get() = "${baseUrl}h5/#/dataReport/{token}"
    val web_url_zhunazhuli_eval get() = "${baseUrl}h5/#/zhuanzhuliEval/{token}/{age}"
    val web_url_tova get() = "${baseUrl}h5/#/tova/{token}"

    //-------------------- app --------------------
    const val version = "1.0.0"
    /**
     * The only var among these settings, so it can be reassigned while running, and readers see
     * the last value set.
     */
    var channel = "27"
    const val appID = "wx0000000000000000"
    /**
     * A const is copied into callers at compile time, so changing it takes a rebuild of every
     * user.
     */
    const val LOG_ENABLE = false
    const val FILE_CHOOSER_RESULT_CODE = 10000
    const val bundle_key_towebshow_withtitle = "bundle_key_towebshow_withtitle"
    const val bundle_key_towebshow_withurl = "bundle_key_towebshow_withurl"

    //-------------------- stored keys --------------------
    const val SP_APPKEY = "qifujia_sp"
    /**
     * Stored data is found only under the exact string value, so changing a value leaves entries
     * written under the old one unread.
     */
    const val SP_TOKEN = "SP_TOKEN"
    const val SP_DeviceTOKEN = "SP_DeviceTOKEN"
    const val SP_APP_CHANNL = "SP_APP_CHANNL"
    const val SP_USER_UUID = "SP_USER_UUID"
    const val SP_USER_PHONE = "SP_USER_PHONE"
    const val SP_USER_NICKNAME = "SP_USER_NICKNAME"
    const val SP_USER_HEADPHOTO = "SP_USER_HEADPHOTO"
    const val SP_USER_INFO = "SP_USER_INFO"
    const val SP_USER_IS_VIP = "SP_USER_IS_VIP"
    const val SP_isShowedMainGuide = "SP_isShowedMainGuide"
    const val SP_IS_FRIST_GUIDE = "SP_IS_FRIST_GUIDE"
    const val SP_IS_CLOSE_PUSH = "SP_IS_CLOSE_PUSH"
    const val SP_IS_Showed_PushDialog = "SP_IS_Showed_PushDialog"
    const val KEY_SECOND_DAY_STRING = "KEY_SECOND_DAY_STRING"
    const val KEY_ORDER_SN = "KEY_ORDER_SN"
    const val QIFUJIALOGINBEANJSON = "QIFUJIALOGINBEANJSON"

    //-------------------- session state --------------------
    var userID = ""
    var headurllocal = ""
    /**
     * LinkedHashMap iterates in insertion order; the map lives only in memory and starts empty in
     * each new process.
     */
    var localDownVideoMap: MutableMap<String, String> = LinkedHashMap()
    var isShowMonthEvalDialog = true
    var isCheckShowActivities = false
    /**
     * These are private so Kotlin generates no getSelectCourse/setSelectCourse accessors, which
     * would clash on the JVM with setSelectCourse below; the same holds for showFirstEvalDialog.
     */
    private var selectCourse = false
    private var showFirstEvalDialog = false

    fun isSelectCourse() = selectCourse

    fun setSelectCourse(select: Boolean) {
        selectCourse = select
    }

    fun isShowFirstEvalDialog() = showFirstEvalDialog

    fun setShowFirstEvalDialog(show: Boolean) {
        showFirstEvalDialog = show
    }

    /** Whether this is a test build (the app then logs more); the build here is not. */
    fun isTestDebug() = false
}
