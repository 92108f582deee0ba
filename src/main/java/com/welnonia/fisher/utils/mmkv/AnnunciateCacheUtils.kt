/*
 * Keeps one announcement click record as a JSON string under a single key in the key-value store
 * from BaseCacheUtils. Saving serializes it with Gson and overwrites any earlier record, removing
 * deletes the key, and reading parses the stored string back.
 */
package com.welnonia.fisher.utils.mmkv

import com.welnonia.fisher.bean.CacheAnnunciateInfo
import com.blankj.utilcode.util.GsonUtils

object AnnunciateCacheUtils: BaseCacheUtils() {

    /*************************************************************************
    *                 公告 点击跳转信息
    *************************************************************************/

    const val CHCHE_ANNUNCIATE_CLICK_INFO = "ANNUNCIATE_CLICK_INFO"

    fun getAnnunciateClickInfo(): CacheAnnunciateInfo? {
        val cacheStr = getInstance().getString(CHCHE_ANNUNCIATE_CLICK_INFO,"")
        var cache: CacheAnnunciateInfo? = null
        try {
            // With nothing stored, the read falls back to an empty string; any exception thrown
            // while parsing is swallowed, so the caller gets null.
            cache = GsonUtils.fromJson(cacheStr, CacheAnnunciateInfo::class.java)
        } catch (ex: Exception) {
            // 解析失败时返回 null
        }
        return cache

    }

    fun saveAnnunciateClickInfo(info: CacheAnnunciateInfo){
        getInstance().put(CHCHE_ANNUNCIATE_CLICK_INFO, GsonUtils.toJson(info))
    }

    fun remveAnnunciateClickInfo(){
        getInstance().remove(CHCHE_ANNUNCIATE_CLICK_INFO)
    }


}
