/*
 * Caches the time and status of the last VIP check, so callers can tell whether today's check has
 * happened and whether the status was valid.
 */
package com.welnonia.fisher.utils.mmkv

import com.welnonia.fisher.utils.DateUtil

object VIPCacheUtils : BaseCacheUtils() {
    const val CACHE_LAST_TIME = "CACHE_LAST_TIME"
    const val CACHE_LAST_STATUS = "CACHE_LAST_STATUS"

    fun saveTime(){
        getInstance().put(CACHE_LAST_TIME, System.currentTimeMillis())
    }

    /**
     * 是否为同一天
     */
    fun isSameDay(): Boolean {
        val time = getInstance().getLong(CACHE_LAST_TIME)
        return DateUtil.isSameDay(time)
    }

    /**
     * 保存vip状态 1-有效期内，其他-不在有效期
     */
    fun saveStatus(status: Int){
        getInstance().put(CACHE_LAST_STATUS, status)
    }

    /**
     * vip状态是否在有效期内
     */
    fun isValidStatus(): Boolean {
        // With nothing saved, the default 1 applies, so a fresh store reports valid; a saved 0 or
        // 2 reports invalid.
        val status = getInstance().getInt(CACHE_LAST_STATUS, 1)
        return status == 1
    }
}
