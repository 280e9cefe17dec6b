package com.valdalin.sdk.call

import android.app.Activity
import android.content.Intent

/** A channel's plug-in (Huawei, Honor), which SDKManager loads by name when the channel is set. */
interface QFJSDKBaseChannelCallBack {
    fun onCreate(activity: Activity)

    /**
     * The host activity's results are passed on here, so the channel can read the answers to its
     * own requests.
     */
    fun activityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?)

    fun pay(activity: Activity, goodsId: String)

    /** The channel's own account login, the login page's other login. */
    fun startChannelLogin(activity: Activity)
}
