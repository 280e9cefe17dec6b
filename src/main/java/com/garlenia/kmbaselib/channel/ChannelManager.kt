/*
 * Reads the app channel from the UMENG_CHANNEL manifest metadata, caches it in channelName, and
 * answers each channel check by comparing the cached name with a fixed lowercase string.
 */
package com.garlenia.kmbaselib.channel

import com.garlenia.kmbaselib.base.BaseApplication

/**
 * 管理目前的渠道
 */

object ChannelManager {
    private var channelName = ""

    fun isOppo(): Boolean {
        return getChannelName() == "oppo"
    }

    fun isXiaoMi(): Boolean {
        return getChannelName() == "xiaomi"
    }

    fun isHuawei(): Boolean {
        return getChannelName() == "huawei"
    }

    fun isFenXiao(): Boolean {
        return getChannelName() == "fenxiao"
    }

    fun isHonor(): Boolean {
        return getChannelName() == "honor"
    }

    /**
     * Comparison is exact and case-sensitive, so "Huawei" would not match.
     */
    fun hasCustomPay(): Boolean {
        //可以自定义支付的渠道
        return getChannelName() == "huawei" || getChannelName() == "honor"
    }

    /**
     * A failed or empty lookup stores "unknown", which is not blank, so later calls return the
     * cached value without reading metadata again.
     */
    fun getChannelName(): String {
        if (channelName.isNotBlank())
            return channelName

        val result = kotlin.runCatching {
            BaseApplication.baseApplication.getAppMetaData("UMENG_CHANNEL") ?: ""
        }

        if (result.isFailure) {
            channelName = "unknown"
        }

        if (result.isSuccess) {
            channelName = result.getOrThrow()
        }

        // Covers successful lookups that returned null, which the elvis operator turned into "".
        if (channelName.isBlank()) {
            channelName = "unknown"
        }

        return channelName
    }
}
