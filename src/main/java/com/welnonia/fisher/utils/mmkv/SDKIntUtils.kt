/*
 * Holds one flag, which is false until save is first called and true after that.
 */
package com.welnonia.fisher.utils.mmkv

object SDKIntUtils : BaseCacheUtils() {

    private const val SDK_INT = "sdk_int"

    fun isSaved() = getInstance().getBool(SDK_INT, false)

    fun save() {
        getInstance().put(SDK_INT, true)
    }
}
