/*
 * Holds app-wide state in one singleton: the cached version name, customer service data with its
 * LiveData, UI events, and device identifiers. Identifiers are looked up lazily and cached in
 * fields, so once a lookup gives a non-blank value, later calls reuse it. The read-count functions
 * combine a base value derived from the date with increments stored in SPUtils by addSeeCount.
 */
package com.garlenia.qifujiaapp

import android.Manifest
import android.content.Context
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.garlenia.kmbaselib.base.BaseApplication
import com.garlenia.kmbaselib.rxbus.event.SingleLiveEvent
import com.garlenia.kmbaselib.utils.AppUtils
import com.garlenia.kmbaselib.utils.SPUtils
import com.garlenia.qifujiaapp.data.KeFuModel
import com.garlenia.qifujiaapp.util.PermissionUtils
import com.garlenia.qifujiaapp.util.getYearMonthDay
import com.umeng.commonsdk.UMConfigure
import java.net.Inet4Address
import java.net.NetworkInterface
import java.util.Collections
import java.util.Random

object AppConfig {

  // app 版本
  var versionName: String? = null

  // 客服数据
  var keFuModel: KeFuModel? = null
  var keFuUpdate = MutableLiveData<KeFuModel>()

  var wxHelperUrl: String = ""

  var fiveEvalBackShowActivities: Boolean = false

  // 半价课程价格
  var halfCoursePrice = SingleLiveEvent<String>()
  // 是否展示活动弹窗
  val isShowActivitiesDialog = SingleLiveEvent<Boolean>()


  private var imei = ""
  var oaid = ""

  //初始化设备数据
  fun initDeviceData() {
    // Any exception from either lookup is swallowed so startup continues. getOaid gets an empty
    // callback because only its caching side effect matters here.
    runCatching {
      getOaid(){}
      getImei()
    }
  }

  /**
   * With no cached value, this returns the current, possibly blank, value at once and delivers the
   * result later through block from the UMConfigure callback. A blank result keeps the previous
   * value.
   */
  fun getOaid(block:((String)->Unit)):String{
    if (oaid.isNotBlank()) {
      block(oaid)
      return oaid
    }
    UMConfigure.getOaid(
      BaseApplication.baseApplication
    ) {
      if (!it.isNullOrBlank()) {
        oaid = it
      }
      block(oaid)
    }
    return oaid
  }


  fun getImei(): String {
    if (imei.isNotBlank()) {
      return imei
    }
    // From Android Q on, no lookup is attempted and the blank cached value is returned.
    if (SDK_INT >= Build.VERSION_CODES.Q) {
      return imei
    }
    // On M and above without READ_PHONE_STATE, the blank value is returned without touching
    // TelephonyManager.
    if (SDK_INT >= Build.VERSION_CODES.M && !PermissionUtils.checkOnlyPermission(
        BaseApplication.baseApplication,
        Manifest.permission.READ_PHONE_STATE
      )
    ) {
      return imei
    }
    runCatching {
      val manager =
        BaseApplication.baseApplication.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
      // On O and above, this tries imei, then meid, and falls through to deviceId only when both
      // are blank.
      if (SDK_INT >= Build.VERSION_CODES.O) {
        imei = manager.imei
        if (TextUtils.isEmpty(imei)) {
          imei = manager.meid
        }
        if (imei.isNotBlank()) {
          return imei
        }
      }
      imei = manager.deviceId ?: ""
    }
    return imei
  }


  /**
   * A null or blank ANDROID_ID and any exception both give "".
   */
  fun getAndroidID(): String = runCatching {
    val androidID = Settings.Secure.getString(
      BaseApplication.baseApplication.contentResolver,
      Settings.Secure.ANDROID_ID
    )
    if (androidID.isNullOrBlank()) "" else androidID
  }.getOrDefault("")


  private const val KEY_IMEI = "random_imei"

  /**
   * The value generated on the first call is saved under KEY_IMEI and returned on every later call
   * whatever length is passed. For example, a call with 15 after a call with 10 still returns 10
   * characters.
   */
  fun getRandomIMEI(length: Int): String {
    // 拿缓存的imei
    val savedIMEI = SPUtils.getString(KEY_IMEI)
    if (!savedIMEI.isNullOrBlank()) {
      return savedIMEI
    }
    val rand = Random()
    val gen = StringBuilder()
    val chars = "abcdefghijklmnopqrstuvwxyz0123456789"
    for (i in (0 until length)) {
      val charIndex = rand.nextInt(chars.length)
      gen.append(chars[charIndex])
    }
    val imeiNew = gen.toString()
    SPUtils.save(KEY_IMEI, imeiNew)
    return imeiNew
  }

  fun getNetworkIPAddress(): String {
    return runCatching {
      // This gives the first non-loopback IPv4 address in interface enumeration order. It gives ""
      // when none exists or on any error.
      Collections.list(NetworkInterface.getNetworkInterfaces())?.forEach { en ->
        Collections.list(en.inetAddresses)?.forEach { each ->
          if (!each.isLoopbackAddress && each is Inet4Address) {
            return@runCatching each.hostAddress ?: ""
          }
        }
      }
      ""
    }.getOrDefault("")
  }

  // 缓存常用数据=========================
  fun getAppVersionName(): String? {
    // The lookup repeats on every call while the cached name is null or blank.
    if (versionName.isNullOrBlank()) {
      versionName = AppUtils.getVersionName(BaseApplication.baseApplication)
    }
    return versionName
  }


  // ===================================统计
  fun getSeeCount(block: (Int, Int, Int) -> Unit) {
    // Each shown count is the date-based base plus that news item's stored local increments.
    createSeeCount { count1, count2, count3 ->
      val resCount1 = SPUtils.getInt(KEY_SP_NEWS_1_READ_COUNT, 0) + count1
      val resCount2 = SPUtils.getInt(KEY_SP_NEWS_2_READ_COUNT, 0) + count2
      val resCount3 = SPUtils.getInt(KEY_SP_NEWS_3_READ_COUNT, 0) + count3
      block(resCount1, resCount2, resCount3)
    }
  }

  private fun createSeeCount(block: (Int, Int, Int) -> Unit) {
    // Each base grows linearly with the date. For year 2024, month 1, day 1: count1 = 1*7812 +
    // 1*651 + (1*21+6) = 8490.
    getYearMonthDay { year, month, day ->
      val year1 = (year - 2023) * 7812
      val mouth1 = month * 651
      val day1 = day * 21 + 6
      val count1 = year1 + mouth1 + day1

      val year2 = (year - 2023) * 4836
      val mouth2 = month * 403
      val day2 = day * 13 + 3
      val count2 = year2 + mouth2 + day2

      val year3 = (year - 2023) * 3348
      val mouth3 = month * 279
      val day3 = day * 9 + 1
      val count3 = year3 + mouth3 + day3
      block(count1, count2, count3)
    }
  }

  const val KEY_SP_NEWS_1_READ_COUNT = "KEY_SP_NEWS_1_READ_COUNT"
  const val KEY_SP_NEWS_2_READ_COUNT = "KEY_SP_NEWS_2_READ_COUNT"
  const val KEY_SP_NEWS_3_READ_COUNT = "KEY_SP_NEWS_3_READ_COUNT"

  /**
   * A missing key reads as 0, so the first call stores 1.
   */
  fun addSeeCount(key: String) {
    val count = SPUtils.getInt(key, 0)
    SPUtils.save(key, count + 1)
  }
}
