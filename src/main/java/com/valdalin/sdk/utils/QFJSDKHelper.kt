/*
 * Collects the device OS name, version and model into a JSON object, and holds a call id parsed
 * from a JSON string. getDeviceJson combines isHarmonyOS, getFullSystemVersion and
 * getFormattedModel. The OS checks read system properties by reflection through
 * readSystemProperty, which yields null for missing, empty or unreadable values. Each lookup
 * catches its own errors, so callers get fallback strings such as "Unknown" instead of exceptions.
 * callID reads and writes a field shared through the SDK config.
 */
package com.valdalin.sdk.utils

import android.os.Build
import com.garlenia.kmbaselib.utils.MyLogger as LogUtil
import com.valdalin.sdk.QFJSDKConfig
import org.json.JSONObject
import java.util.regex.Pattern

object QFJSDKHelper {

    fun getDeviceJson(): JSONObject {
        val json = JSONObject()
        val os = if (isHarmonyOS()) "HarmonyOS" else "android"
        json.put("os", os)
        val version = getFullSystemVersion()
        json.put("version", version)
        val host = getFormattedModel()
        json.put("host", host)
        return json
    }

    fun getFormattedModel(): String {
        return try {
            val model = Build.MODEL
            // This keeps the first word followed by a decimal number, e.g. "Pad 11.5 Pro" becomes
            // "Pad 11.5"; any other model string is returned whole.
            val matcher = Pattern.compile("(\\w+)\\s+(\\d+\\.\\d+)").matcher(model)

            if (matcher.find()) {
                "${matcher.group(1)} ${matcher.group(2)}"
            } else {
                // A null model makes this throw, and the catch then returns "Unknown".
                model!!
            }
        } catch (_: Throwable) {
           "Unknown"
        }
    }

    fun getFullSystemVersion(): String {
        return Build.VERSION.RELEASE?.let {
            // A blank release is dropped, so the HarmonyOS or system property fallback is used
            // instead.
            if (it.isNotBlank()) it else null
        } ?: if (isHarmonyOS()) {
            "HarmonyOS ${getHarmonyOSVersion()}"
        } else {
            // This is reached only when the release string is null or blank on a device that is
            // not detected as HarmonyOS.
            readSystemProperty("ro.build.os_version") ?: "Unknown"
        }
    }

    fun getHarmonyOSVersion(): String {
        try {
            // 尝试使用HarmonyOS特定的system属性
            readSystemProperty("ro.build.os_version")?.let { version ->
                if (version.startsWith("HarmonyOS")) return version
            }

            // 备用方案1：从系统版本号中提取
            Build.VERSION.RELEASE?.let { release ->
                if (release.startsWith("HarmonyOS")) {
                    // For example, a release of "HarmonyOS 3.1.0" yields "3.1".
                    val matcher = Pattern.compile("^HarmonyOS\\s(\\d+\\.\\d+)").matcher(release)
                    if (matcher.find()) {
                        return matcher.group(1)
                    }
                }
            }

            // 备用方案2：部分华为设备的版本
            readSystemProperty("ro.build.version.hudson")?.let { hudson ->
                if (hudson.startsWith("HMOS")) {
                    // For example, "HMOS 2.0" yields "2.0".
                    return hudson.replace("HMOS", "").trim()
                } else if (hudson.contains("HUAWEI")) {
                    // This takes the text after the first marker. If nothing follows the marker,
                    // dropLastWhile leaves a single element, index 1 throws, and the catch below
                    // handles it.
                    return hudson.split("HUAWEI".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()[1].trim()
                }
            }
        } catch (e: Throwable) {
            LogUtil.e("getHarmonyOSVersion------------->${e.cause}::${e.message}")
        }
        // This is reached when no source matched or when a lookup threw.
        return "harmonyUnknown"
    }


    /**
     * 判断是否为鸿蒙系统
     */
    fun isHarmonyOS(): Boolean {
        // True when ro.build.os equals "harmonyos" in any case, or on API 30 and above when the
        // release property starts with "HarmonyOS".
        try {
            // 方法一：读取系统属性；方法二：高系统版本检测
            return "harmonyos".equals(
                readSystemProperty("ro.build.os"),
                ignoreCase = true
            ) || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                    && readSystemProperty("ro.build.version.release")?.startsWith(
                "HarmonyOS"
            ) == true)
        } catch (e: Throwable) {
            LogUtil.e("isHarmonyOS--------->${e.cause}:::${e.message}")
            return false
        }
    }

    /**
     * SystemProperties.get is static, so it is invoked with a null receiver.
     */
    private fun readSystemProperty(key: String): String? = try {
        (Class.forName("android.os.SystemProperties").getMethod("get", String::class.java)
            .invoke(null, key) as? String)?.takeIf { it.isNotEmpty() }
    } catch (_: Throwable) {
        null
    }


    var callID: String?
        get() = QFJSDKConfig.commonCocosId
        set(data) {
        // The field is cleared first, so blank or unparsable input leaves an empty id rather than
        // the previous one.
        QFJSDKConfig.commonCocosId = ""
        if (data.isNullOrBlank()
        ) {
            return
        }
        try {
            val tmpJsonObj = JSONObject(data)
            // optString gives an empty string when "id" is absent.
            QFJSDKConfig.commonCocosId = tmpJsonObj.optString("id")
        } catch (_: Throwable) {
        }
    }
}
