/*
 * Holds the application Context for static access and starts SPUtils from the same init call. The
 * class cannot be instantiated, so everything lives in the companion object. printBundle is a
 * debugging helper that logs whatever an Intent carries, either its extras or, without them, its
 * data URI's query parameters.
 */
package com.garlenia.kmbaselib.utils

import android.content.Context
import android.content.Intent

class Utils private constructor() {

    /**
     * Throws so that even a reflective call to the private constructor fails.
     */
    init {
        throw UnsupportedOperationException("u can't instantiate me...")
    }

    companion object {

        private var appContext: Context? = null

        /** The application context, as a property for Kotlin callers. */
        @get:JvmName("context")
        val context: Context
            get() = getContext()

        /**
         * 初始化工具类
         *
         * @param context 上下文
         */
        fun init(context: Context) {
            // Stores the application context rather than the passed one, so an Activity handed in
            // here is not retained.
            appContext = context.applicationContext

            SPUtils.init(context)

        }

        fun getContext(): Context {
            // Any use of context or getContext before init ends in the NullPointerException below.
            if (appContext != null) return appContext!!

            throw NullPointerException("should be initialized in application")
        }

        /**
        * 打印 intent 中携带的数据
        *
        * @param intent intent
        *
        */
        fun printBundle(intent: Intent?) {
            MyLogger.e("Utils","intent: $intent")
            if (intent == null) return
            // 注，这里打印 extra 中的信息是方便开发调试用的，
            // 其实应该从 intent.getExtra() 中取出需要的字段。
            val bundle = intent.extras
            MyLogger.e("Utils","bundle: $bundle")
            if (bundle == null) {
                val uri = intent.data
                val querySet = uri?.queryParameterNames
                if (querySet != null) {
                    for (key in querySet) {
                        val value = uri!!.getQueryParameter(key)
                        MyLogger.e("Utils","push scheme url key: $key value: $value")
                    }
                }
            } else {
                // The "ext" entry is logged on its own first, then every extra, ext included, is
                // logged by key.
                val ext = bundle.getString("ext")
                MyLogger.e("Utils","push custom data ext: $ext")
                val set = bundle.keySet()
                if (set != null) {
                    for (key in set) {
                        val value = bundle.get(key)
                        MyLogger.e("Utils","push custom data key: $key value: $value")
                    }
                }
            }
        }
    }
}
