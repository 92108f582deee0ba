/*
 * Stores the server environment type, with RELEASE as the default, and resolves it to an EnvInfo
 * that is kept in memory. setEnvType wipes other caches and the database tables before it saves a
 * new type.
 */
package com.welnonia.fisher.utils.mmkv

import com.welnonia.fisher.data.AppRepository
import com.welnonia.fisher.enums.EnvInfo

object EnvUtils : BaseCacheUtils() {
    private const val ENV_CURRENT_TYPE = "ENV_CURRENT_TYPE"
    private const val RELEASE = 0x00//生产
    private const val DEBUG = 0x01//测试
    private const val TEST = 0x02//联调
    private const val PRE_RELEASE = 0x03//预发布
    private var envInfo: EnvInfo? = null

    fun getEnv(): EnvInfo {
        if (envInfo == null) {
            envInfo = EnvInfo.getEnvByType(getEnvType())
        }
        return envInfo!!
    }

    fun getUrl(): String {
        return getEnv().baseUrl
    }

    fun getH5Url(h5Url: String): String{
        // Replaces the fixed host prefix with the current base URL, then formats the result with
        // the current millis. The millis appear only if h5Url holds a format specifier.
        return String.format(h5Url.replace("http://business.app.example", getUrl()), System.currentTimeMillis())
    }

    fun getEnvType(): Int {
        return getInstance().getInt(ENV_CURRENT_TYPE, RELEASE)
    }

    fun setEnvType(type: Int) {
        UserCacheUtils.clearAll()
        ADCacheUtils.clearAll()
        SeaPhoneActivityCacheUtils.clearAll()
        SplashAdUtils.clearAll()
        UpdateHarbourUtils.clearAll()
        VIPCacheUtils.clearAll()
        WeatherCacheUtils.clearAll()
        //数据库
        AppRepository.dropTables()
        getInstance().put(ENV_CURRENT_TYPE, type)
        // Resetting the field makes the next getEnv call reload from the new type.
        envInfo = null
    }
}
