/*
 * Adds headers to each outgoing OkHttp request and picks the header set from the first value of
 * the request's Domain-Name header. base1 and base3 get the same client, platform, channel, os,
 * version and JSON Content-Type headers. base4 adds a Bearer token on top of that set. base5 sends
 * JIDIHDUID instead of os. base2 adds a signature built from a timestamp, a random string and md5.
 * Before any branch runs, the method stores a device id if none is saved yet, and requests with no
 * known name pass on unchanged.
 */
package com.garlenia.kmbaselib.http.interceptor

import android.text.TextUtils
import com.garlenia.kmbaselib.utils.AppUtils
import com.garlenia.kmbaselib.utils.ConstantUtils
import com.garlenia.kmbaselib.utils.SPUtils
import com.garlenia.kmbaselib.utils.Utils
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

class MyBaseInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()

        // Read for every request, but only the base4 branch sends it, as the Bearer value.
        val token = SPUtils.getString(ConstantUtils.SP_TOKEN)

        // Stores the Android ID the first time a request finds no saved device token, so later
        // requests skip this lookup; nothing in this method reads it back.
        if (TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_DeviceTOKEN))) {
            val deviceToken = AppUtils.getAndroidID(Utils.getContext())
            SPUtils.save(ConstantUtils.SP_DeviceTOKEN, "" + deviceToken)
        }

        val version = ConstantUtils.version
        // If the stored lookup yields null, channel falls back to "27" and JIDIHDUID to an empty
        // string; only base5 sends JIDIHDUID.
        var  channel = SPUtils.getString(ConstantUtils.SP_APP_CHANNL) ?: "27"
        var JIDIHDUID =  SPUtils.getString("JIDIHDUID") ?: ""

        builder
            .url(request.url)
        // Same URL as the incoming request; only the final fallback uses it, when no branch has
        // returned.
        val url = builder.build().url

        // Only the first Domain-Name value counts, and a missing header or an unknown name leads
        // to the final fallback.
        val domainNames = chain.request().headers("Domain-Name")
        if (null != domainNames && domainNames.isNotEmpty()) {
            val domainName = domainNames[0]
            if ("base1" == domainName) {

                // header() replaces any existing value of that name, while addHeader() appends
                // another value next to any that already exist.
                builder
                    .url(request.url).addHeader("new-client", "3")
                    .addHeader("new-platform", "5")
                    .addHeader("new-channel", channel)
                    .header("os", "android")
                    .addHeader("version", version)
                    .header("Content-Type", "application/json;")

                return chain.proceed(builder.build())
            }
            if ("base3" == domainName) {

                builder.url(request.url)
                    .addHeader("new-client", "3")
                    .addHeader("new-platform", "5")
                    .addHeader("new-channel", channel)
                    .header("os", "android")
                    .addHeader("version", version)
                    .header("Content-Type", "application/json;")

                return chain.proceed(builder.build())
            }

            if ("base4" == domainName) {

                // The Authorization header is the only difference from the base1 header set.
                builder.header("Authorization", "Bearer " + token)
                    .url(request.url)
                    .addHeader("new-client", "3")
                    .addHeader("new-platform", "5")
                    .addHeader("new-channel", channel)
                    .header("os", "android")
                    .addHeader("version", version)
                    .header("Content-Type", "application/json;")
                return chain.proceed(builder.build())
            }

            if ("base5" == domainName) {

                // Sends JIDIHDUID in place of the os header.
                builder.url(request.url)
                    .addHeader("new-client", "3")
                    .addHeader("new-platform", "5")
                    .addHeader("new-channel", channel)
                    .addHeader("JIDIHDUID", JIDIHDUID)
                    .addHeader("version", version)
                    .header("Content-Type", "application/json;")

                return chain.proceed(builder.build())
            }


            if ("base2" == domainName) {

                // 62 characters: lowercase letters, uppercase letters and digits.
                val alphabet =  ('a'..'z')+('A'..'Z')+('0'..'9')

                var timestamp = "" + System.currentTimeMillis()

                var randStr =  (1..16)
                    .map { alphabet.random() }.joinToString("")

                var appkey = "YOUR_APP_KEY"
                var str = appkey+timestamp+randStr
                // The sign is the md5 of the app key, timestamp and random string joined in that
                // order, and the timestamp and randStr headers carry the same values.
                var sign = md5(str)

                builder  .header("timestamp", timestamp  )
                    .header("randStr", randStr  )
                    .header("appId", "client"  )
                    .header("sign",  "" + sign ) // APP的签名

                    .addHeader("new-client", "3")
                    .addHeader("new-platform", "5")
                    .addHeader("new-channel", channel)
                    .addHeader("version", version.toString())
                    .header("Content-Type", "application/x-www-form-urlencoded")
                    .url(request.url)

                return chain.proceed(builder.build())
            }
        }

        return chain.proceed(builder.url(url).build())
    }

    /**
     * Returns the MD5 of the string's UTF-8 bytes as 32 lowercase hex characters, two per digest
     * byte.
     */
    fun md5(str: String): String {
        var value = ""
        try {
            val instance: MessageDigest = MessageDigest.getInstance("MD5")
            val digest: ByteArray = instance.digest(str.toByteArray())

            val sb = StringBuffer()
            for (b in digest) {
                // Masking with 0xff turns a negative byte such as -1 into 255, which gives "ff"
                // rather than a sign-extended hex string.
                val i = b.toInt() and 0xff
                var hexString = Integer.toHexString(i)
                // Keeps every byte at two characters: byte 10 gives "a", which becomes "0a".
                if (hexString.length < 2) {
                    //如果是一位的话，补0
                    hexString = "0$hexString"
                }
                sb.append(hexString)
            }
             value = sb.toString()
        } catch (e: NoSuchAlgorithmException) {
            // If MD5 is unavailable, the error is only printed and the empty string is returned.
            e.printStackTrace()
        }
        return value
    }
}
