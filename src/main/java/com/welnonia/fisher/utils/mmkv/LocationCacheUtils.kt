/*
 * Stores longitude and latitude as strings under separate keys, plus the time in millis of the
 * last saved location.
 */
package com.welnonia.fisher.utils.mmkv

/**
 * 功能：位置信息缓存类
 */
object LocationCacheUtils : BaseCacheUtils() {

    private const val KEY_LON = "key_lon"
    private const val KEY_LAT = "key_lat"
    private const val LAST_LOCATION_TIME = "last_location_time"

    /**
     * 存储经纬度
     */
    fun saveLocation(lon: String, lat: String) {
        // Both values are written on each call, so the pair stays matched.
        getInstance().put(KEY_LON, lon)
        getInstance().put(KEY_LAT, lat)
    }

    fun getLon() = getInstance().getString(KEY_LON)

    fun getLat() = getInstance().getString(KEY_LAT)

    fun saveLastLocationTime() {
        getInstance().put(LAST_LOCATION_TIME, System.currentTimeMillis())
    }

    fun getLastLocationTime() = getInstance().getLong(LAST_LOCATION_TIME)
}
