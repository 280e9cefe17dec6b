package com.garlenia.qifujiaapp.util

import com.garlenia.kmbaselib.business.network.AppInjection
import com.garlenia.kmbaselib.business.network.RxSchedulersHelper
import com.garlenia.kmbaselib.ext.NetCodeRule
import com.garlenia.kmbaselib.utils.ConstantUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody
import org.json.JSONObject

/**
 * Server-side app settings (ConstantUtils.URL_APP_CONFIG, data {user_play, eval_num, kefu_dialog}):
 * the "N people training" count, the evaluation count and whether to offer the customer-service
 * dialog. Callbacks run on the main thread and only after a code-200 answer.
 */
class ConfigManager private constructor() {
    companion object {
        /**
         * Without this rename the property getter and the explicit getInstance() below would both
         * compile to getInstance() and clash on the JVM; Java callers get instance() and
         * getInstance().
         */
        @get:JvmName("instance")
        val instance: ConfigManager by lazy { ConfigManager() }

        fun getInstance(): ConfigManager = instance
    }

    /**
     * Every call sends a new request; nothing is cached, so each getter costs one round trip.
     */
    private fun getConfig(block: (JSONObject) -> Unit) {
        AppInjection.provideAppDataRepository().getCommonUrlUser(ConstantUtils.URL_APP_CONFIG)
            .compose(RxSchedulersHelper.io_Scheduler())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<ResponseBody>() {
                override fun onNext(responseBody: ResponseBody) {
                    // Bad JSON, a code other than CODE_sucess or a missing data object all end
                    // here with block never called.
                    runCatching {
                        val json = JSONObject(responseBody.string())
                        // block runs outside runCatching, so an exception thrown by a caller's
                        // block is not swallowed.
                        if (json.optInt("code") == NetCodeRule.CODE_sucess) json.optJSONObject("data") else null
                    }.getOrNull()?.let(block)
                }

                // Network errors are only logged; the caller gets no callback.
                override fun onError(e: Throwable) {
                    e.printStackTrace()
                }

                override fun onComplete() {}
            })
    }

    /** How many users are training nationwide. */
    fun getUserPlay(block: (Long) -> Unit) {
        // optLong gives 0 when user_play is absent or not a number.
        getConfig { block(it.optLong("user_play")) }
    }

    /** How many people have taken the focus evaluation, as text. */
    fun getEvalNum(block: (String) -> Unit) {
        // optString gives "" when eval_num is absent.
        getConfig { block(it.optString("eval_num")) }
    }

    /** Whether the add-customer-service dialog may be shown. */
    fun updateDialogConfig(block: (Boolean) -> Unit) {
        // optBoolean gives false when kefu_dialog is absent, so the dialog stays off.
        getConfig { block(it.optBoolean("kefu_dialog")) }
    }
}
