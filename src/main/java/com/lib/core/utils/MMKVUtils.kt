/*
 * Wraps MMKV stores as one cached MMKVUtils per store ID, with typed put and get calls. One of the
 * initialize functions must run before getInstance, since constructing an instance opens its store
 * with MMKV.mmkvWithID. getInstance maps a blank ID to a shared default store and reuses instances
 * from a concurrent map.
 */
package com.lib.core.utils

import android.content.Context
import com.blankj.utilcode.util.SPUtils
import com.tencent.mmkv.MMKV
import java.util.concurrent.ConcurrentHashMap

/**
 * MMKV工具类
 */
class MMKVUtils(kvId: String) {

    companion object {

        private val MMKV_UTILS_MAP: MutableMap<String, MMKVUtils> = ConcurrentHashMap()

        fun initialize(context: Context): String {
            return MMKV.initialize(context.applicationContext)
        }

        fun initialize(rootDir: String): String {
            return MMKV.initialize(rootDir)
        }

        fun getInstance(): MMKVUtils = getInstance("")
        fun getInstance(_kvId: String): MMKVUtils {
            // Blank IDs such as "" or "  " all share the default store "mmkvUtils".
            val kvId = if (isSpace(_kvId)) {
                "mmkvUtils"
            } else {
                _kvId
            }
            // Double-checked lookup: the unlocked read is cheap, and the second read inside the
            // lock stops two threads from each creating an instance for the same ID.
            var mmkvUtils: MMKVUtils? = MMKV_UTILS_MAP[kvId]
            if (mmkvUtils == null) {
                synchronized(SPUtils::class.java) {
                    mmkvUtils = MMKV_UTILS_MAP[kvId]
                    if (mmkvUtils == null) {
                        mmkvUtils = MMKVUtils(kvId)
                        MMKV_UTILS_MAP[kvId] = mmkvUtils as MMKVUtils
                    }
                }
            }
            return mmkvUtils as MMKVUtils
        }

        /**
         * True for null, empty or whitespace-only strings.
         */
        private fun isSpace(s: String?): Boolean {
            if (s == null) return true
            var i = 0
            val len = s.length
            while (i < len) {
                if (!Character.isWhitespace(s[i])) {
                    return false
                }
                ++i
            }
            return true
        }

    }

    private var kv: MMKV? = MMKV.mmkvWithID(kvId)

    fun put(key: String, value: String? = "") {
        kv?.encode(key, value)
    }

    fun getString(key: String, defaultValue: String? = ""): String {
        // A null default becomes "", so this never returns null.
        return kv?.decodeString(key, defaultValue ?: "") ?: ""
    }

    fun put(key: String, value: Boolean) {
        kv?.encode(key, value)
    }

    fun getBool(key: String, defaultValue: Boolean? = false): Boolean {
        return kv?.decodeBool(key, defaultValue ?: false) ?: false
    }

    fun put(key: String, value: Int) {
        kv?.encode(key, value)
    }

    fun getInt(key: String, defaultValue: Int? = 0): Int {
        return kv?.decodeInt(key, defaultValue ?: 0) ?: 0
    }

    fun put(key: String, value: Long) {
        kv?.encode(key, value)
    }

    fun getLong(key: String, defaultValue: Long? = 0L): Long {
        return kv?.decodeLong(key, defaultValue ?: 0L) ?: 0L
    }

    fun put(key: String, value: Float) {
        kv?.encode(key, value)
    }

    fun getFloat(key: String, defaultValue: Float? = 0f): Float {
        return kv?.decodeFloat(key, defaultValue ?: 0.0f) ?: 0.0f
    }

    fun put(key: String, value: Double) {
        kv?.encode(key, value)
    }

    fun getDouble(key: String, defaultValue: Double? = 0.0): Double {
        return kv?.decodeDouble(key, defaultValue ?: 0.0) ?: 0.0
    }

    fun put(key: String, value: Set<String>) {
        kv?.encode(key, value)
    }

    /**
     * Unlike the other getters, this returns null when the key is absent and no default is given.
     */
    fun getStringSet(key: String, defaultValue: Set<String>? = null): Set<String>? {
        return kv?.decodeStringSet(key, defaultValue)
    }

    @Suppress("UNCHECKED_CAST")
    fun getStringSet(key: String, defaultValue: Set<String>?, cls: Class<*>): Set<String>? {
        // cls names the Set implementation MMKV creates when decoding.
        return kv?.decodeStringSet(key, defaultValue, cls as Class<out Set<*>>)
    }

    fun remove(key: String) {
        kv?.removeValueForKey(key)
    }

    /**
     * Removes every key in this store only; stores with other IDs are unaffected.
     */
    fun clearAll() {
        kv?.clearAll()
    }

}
