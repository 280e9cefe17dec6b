/*
 * Builds the Retrofit API service and returns the shared repository; after the first call, the
 * newly created service goes unused.
 */
package com.garlenia.kmbaselib.business.network

import com.garlenia.kmbaselib.http.RetrofitClient

/**
 * 注入AppDataRepository，用于创建之间的关系
 */
object AppInjection {

    fun provideAppDataRepository(): AppDataRepository {
        val apiService = RetrofitClient.getInstance().create(AppApiService::class.java)
        return AppDataRepository.getInstance(apiService)
    }
}
