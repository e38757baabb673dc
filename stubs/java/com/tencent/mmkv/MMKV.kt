package com.tencent.mmkv

import android.content.SharedPreferences
import android.os.Parcel
import android.os.Parcelable
import java.io.File
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

/**
 * Stand-in for MMKV: the real one needs its Android native library, which cannot load on this
 * host. Each store is a map kept in memory and written to a file under the root directory given to
 * initialize(); no native library is loaded.
 */
class MMKV private constructor(private val mmapID: String) {
    private val values = HashMap<String, Any>()

    fun interface LibLoader {
        fun loadLibrary(libName: String?)
    }

    @Synchronized
    private fun put(key: String, value: Any?): Boolean {
        if (value == null) values.remove(key) else values[key] = value
        save()
        return true
    }

    private fun file(): File? = rootDir?.let { File(it, mmapID) }

    /** Reads this store's file under the current root (empty when there is none). */
    @Synchronized
    internal fun load() {
        values.clear()
        val f = file()?.takeIf { it.isFile } ?: return
        try {
            ObjectInputStream(f.inputStream()).use {
                @Suppress("UNCHECKED_CAST")
                values.putAll(it.readObject() as Map<String, Any>)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun save() {
        val f = file() ?: return
        f.parentFile?.mkdirs()
        ObjectOutputStream(f.outputStream()).use { it.writeObject(HashMap(values)) }
    }

    @Synchronized
    private fun get(key: String): Any? = values[key]

    fun encode(key: String, value: Boolean) = put(key, value)
    fun encode(key: String, value: Int) = put(key, value)
    fun encode(key: String, value: Long) = put(key, value)
    fun encode(key: String, value: Double) = put(key, value)
    fun encode(key: String, value: String?) = put(key, value)
    fun encode(key: String, value: Set<String>?) = put(key, value?.let { HashSet(it) })
    fun encode(key: String, value: ByteArray?) = put(key, value?.clone())
    fun encode(key: String, value: Parcelable?): Boolean {
        if (value == null) return put(key, null)
        val parcel = Parcel.obtain()
        try {
            value.writeToParcel(parcel, 0)
            return put(key, ParcelBytes(parcel.marshall()))
        } finally {
            parcel.recycle()
        }
    }

    /**
     * A key stored under another type reads as the default here, whereas the real MMKV keeps no
     * type and decodes the stored bytes as asked.
     */
    fun decodeBool(key: String, defaultValue: Boolean = false) = get(key) as? Boolean ?: defaultValue
    fun decodeInt(key: String, defaultValue: Int = 0) = get(key) as? Int ?: defaultValue
    fun decodeLong(key: String, defaultValue: Long = 0L) = get(key) as? Long ?: defaultValue
    fun decodeDouble(key: String, defaultValue: Double = 0.0) = get(key) as? Double ?: defaultValue
    fun decodeString(key: String, defaultValue: String? = null) = get(key) as? String ?: defaultValue

    @Suppress("UNCHECKED_CAST")
    fun decodeStringSet(key: String): MutableSet<String>? = (get(key) as? Set<String>)?.let { HashSet(it) }

    fun decodeBytes(key: String, defaultValue: ByteArray? = null): ByteArray? = (get(key) as? ByteArray)?.clone() ?: defaultValue

    fun <T : Parcelable> decodeParcelable(key: String, tClass: Class<T>): T? {
        val bytes = (get(key) as? ParcelBytes)?.bytes ?: return null
        val parcel = Parcel.obtain()
        try {
            parcel.unmarshall(bytes, 0, bytes.size)
            parcel.setDataPosition(0)
            @Suppress("UNCHECKED_CAST")
            val creator = tClass.getField("CREATOR").get(null) as Parcelable.Creator<T>
            return creator.createFromParcel(parcel)
        } finally {
            parcel.recycle()
        }
    }

    /** Copies every entry of [preferences]; returns how many were copied. */
    fun importFromSharedPreferences(preferences: SharedPreferences): Int {
        var count = 0
        for ((key, value) in preferences.all) {
            if (key == null || value == null) continue
            @Suppress("UNCHECKED_CAST")
            when (value) {
                is Boolean, is Int, is Long, is Float, is String -> put(key, value)
                is Set<*> -> put(key, HashSet(value as Set<String>))
                else -> continue
            }
            count++
        }
        return count
    }

    private class ParcelBytes(val bytes: ByteArray) : Serializable

    companion object {
        private var rootDir: String? = null
        private val instances = HashMap<String, MMKV>()

        @JvmStatic
        fun initialize(rootDir: String, loader: LibLoader?): String {
            // The loader is ignored, unlike the real MMKV, which loads its native library through
            // it when one is given.
            this.rootDir = rootDir
            // Stores already open read the files under the new root.
            synchronized(this) { instances.values.forEach { it.load() } }
            return rootDir
        }

        @JvmStatic
        fun defaultMMKV(): MMKV = mmkvWithID("mmkv.default")

        @JvmStatic
        @Synchronized
        fun mmkvWithID(mmapID: String): MMKV {
            checkNotNull(rootDir) { "You should Call MMKV.initialize() first." }
            return instances.getOrPut(mmapID) { MMKV(mmapID).also { it.load() } }
        }
    }
}
