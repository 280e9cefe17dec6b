/*
 * Keeps one process-wide repository built around the kmbaseUI API service.
 */
package com.garlenia.kmbaseui.model

import com.garlenia.kmbaselib.base.viewmodel.BaseModel

class BaseUiDataRepository private constructor(private val apiService: BaseUiApiService) : BaseModel() {

    companion object {

        @Volatile
        private var INSTANCE: BaseUiDataRepository? = null

        fun getInstance(
            apiService: BaseUiApiService
        ) =
            INSTANCE ?: synchronized(BaseUiDataRepository::class.java) {
                // Double-checked locking over the volatile INSTANCE: only the first apiService
                // passed is kept, and later arguments are ignored.
                INSTANCE ?: BaseUiDataRepository(apiService).also { INSTANCE = it }
            }
    }


}
