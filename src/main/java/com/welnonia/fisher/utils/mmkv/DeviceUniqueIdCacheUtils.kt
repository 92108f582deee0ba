/*
 * Stores and reads one device id string under a single key in this object's own store.
 */
package com.welnonia.fisher.utils.mmkv

object DeviceUniqueIdCacheUtils : BaseCacheUtils() {
    private const val DEVICE_UNIQUE_ID = "device_unique_id"

    fun saveDeviceUniqueId(deviceUniqueId: String) {
        getInstance().put(DEVICE_UNIQUE_ID, deviceUniqueId)
    }

    fun getDeviceUniqueId(): String = getInstance().getString(DEVICE_UNIQUE_ID)
}
