/*
 * Wraps the default MMKV store in typed get and put calls, adds a one-time import from
 * SharedPreferences, and stores objects as Gson JSON strings. All methods share one lazily
 * created, nullable MMKV handle. When it is null, writes are dropped and reads fall back to the
 * default, or to null for bytes, Parcelables, strings and string sets.
 */
package com.tornebex.common.utils

import android.content.Context.MODE_PRIVATE
import android.content.SharedPreferences
import android.os.Parcelable
import com.tencent.mmkv.MMKV
import com.tiamosu.fly.integration.gson.GsonFactory
import com.blankj.utilcode.util.Utils
import com.google.gson.reflect.TypeToken

/**
 * 描
 * 述：MmkvHelper
 */
object MmkvHelper {

    /**
     * 从备份的 SharedPreference 内迁移数据，迁移后清空原 SharedPreference
     */
    fun migrateSharedPreferences(spName: String, mode: Int = MODE_PRIVATE) {
        val sharedPreferences: SharedPreferences = Utils.getApp().getSharedPreferences(spName, mode)
        // The copy runs before the clear below so the data reaches MMKV before it is removed from
        // the SharedPreferences file.
        mmkv?.importFromSharedPreferences(sharedPreferences)
        sharedPreferences.edit().clear().apply()
    }

    /**
     * Created on first access and then reused by every read and write here.
     */
    private val mmkv: MMKV? by lazy {
        MMKV.defaultMMKV()
    }

    fun getBoolean(key: String, defaultVal: Boolean = false): Boolean = mmkv?.decodeBool(key, defaultVal) ?: defaultVal

    fun getBytes(key: String, defaultVal: ByteArray): ByteArray? = mmkv?.decodeBytes(key, defaultVal)

    fun getDouble(key: String, defaultVal: Double = 0.0): Double = mmkv?.decodeDouble(key, defaultVal) ?: defaultVal

    fun getInt(key: String, defaultVal: Int = 0): Int = mmkv?.decodeInt(key, defaultVal) ?: defaultVal

    fun getLong(key: String, defaultVal: Long = 0): Long = mmkv?.decodeLong(key, defaultVal) ?: defaultVal

    fun <T : Parcelable> getParcelable(key: String, cls: Class<T>): T? = mmkv?.decodeParcelable(key, cls)

    /**
     * If the handle is null, this returns null even when a defaultVal is given.
     */
    fun getString(key: String, defaultVal: String? = null): String? = mmkv?.decodeString(key, defaultVal)

    fun getStringSet(key: String): MutableSet<String>? = mmkv?.decodeStringSet(key)

    fun putBoolean(key: String, value: Boolean) {
        mmkv?.encode(key, value)
    }

    fun putBytes(key: String, value: ByteArray?) {
        mmkv?.encode(key, value)
    }

    fun putDouble(key: String, value: Double) {
        mmkv?.encode(key, value)
    }

    fun putInt(key: String, value: Int) {
        mmkv?.encode(key, value)
    }

    fun putLong(key: String, value: Long) {
        mmkv?.encode(key, value)
    }

    fun putParcelable(key: String, value: Parcelable) {
        mmkv?.encode(key, value)
    }

    fun putString(key: String, value: String?) {
        mmkv?.encode(key, value)
    }

    fun putStringSet(key: String, value: Set<String>) {
        mmkv?.encode(key, value)
    }

    /**
     * Being inline and reified lets the TypeToken keep the real T, including generic types such as
     * List<Foo>. A missing key or JSON that fails to parse both give null.
     */
    inline fun <reified T> getObject(key: String): T? {
        var result: T? = null

        getString(key)?.let {
            try {
                val type = object : TypeToken<T>() {}.type
                result = GsonFactory.gson.fromJson(it, type)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        return result
    }

    /**
     * A null value writes nothing, so any earlier value under this key stays.
     */
    fun putObject(key: String, any: Any?) {
        any?.let {
            putString(key, GsonFactory.toJson(it))
        }
    }
}
