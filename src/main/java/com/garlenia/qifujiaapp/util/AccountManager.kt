/*
 * Keeps the signed-in user and a list of saved accounts for switching between them. The current
 * account is held in memory as userToken and the JSON object userData. The token is also saved
 * through SPUtils. Each saved account is one JSON object in an array, stored as a string in MMKV
 * under KEY_ACCOUNT_V1. Login and profile refreshes build an account object with toJson, make it
 * userData, and write it into the list on a background thread. Single-field updates change
 * userData at once and then patch the stored entry that has the same token.
 */
package com.garlenia.qifujiaapp.util

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.garlenia.kmbaselib.base.BaseApplication
import com.garlenia.kmbaselib.base.viewmodel.KmBaseViewModel
import com.garlenia.kmbaselib.business.bean.AuthUserBean
import com.garlenia.kmbaselib.business.bean.UpDataUserBean
import com.garlenia.kmbaselib.business.network.AppInjection
import com.garlenia.kmbaselib.ext.NetCodeRule
import com.garlenia.kmbaselib.ext.SendRequestAction
import com.garlenia.kmbaselib.utils.ConstantUtils
import com.garlenia.kmbaselib.utils.MyLogger
import com.garlenia.kmbaselib.utils.SPUtils
import com.garlenia.qifujiaapp.data.CommonModel
import com.garlenia.qifujiaapp.data.LoginBean
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.concurrent.thread
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

/**
 * One instance per process. Its init restores the last session, so the first read of instance is
 * what loads it.
 */
class AccountManager {

    companion object {
        /**
         * Built lazily under a lock, so init runs once. The JVM name lets Java callers use
         * instance() as well.
         */
        @get:JvmName("instance")
        val instance: AccountManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { AccountManager() }

        fun getInstance(): AccountManager = instance
    }

    /**
     * Field names inside each stored account object. Renaming one makes values saved under the old
     * name read back as defaults.
     */
    private val keyId = "userId"
    private val keyToken = "token"
    private val keyAge = "age"
    private val keySex = "sex"
    private val keyNickname = "nickName"
    private val keyChildName = "childName"
    private val keyMobile = "mobile"
    private val keyKefuId = "kefuId"
    private val keyImage = "image"
    private val keyPayCourse = "payCourseState"
    private val keyEvalState = "focusEvalState"
    /**
     * Holds each account's raw login response text, which loginResultJson and createTimeStr read
     * back.
     */
    private val keyLoginResult = "loginResultJson"
    private val mmkv: MMKV by lazy {
        MMKV.defaultMMKV()
    }
    /**
     * Cached token, where blank means no session. getToken fills it from SPUtils.
     */
    private var userToken = ""
    /**
     * Current account fields. An empty object makes the getters return their defaults: "" for
     * strings, 0 for sex and "0" for age.
     */
    private var userData = JSONObject()

    private val KEY_ACCOUNT_V1 = "KEY_ACCOUNT_V1"

    /**
     * Restores the session by reading the token and picking the saved account whose token matches.
     * If the token is blank or nothing matches, userData stays empty and isLogin is false. Errors
     * while reading entries are swallowed by runCatching.
     */
    init {
        getToken()
        runCatching {
            if (userToken.isNotBlank()) {
                val dataArr = getAccountJson()
                if (dataArr.length() > 0) {
                    for (i in 0 until dataArr.length()) {
                        val itemObj = dataArr.getJSONObject(i)
                        // The loop does not stop at a match, so if two entries share a token the
                        // later one wins.
                        if (itemObj.optString(keyToken) == userToken) {
                            userData = itemObj
                        }
                    }
                }
            }
        }
    }

    /**
     * Clears the session in memory and storage but leaves the saved account list alone, so
     * getSwitchData can still offer the account. Does nothing when no token is held.
     */
    fun setLogout() {
        if (userToken.isBlank()) {
            return
        }
        SPUtils.save(ConstantUtils.SP_TOKEN, "")
        userData = JSONObject()
        userToken = ""
        mmkv.encode(ConstantUtils.QIFUJIALOGINBEANJSON, "")
    }

    /**
     * Makes the account at position current by setting userData and the token, then refreshes the
     * profile from the server. A position out of range does nothing, and block is never called.
     */
    fun switchAccount(position: Int, viewModel: KmBaseViewModel, block: (networkFailure: Boolean) -> Unit) {
        val dataArr = getAccountJson()
        if (position >= 0 && position <= dataArr.length() - 1) {
            val itemObj = dataArr.getJSONObject(position)
            dataArr.remove(position)
            dataArr.put(0, itemObj)
            userData = itemObj
            userToken = itemObj.optString(keyToken)
            SPUtils.save(ConstantUtils.SP_TOKEN, userToken)
            // The stored order changes only if this refresh succeeds: updateAccountData then calls
            // addNewAccount, which writes this account first.
            updateData(viewModel, block = block)
        }
    }

    private fun getMMKVLoginData(): String = mmkv.decodeString(ConstantUtils.QIFUJIALOGINBEANJSON) ?: ""

    /**
     * Prefers the login response saved with the current account and falls back to the single copy
     * kept in MMKV when that is blank.
     */
    val loginResultJson: String
        get() {
            return userData.optString(keyLoginResult).ifBlank { getMMKVLoginData() }
        }

    /**
     * Parses the login response and reads data.user.created_at. Bad JSON, a missing user or a
     * missing field all give "".
     */
    val createTimeStr: String
        get() {
            return kotlin.runCatching {
                Gson().fromJson(this.loginResultJson, LoginBean::class.java)
            }.getOrNull()?.data?.user?.created_at ?: ""
        }

    /**
     * The token is taken first. With no user object, only the token is saved and userData keeps
     * what it held, so isLogin then depends on an earlier userId.
     */
    fun addLoginData(loginResultJson: String, loginBean: LoginBean) {
        userToken = loginBean.data.access_token
        val user = loginBean.data.user
        if (user == null) {
            SPUtils.save(ConstantUtils.SP_TOKEN, userToken)
            return
        }
        // Missing optional fields get the same defaults the getters below use: "0" for the kefu id
        // and "-1" for both states.
        val mJsonObj = toJson(
            loginResultJson,
            user.id,
            userToken,
            user.age,
            user.nickname,
            user.child_name ?: "",
            user.avatar_trans,
            user.sex,
            user.qy_kefu_id ?: "0",
            user.mobile,
            user.pay_course_state ?: "-1",
            user.focus_eval_state ?: "-1",
        )
        userData = mJsonObj

        // The token is saved at once, as requests read it from storage; the account list is
        // saved on a background thread.
        SPUtils.save(ConstantUtils.SP_TOKEN, userToken)
        // addNewAccount puts this object first and drops older entries with the same user id, so
        // logging in again replaces an account rather than duplicating it.
        thread {
            addNewAccount(user.id, mJsonObj)
        }
    }

    /**
     * Refreshes the current account from a server profile. Skipped when there is no token, since
     * the token is what ties the entry to the session.
     */
    fun updateAccountData(bean: AuthUserBean) {
        if (userToken.isBlank()) {
            return
        }
        // This passes the loginResultJson property, so the current account's stored login response
        // carries over into the new object.
        val mJsonObj = toJson(
            loginResultJson,
            bean.id,
            userToken,
            bean.age ?: "",
            bean.nickname,
            bean.child_name,
            bean.avatar_trans,
            bean.sex,
            bean.qy_kefu_id ?: "0",
            bean.mobile,
            bean.pay_course_state ?: "-1",
            bean.focus_eval_state ?: "-1",
        )
        userData = mJsonObj

        thread {
            addNewAccount(bean.id, mJsonObj)
        }
    }

    /**
     * Returns the cached token or loads it from SPUtils. A blank stored value leaves the cache
     * blank, so later calls read storage again.
     */
    fun getToken(): String {
        if (userToken.isNotBlank()) {
            return userToken
        }
        SPUtils.getString(ConstantUtils.SP_TOKEN)?.let {
            userToken = it
        }
        return userToken
    }

    /**
     * Blanks the token field of every saved entry holding this token, keeps the entries, and saves
     * the list. The in-memory session is not touched.
     */
    fun clearUserToken(token: String) {
        val mArr = JSONArray()
        val dataArr = getAccountJson()
        if (dataArr.length() > 0) {
            runCatching {
                for (i in 0 until dataArr.length()) {
                    val itemObj = dataArr.getJSONObject(i)
                    if (itemObj.optString(keyToken) == token) {
                        itemObj.put(keyToken, "")
                    }
                    mArr.put(itemObj)
                }
            }
        }
        val result = mArr.toString()
        updateSPData(result)
    }

    /**
     * Returns age as an integer string: "12.5" becomes "12", and a missing or blank value becomes
     * "0".
     */
    fun getAge(): String {
        val defaultAge = "0"
        var result = defaultAge
        runCatching {
            result = userData.optString(keyAge, "0")
            result = if (result.contains(".")) result.split(".")[0] else result
        }
        return if (result.isNotBlank()) result else defaultAge
    }

    fun getUserId(): String = userData.optString(keyId)

    fun getNickName(): String = userData.optString(keyNickname)

    fun getChildName(): String = userData.optString(keyChildName)

    /**
     * optInt also accepts numeric strings. This matters because updateSex stores a string while
     * toJson stores an Int.
     */
    fun getSex(): Int = userData.optInt(keySex, 0)

    fun getImage(): String = userData.optString(keyImage)

    fun getMobile(): String = userData.optString(keyMobile)

    // Property forms for Kotlin callers; the JVM names keep them apart from the getters above.
    val token: String @JvmName("tokenValue") get() = getToken()
    val age: String @JvmName("ageValue") get() = getAge()
    val userId: String @JvmName("userIdValue") get() = getUserId()
    val nickName: String @JvmName("nickNameValue") get() = getNickName()
    val sex: Int @JvmName("sexValue") get() = getSex()
    val image: String @JvmName("imageValue") get() = getImage()
    val mobile: String @JvmName("mobileValue") get() = getMobile()
    val childName: String @JvmName("childNameValue") get() = getChildName()

    /**
     * A stored kefu id of "0", or none at all, counts as not added.
     */
    fun isAddKefu(): Boolean = userData.optString(keyKefuId, "0") != "0"

    /**
     * Only "2" counts as true, and the default "-1" gives false. getFocusEvalState uses the same
     * rule.
     */
    fun isPayCourseState(): Boolean = userData.optString(keyPayCourse, "-1") == "2"

    fun getFocusEvalState(): Boolean = userData.optString(keyEvalState, "-1") == "2"

    /**
     * Needs both a token and a loaded account id, so a token saved without a user object is not
     * enough on its own.
     */
    fun isLogin(): Boolean = this.getToken().isNotBlank() && this.getUserId().isNotBlank()

    /**
     * Each update method changes userData at once, so getters see the new value immediately. It
     * then writes the stored entry on a new thread through updateSaveAccountData.
     */
    fun updatePayState(payCourseState: String) {
        userData.put(keyPayCourse, payCourseState)
        thread {
            updateSaveAccountData(keyPayCourse, payCourseState)
        }
    }

    fun updateEvalState(focusEvalState: String) {
        userData.put(keyEvalState, focusEvalState)
        thread {
            updateSaveAccountData(keyEvalState, focusEvalState)
        }
    }

    fun updateImage(image: String) {
        userData.put(keyImage, image)
        thread {
            updateSaveAccountData(keyImage, image)
        }
    }

    fun updateAge(age: String) {
        userData.put(keyAge, age)
        thread {
            updateSaveAccountData(keyAge, age)
        }
    }

    fun updateSex(sexStr: String) {
        userData.put(keySex, sexStr)
        thread {
            updateSaveAccountData(keySex, sexStr)
        }
    }

    /**
     * Builds switcher rows from the saved list in stored order. The flag i != 0 is false only for
     * the first entry. With isAddEmpty, a trailing row with -1 and an "add or register account"
     * label follows, so two saved accounts give three rows.
     */
    fun getSwitchData(isAddEmpty: Boolean = true): ArrayList<CommonModel> {
        val dataArr = arrayListOf<CommonModel>()
        val switchArr = getAccountJson()
        if (switchArr.length() > 0) {
            runCatching {
                for (i in 0 until switchArr.length()) {
                    val itemObj = switchArr.getJSONObject(i)
                    dataArr.add(
                        CommonModel(
                            0,
                            itemObj.optString(keyImage),
                            i != 0,
                            itemObj.optString(keyMobile),
                            itemObj.optString(keyToken)
                        )
                    )
                }
            }
        }
        if (isAddEmpty) {
            dataArr.add(
                CommonModel(
                    -1,
                    "",
                    true,
                    "添加或注册帐号",
                    ""
                )
            )
        }
        return dataArr
    }

    /**
     * Synchronized on the instance, so concurrent field updates run one after another.
     */
    @Synchronized
    private fun updateSaveAccountData(updateKey: String, newValue: String) {
        // 更新保存的账号数据
        val dataArr = getAccountJson()
        runCatching {
            for (i in 0 until dataArr.length()) {
                val itemObj = dataArr.getJSONObject(i)
                // Matches by the token current when the thread runs, and only the first match is
                // changed and saved. With no match nothing is saved, and the new value lives only
                // in memory.
                if (itemObj.optString(keyToken) == userToken) {
                    itemObj.put(updateKey, newValue)
                    val result = dataArr.toString()
                    updateSPData(result)
                    return
                }
            }
        }
    }

    private fun getAccountData(): String? {
        return mmkv.decodeString(KEY_ACCOUNT_V1)
    }

    /**
     * Never throws: a missing value, a blank one or text that is not a JSON array all give an
     * empty array.
     */
    private fun getAccountJson(): JSONArray {
        getAccountData()?.let {
            if (it.isNotBlank()) {
                val jsonArr = runCatching {
                    JSONArray(it)
                }
                return jsonArr.getOrDefault(JSONArray())
            }
        }
        return JSONArray()
    }

    /**
     * Rebuilds the list with newJson at index 0, followed by every stored entry whose id differs.
     * For example, stored [A, B, C] plus a new B' gives [B', A, C].
     */
    fun addNewAccount(id: String, newJson: JSONObject) {
        val mArr = JSONArray()
        mArr.put(newJson)
        val dataArr = getAccountJson()
        if (dataArr.length() > 0) {
            runCatching {
                for (i in 0 until dataArr.length()) {
                    val itemObj = dataArr.getJSONObject(i)
                    if (itemObj.optString(keyId) != id) {
                        mArr.put(itemObj)
                    }
                }
            }
        }
        val result = mArr.toString()
        updateSPData(result)
    }

    /**
     * Overwrites the whole stored list, and every list write goes through here.
     */
    private fun updateSPData(data: String) {
        mmkv.encode(KEY_ACCOUNT_V1, data)
    }

    /**
     * Android's JSONObject.put removes the key when the value is null, so a null nickname, mobile
     * or avatar is absent and reads back as "".
     */
    private fun toJson(
        loginResultJson: String,
        id: String,
        token: String,
        age: Any?,
        nickName: String?,
        childName: String?,
        avatarTrans: String?,
        sex: Int,
        qyKefuId: String,
        mobile: String?,
        payCourseState: String,
        focusEvalState: String
    ): JSONObject {
        val mJsonObj = JSONObject()
        mJsonObj.put(keyLoginResult, loginResultJson)
        mJsonObj.put(keyId, id)
        mJsonObj.put(keyToken, token)
        mJsonObj.put(keyAge, age)
        mJsonObj.put(keyNickname, nickName)
        mJsonObj.put(keyChildName, childName)
        mJsonObj.put(keyImage, avatarTrans)
        mJsonObj.put(keySex, sex)
        mJsonObj.put(keyKefuId, qyKefuId)
        mJsonObj.put(keyMobile, mobile)
        mJsonObj.put(keyPayCourse, payCourseState)
        mJsonObj.put(keyEvalState, focusEvalState)
        return mJsonObj
    }

    /**
     * Fetches the user's profile and stores it through updateAccountData. block(false) follows a
     * non-null result, and block(true) follows a -200 failure after setLogout. Other failures, a
     * null result or a logged-out start never call block.
     */
    fun updateData(
        viewModel: KmBaseViewModel,
        isShowMsgOnlyLogout: Boolean = false,
        block: (networkFailure: Boolean) -> Unit
    ) {
        if (isLogin().not()) {
            return
        }
        val sendRequestAction = SendRequestAction<AuthUserBean>().apply {
            sendRequestApi {
                AppInjection.provideAppDataRepository().getAuthUser()
            }
            startNetworkRequest { }
            loadDataSuccess { result, message ->
                result?.let {
                    updateAccountData(it)
                    block.invoke(false)
                }
            }
            loadDataFailure { result, code, message ->
                if (code != null && code == -200) {
                    setLogout()
                    block.invoke(true)
                    if (isShowMsgOnlyLogout && message != null) {
                        message.showShort(viewModel.getApplication())
                    }
                }
                if (isShowMsgOnlyLogout.not() && message != null) {
                    message.showShort(viewModel.getApplication())
                }
            }
            endNetworkRequest { }
        }
        // 网络请求异常统一处理
        viewModel.viewModelScope.launch(CoroutineExceptionHandler { _, exception ->
            MyLogger.e("异常处理", "Caught\u00a0$exception")
            // Host, connection and timeout errors report -1, plus -520 to the optional network
            // handler. A message mentioning Authorization becomes -200, which leads to logout, and
            // anything else is -1. Each branch calls endNetworkRequest itself, because the block
            // below stops before its own call.
            when (exception) {
                is UnknownHostException -> {
                    sendRequestAction.loadFailure.invoke(null, -1, "网络异常")
                    sendRequestAction.netErrorFailure?.invoke(null, -520, "网络异常")
                    sendRequestAction.endNetworkRequest.invoke()
                }
                is ConnectException -> {
                    sendRequestAction.loadFailure.invoke(null, -1, "网络连接异常")
                    sendRequestAction.netErrorFailure?.invoke(null, -520, "网络连接异常")
                    sendRequestAction.endNetworkRequest.invoke()
                }
                is SocketTimeoutException -> {
                    sendRequestAction.loadFailure.invoke(null, -1, "连接超时")
                    sendRequestAction.netErrorFailure?.invoke(null, -520, "连接超时")
                    sendRequestAction.endNetworkRequest.invoke()
                }
                else -> {
                    val message = exception.message
                    Log.e("========", message.toString())
                    if (message?.contains("Authorization") == true) {
                        sendRequestAction.loadFailure.invoke(null, -200, "请重新登录")
                    } else {
                        sendRequestAction.loadFailure.invoke(null, -1, "服务器异常")
                    }
                    sendRequestAction.endNetworkRequest.invoke()
                }
            }
        }) {
            sendRequestAction.startNetworkRequest.invoke()
            val response = sendRequestAction.sendRequestApi.invoke()
            // A null response or any non-success code takes the failure path with whatever fields
            // exist. On success, a missing message is replaced by "request succeeded".
            if (response == null || response.code != NetCodeRule.CODE_sucess) {
                sendRequestAction.loadFailure.invoke(response?.result, response?.code, response?.message)
            } else {
                sendRequestAction.loadSuccess.invoke(response.result, response.message ?: "请求成功")
            }
            sendRequestAction.endNetworkRequest.invoke()
        }
    }


    /**
     * Sends the age and sex that LocalUtils kept for the first run. When both are blank, it calls
     * callEnd at once and sends nothing.
     */
    fun updateUserAgeAndSex(viewModel: KmBaseViewModel, callEnd: () -> Unit) {
        val age = LocalUtils.getFirstAge()
        val sex = LocalUtils.getFirstSex()
        if (age.isNullOrBlank() && sex.isNullOrBlank()) {
            callEnd.invoke()
            return
        }
        val sendRequestAction = SendRequestAction<UpDataUserBean>().apply {
            sendRequestApi {
                AppInjection.provideAppDataRepository().upDataAuthUser(null, null, sex, null, null, null, age)
            }
            startNetworkRequest {
                viewModel.showDialog()
            }
            // Applies the sent values to the current account and clears the pending ones so they
            // are not sent again.
            loadDataSuccess { result, message ->
                age?.let {
                    updateAge(it)
                }
                sex?.let {
                    updateSex(it)
                }
                LocalUtils.setFirstSex("")
                LocalUtils.setFirstAge("")
            }
            loadDataFailure { result, code, message ->
                message?.showShort(BaseApplication.getBaseApplication())
            }
            // callEnd runs here after success, failure or a caught exception, since every path
            // calls endNetworkRequest.
            endNetworkRequest {
                callEnd.invoke()
            }
        }
        // 网络请求异常统一处理
        viewModel.viewModelScope.launch(CoroutineExceptionHandler { _, exception ->
            MyLogger.e("异常处理", "Caught\u00a0$exception")
            when (exception) {
                is UnknownHostException -> {
                    sendRequestAction.loadFailure.invoke(null, -1, "网络异常")
                    sendRequestAction.netErrorFailure?.invoke(null, -520, "网络异常")
                    sendRequestAction.endNetworkRequest.invoke()
                }
                is ConnectException -> {
                    sendRequestAction.loadFailure.invoke(null, -1, "网络连接异常")
                    sendRequestAction.netErrorFailure?.invoke(null, -520, "网络连接异常")
                    sendRequestAction.endNetworkRequest.invoke()
                }
                is SocketTimeoutException -> {
                    sendRequestAction.loadFailure.invoke(null, -1, "连接超时")
                    sendRequestAction.netErrorFailure?.invoke(null, -520, "连接超时")
                    sendRequestAction.endNetworkRequest.invoke()
                }
                else -> {
                    val message = exception.message
                    Log.e("========", message.toString())
                    if (message?.contains("Authorization") == true) {
                        sendRequestAction.loadFailure.invoke(null, -200, "请重新登录")
                    } else {
                        sendRequestAction.loadFailure.invoke(null, -1, "服务器异常")
                    }
                    sendRequestAction.endNetworkRequest.invoke()
                }
            }
        }) {
            sendRequestAction.startNetworkRequest.invoke()
            val response = sendRequestAction.sendRequestApi.invoke()
            if (response == null || response.code != NetCodeRule.CODE_sucess) {
                sendRequestAction.loadFailure.invoke(response?.result, response?.code, response?.message)
            } else {
                sendRequestAction.loadSuccess.invoke(response.result, response.message ?: "请求成功")
            }
            sendRequestAction.endNetworkRequest.invoke()
        }
    }

}
