/*
 * Stores a push registration id and a device id as strings in one private SharedPreferences file,
 * which every read and write opens through the same helper.
 */
package com.welnonia.lib.socket.io.utils

import android.content.Context
import android.content.SharedPreferences

object SharedPreferencesUtils {
    private const val PRE_PUSH_PRE_NAME = "PRE_PUSH_PRE_NAME"
    private const val KEY_REG_ID = "KEY_PUSH_REG_ID"
    private const val KEY_DEVICES_ID = "KEY_DEVICES_ID"

    fun saveRegId(context: Context, regId: String) {
        // commit() writes synchronously on the calling thread.
        getSharedPreferences(context).edit().putString(KEY_REG_ID, regId).commit()
    }

    /**
     * Returns an empty string when nothing is saved, never null.
     */
    fun getRegId(context: Context) = getSharedPreferences(context).getString(KEY_REG_ID, "") ?: ""

    private fun getSharedPreferences(context: Context): SharedPreferences {
        return context.getSharedPreferences(PRE_PUSH_PRE_NAME, Context.MODE_PRIVATE)
    }

    /**
     * Unlike getRegId, the result keeps a nullable type.
     */
    fun getDevicesId(context: Context): String? {
        return getSharedPreferences(context).getString(KEY_DEVICES_ID, "")
    }

    fun saveDevicesId(context: Context, devicesId: String) {
        getSharedPreferences(context).edit().putString(KEY_DEVICES_ID, devicesId).commit()
    }
}
