/*
 * Turns strings into lowercase hexadecimal MD5 digests, either of the string alone or of the
 * string with a salt appended. Both encode methods build the 32-character result the same way and
 * return an empty string when MD5 is unavailable.
 */
package com.valdalin.sdk.utils

import android.util.Log
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object MD5Utils {

    const val MD5_KEY = "YOUR_MD5_KEY"

    fun encode(string: String?): String {
        // Null, empty or whitespace-only input yields an empty string without hashing.
        if (string.isNullOrBlank()) return ""
        return try {
            val digest: MessageDigest = MessageDigest.getInstance("MD5")
            // toByteArray uses UTF-8, so the same text gives the same digest on any device.
            val result: ByteArray = digest.digest(string.toByteArray())
            val sb = StringBuilder()
            for (b in result) {
                // 将字节转为 0~255 的整数，再转成16进制
                val hex = Integer.toHexString(b.toInt() and 0xFF)
                // Each of the 16 bytes becomes two hex digits: a byte of 10 gives "a", which is
                // padded to "0a", while -1 masked with 0xFF gives "ff".
                if (hex.length == 1)
                    sb.append("0").append(hex)
                else
                    sb.append(hex)
            }
            sb.toString()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
            Log.e("MD5Utils", "MD5Utils encode NoSuchAlgorithmException::" + e.fillInStackTrace())
            return ""
        }
    }

    /**
     * @param string 需要加密的字符串
     * @param slat  加密专用KEY（盐）
     * @return 加密后的字符串
     */
    fun encode(string: String?, slat: String?): String? {
        // Unlike the unsalted version, whitespace-only input is still hashed here when a salt is
        // given.
        if (string.isNullOrEmpty()) return ""
        // A null or empty salt makes the result equal to the unsalted encode of the same string.
        if (slat.isNullOrEmpty()) return encode(string)
        try {
            val digest: MessageDigest = MessageDigest.getInstance("MD5")
            // The salt is appended after the text, so encode("ab", "c") gives the same digest as
            // encode("abc").
            val result: ByteArray = digest.digest((string + slat).toByteArray())
            val builder = StringBuilder()
            for (b in result) {
                //b & 0xff 的目的是为了将b转化为正整数
                val hex = Integer.toHexString(b.toInt() and 0xff)
                if (hex.length == 1)
                    builder.append("0").append(hex)
                else builder.append(hex)
            }
            return builder.toString()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
            Log.e("MD5Utils", "MD5Utils encode KEY NoSuchAlgorithmException::" + e.fillInStackTrace())
            return ""
        }
    }
}
