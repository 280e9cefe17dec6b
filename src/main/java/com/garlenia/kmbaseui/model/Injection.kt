/*
 * Creates the API service from the shared Retrofit client and returns the repository singleton
 * built on it.
 */
package com.garlenia.kmbaseui.model

import com.garlenia.kmbaselib.http.RetrofitClient

object Injection {

    fun provideBaseUiDataRepository(): BaseUiDataRepository {
       return RetrofitClient.getInstance().create(BaseUiApiService::class.java).let {apiService->
           BaseUiDataRepository.getInstance(apiService)
       }
    }
}
