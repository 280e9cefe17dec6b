package com.garlenia.kmbaselib.http

import com.garlenia.kmbaselib.http.interceptor.MyBaseInterceptor
import com.garlenia.kmbaselib.utils.ConstantUtils
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * The one Retrofit of the app. A request's "Domain-Name" header (base1…base5) picks its backend;
 * every one of them lives at ConstantUtils.baseUrl, the setting that points at the backend.
 */
class RetrofitClient private constructor() {

    /**
     * Built once per client. baseUrl is read here once, while domainInterceptor reads it again on
     * every request. Interceptors run in the order added, so MyBaseInterceptor sees the request
     * before its host is rewritten.
     */
    private val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(ConstantUtils.baseUrl)
        .client(
            OkHttpClient.Builder()
                .addInterceptor(MyBaseInterceptor())
                .addInterceptor(domainInterceptor)
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .build()
        )
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()

    /**
     * Each call returns a new proxy over the same Retrofit and OkHttp client.
     */
    fun <T> create(service: Class<T>): T = retrofit.create(service)

    companion object {
        // "base" is accepted as well as base1…base5.
        private val DOMAINS = setOf("base", "base1", "base2", "base3", "base4", "base5")

        // Volatile so that the double-checked lock below never hands out a half-built client.
        @Volatile
        private var instance: RetrofitClient? = null

        @JvmStatic
        fun getInstance(): RetrofitClient =
            instance ?: synchronized(this) { instance ?: RetrofitClient().also { instance = it } }

        /** Moves a request with a known Domain-Name onto that backend's scheme, host and port. */
        private val domainInterceptor = Interceptor { chain ->
            val request = chain.request()
            // Null when the request has no such header; the request then goes out unchanged.
            val domain = request.header("Domain-Name")
            if (domain == null || domain !in DOMAINS) {
                chain.proceed(request)
            } else {
                val base = ConstantUtils.baseUrl.toHttpUrl()
                val url = request.url.newBuilder().scheme(base.scheme).host(base.host).port(base.port).build()
                // The header only selects the backend and is not sent.
                chain.proceed(request.newBuilder().url(url).removeHeader("Domain-Name").build())
            }
        }
    }
}
