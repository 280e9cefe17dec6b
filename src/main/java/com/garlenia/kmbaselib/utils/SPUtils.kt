/*
 * Wraps one private SharedPreferences file in a process-wide singleton for typed reads and writes,
 * JSON-stored lists and objects, and a logout-style reset. init must run first; until then every
 * write returns without effect and every read returns a fallback. Writes go through apply, so the
 * in-memory values change at once and reach disk asynchronously. Objects are stored as Gson JSON
 * under their class's fully qualified name, which ties putObject, getObject, getString(Class) and
 * removeObject to the same key.
 */
package com.garlenia.kmbaselib.utils

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import com.garlenia.kmbaselib.rxbus.event.LoginEvent
import com.google.gson.Gson
import java.lang.reflect.Type
import org.greenrobot.eventbus.EventBus

object SPUtils {
    private var sp: SharedPreferences? = null

    /**
     * Only the first call opens the file; later calls, even with another Context, keep the
     * existing instance.
     */
    fun init(context: Context) {
        if (sp == null) {
            sp = context.getSharedPreferences(ConstantUtils.SP_APPKEY, Context.MODE_PRIVATE)
        }
    }


    /**
     * 保存 多个不同类型的数据
     */
    @Synchronized
    fun save(map: Map<String, Any>) {
        if (sp == null) {
            return
        }

        // One editor collects every entry, so the whole map is written by the single apply below.
        val editor = sp!!.edit()
        for (mutableEntry in map) {

            var value = mutableEntry.value
            var key = mutableEntry.key
            when (value) {

                is String -> {
                    editor.putString(key, value)
                }

                is Int -> {
                    editor.putInt(key, value)
                }

                is Long -> {
                    editor.putLong(key, value)
                }

                is Boolean -> {
                    editor.putBoolean(key, value)
                }

                is Float -> {
                    editor.putFloat(key, value)
                }

                else -> {
                    Throwable("不支持类型").printStackTrace()
                }

            }
        }
        editor.apply()
    }


    /**
     * 保存 String 值
     */
    @Synchronized
    fun save(key: String, value: String?) {
        if (sp == null) {
            return
        }
        sp!!.edit().putString(key, value).apply()
    }


    /**
     * 保存 int 值
     */
    @Synchronized
    fun save(key: String, value: Int) {
        if (sp == null) {
            return
        }
        sp!!.edit().putInt(key, value).apply()
    }


    /**
     * 保存 Boolean 值
     */
    @Synchronized
    fun save(key: String, value: Boolean) {
        if (sp == null) {
            return
        }
        sp!!.edit().putBoolean(key, value).apply()
    }

    /**
     * 保存 Long 值
     */
    @Synchronized
    fun save(key: String, value: Long) {
        if (sp == null) {
            return
        }
        sp!!.edit().putLong(key, value).apply()
    }

    /**
     *  获取 String
     */
    fun getString(key: String): String? {
        // A missing key and an uninitialized store both yield an empty string.
        if (sp == null) {
            return ""
        }
        return sp?.getString(key, "")

    }

    /**
     *  获取 Long
     */
    fun getLong(key: String): Long {
        // Uninitialized returns 0, but a missing key returns -1.
        return if (sp == null) 0L else sp!!.getLong(key, -1L)

    }

    /**
     *  获取 Int
     */
    fun getInt(key: String): Int {
        return if (sp == null) -1 else sp!!.getInt(key, -1)

    }

    /**
     *  获取 Int
     */
    fun getInt(key: String, def: Int): Int {
        return if (sp == null) def else sp!!.getInt(key, def)

    }

    /**
     * 获取Boolean类型值
     */
    @JvmOverloads
    fun getBoolean(key: String, def: Boolean = false): Boolean {
        // Before init this returns false even when def is true; after init a missing key yields
        // def.
        if (sp == null) {
            return false
        }
        if (sp!!.getBoolean(key, def)) {
            return true
        }
        return false
    }

    /**
     *  删除 某一个值
     * @param key
     */
    @Synchronized
    fun remove(key: String) {
        if (sp == null) {
            return
        }
        sp!!.edit().remove(key).apply()
    }

    /**
     * 删除 多个值
     * @param keys
     */
    @Synchronized
    @JvmStatic
    fun remove(keys: Array<String>) {
        if (sp == null) {
            return
        }
        for (key in keys) {
            sp!!.edit().remove(key).apply()
        }
    }

    /**
     *  保存 列表集合值
     * @param key
     */
    fun <T> setDataList(key: String, datalist: List<T>?) {
        if (sp == null) {

            return
        }
        // A null or empty list returns early, leaving any value already stored under key
        // unchanged.
        if (datalist == null || datalist.size <= 0) return
        val gson = Gson()
        var strJson = gson.toJson(datalist)
        sp!!.edit().putString(key, strJson).apply()

    }

    /**
     * 获取保存的List对象
     */
    fun < T> getDataList(key: String, type: Type): T{
        // Reads through getString, so a missing key hands Gson an empty string; the caller's Type
        // decides the result class, such as a list type built with a Gson TypeToken.
        val strJson = getString(key)
        val gson = Gson()
        return gson.fromJson(strJson, type)
    }

    /**
     * 获取保存的Object对象
     *
     */
    fun <T> getObject(clazz: Class<T>): T? {
        val json = getString(getKey(clazz))
        // Empty or missing JSON returns null, and so does JSON that Gson cannot parse into clazz.
        if (TextUtils.isEmpty(json)) {
            return null
        }
        return try {
            Gson().fromJson<T>(json, clazz)
        } catch (e: Exception) {
            null
        }

    }


    /**
     * 获取保存的Object对象的Json字符串
     *
     */
     fun <T> getString(clazz: Class<T>): String {
        val json = getString(getKey(clazz))
        if (TextUtils.isEmpty(json)) {
            return ""
        }
        return json!!
    }

    /**
     * 保存Object，以类名作为key
     * @param obj
     */
    fun putObject(obj: Any) {
        val gson = Gson()
        // The runtime class of obj supplies the key, so reading it back needs that exact class,
        // not a supertype.
        save(getKey(obj.javaClass), gson.toJson(obj))
    }

    /**
     * 清除缓存的Obj
     */
    fun removeObject(context: Context, clazz: Class<*>) {
        remove(getKey(clazz))
    }

    /**
     * 获取key
     */
    fun getKey(clazz: Class<*>): String {
        // A class Foo in package a.b gives the key "a.b.Foo".
        return clazz.name
    }

    /**
     * 清除app相关信息
     */
    fun clear() {
        // Posts LoginEvent(2) to the default EventBus before the stored data is wiped.
        EventBus.getDefault().post(LoginEvent(2))
        ConstantUtils.headurllocal = ""
        //把要保存的信息
        val sp_deviceTOKEN_Val = getString(ConstantUtils.SP_DeviceTOKEN)
        val sp_isShowedMainGuide_Val = getBoolean(ConstantUtils.SP_isShowedMainGuide,false)
        // A missing first-guide flag is kept as true, while the other flags default to false.
        val sp_isFristGuide_Val = getBoolean(ConstantUtils.SP_IS_FRIST_GUIDE,true)
        val sp_IS_CLOSE_PUSH_Val = getBoolean(ConstantUtils.SP_IS_CLOSE_PUSH,false)
        val sp_APP_CHANNL_Val = getString(ConstantUtils.SP_APP_CHANNL)
        val sp_IS_Showed_PushDialog_Val = getBoolean(ConstantUtils.SP_IS_Showed_PushDialog, false)
        //删除所有
        sp?.edit()?.clear()?.apply()
        //重新保存
        if (!TextUtils.isEmpty(sp_deviceTOKEN_Val)){
            save(ConstantUtils.SP_DeviceTOKEN, sp_deviceTOKEN_Val)
        }
        save(ConstantUtils.SP_isShowedMainGuide, sp_isShowedMainGuide_Val)
        save(ConstantUtils.SP_IS_FRIST_GUIDE, sp_isFristGuide_Val)
        save(ConstantUtils.SP_APP_CHANNL, sp_APP_CHANNL_Val)
        save(ConstantUtils.SP_IS_CLOSE_PUSH, sp_IS_CLOSE_PUSH_Val)
        save(ConstantUtils.SP_IS_Showed_PushDialog, sp_IS_Showed_PushDialog_Val)

    }

}
