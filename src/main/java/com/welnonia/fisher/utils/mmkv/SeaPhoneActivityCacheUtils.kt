/*
 * Records, for each user, whether an activity page was viewed, keying the flag by uid.
 */
package com.welnonia.fisher.utils.mmkv

/**
 * 每个用户的海钓助手全民任务活动是否已查看
 */
object SeaPhoneActivityCacheUtils : BaseCacheUtils() {
    private const val SEAPHONE_ACTIVITY_LOOKED = "SEAPHONE_ACTIVITY_LOOKED"

    fun saveSeaphoneActivityLooked() {
        val uid = UserCacheUtils.getUid()
        // Uid -1 means there is no user info, so nothing is stored and the read returns false.
        if (uid == -1) return
        getInstance().put("${SEAPHONE_ACTIVITY_LOOKED}_$uid", true)
    }

    fun isSeaphoneActivityLooked(): Boolean {
        val uid = UserCacheUtils.getUid()
        if (uid == -1) return false
        return getInstance().getBool("${SEAPHONE_ACTIVITY_LOOKED}_$uid", false)
    }

}
