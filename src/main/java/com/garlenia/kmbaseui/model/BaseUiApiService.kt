package com.garlenia.kmbaseui.model

/**
 * kmbaseUI module 通用网络请求入口
 */
interface BaseUiApiService {

}
