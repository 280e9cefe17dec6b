package com.garlenia.kmbaselib.utils

import android.content.Context
import android.os.Build
import android.provider.Settings
import android.text.TextUtils

object AppUtils {

	/**
	 * Always returns an empty string.
	 */
	val deviceId: String
		get() {
			return ""
		}

	/**
	 * 获取手机系统SDK版本
	 *
	 * @return 如API 17 则返回 17
	 */
	val sdkVersion: Int
		get() = Build.VERSION.SDK_INT

	/**
	 * 获取系统版本
	 *
	 * @return 形如4.1.1
	 */
	val buildVersion: String
		get() = Build.VERSION.RELEASE

	val phoneModel: String
		get() = Build.MODEL

	val deviceBrand: String
		get() = Build.BRAND

	/**
	 * 获取 版本名
	 */
	fun getVersionName(mContext: Context): String? {
		try {
			val pm = mContext.packageManager
			// Flag 0 requests no extra package details; only the version name is read.
			val packageInfo = pm.getPackageInfo(mContext.packageName, 0)
			return packageInfo.versionName
		} catch (e: Exception) {
			e.printStackTrace()
		}

		// Reached when the package lookup throws; callers must handle null.
		return null
	}

	/**
	 * 获取应用名称
	 */
	fun getAppName(context: Context): String? {
		try {
			val packageManager = context.packageManager
			val packageInfo = packageManager.getPackageInfo(context.packageName, 0)
			// Throws if the label is a literal string rather than a resource, and the catch then
			// yields null.
			val labelRes = packageInfo.applicationInfo!!.labelRes
			return context.resources.getString(labelRes)
		} catch (e: Exception) {
			e.printStackTrace()
		}

		return null
	}

	/**
	 * 获取 版本号
	 */
	fun getVersionCode(context: Context): Int {
		try {
			val packageManager = context.packageManager
			val packageInfo = packageManager.getPackageInfo(context.packageName, 0)
			return packageInfo.versionCode
		} catch (e: Exception) {
			e.printStackTrace()
		}

		// Falls back to 1 when the package lookup fails.
		return 1
	}

	fun getAndroidID(context: Context): String {
		// The device id is read only after the "normalupdate" preference is set; until then, or
		// on a device without one, this returns an empty string.
		return if (SPUtils.getBoolean("normalupdate", false)) {
			Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
		} else {
			""
		}
	}

	/**
	 * 隐藏11位手机号中间部分，其他情况返回空串
	 */
	fun hidePhoneNumber(phone: String?): String {
		var hidden = ""
		if (!TextUtils.isEmpty(phone) && phone != null && phone.length == 11) {
			// Replaces indices 3 to 7, so "13812345678" becomes "138*****678".
			hidden = phone.replaceRange(3, 8, "*****")
		}
		return hidden
	}
}
