package com.welnonia.fisher.utils.mmkv

object ADCacheUtils : BaseCacheUtils() {
    const val CACHE_TIME = "CACHE_TIME"

    fun saveTime(){
        getInstance().put(CACHE_TIME, System.currentTimeMillis())
    }

    fun getTime() = getInstance().getLong(CACHE_TIME, 0L)

    /**
     * 保存广告展示次数，用于全局控制
     * @param uid 用户 uid
     * @param ADId 广告位 id
     **/
    fun saveShowADCount(uid: String, ADId: String) {
        getInstance().put("\$${uid}_${ADId}", 20)
    }

    /**
     * 获取广告展示次数
     * @param uid 用户 uid
     * @param ADId 广告位 id
     **/
    fun getShowADCount(uid: String, ADId: String): Int = getInstance().getInt("\$${uid}_${ADId}", 0)

    /**
     * 清除所有广告缓存
     **/
    fun removeAll() {
        getInstance().clearAll()
    }
}
