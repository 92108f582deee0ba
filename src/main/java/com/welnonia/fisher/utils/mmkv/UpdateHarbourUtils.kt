/*
 * Holds one flag that saveUpdateHarbour sets to true; nothing here sets it back except clearAll.
 */
package com.welnonia.fisher.utils.mmkv

/**
 * 是否已上报更新港口点
 */
object UpdateHarbourUtils : BaseCacheUtils() {
    private const val KEY_UPDATE_HARBOUR = "KEY_UPDATE_HARBOUR"
    fun saveUpdateHarbour() {
        getInstance().put(KEY_UPDATE_HARBOUR, true)
    }
    fun getUpdateHarbour() = getInstance().getBool(KEY_UPDATE_HARBOUR)
}
