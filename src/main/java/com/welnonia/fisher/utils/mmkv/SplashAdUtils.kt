/*
 * Tracks which splash ads the current user has seen, in one comma string per uid: a first-record
 * time, then one id per save. getAllMaxIds reports the ids seen MAX_SHOW_COUNT times or more.
 * clear empties the string once its start time is no longer today.
 */
package com.welnonia.fisher.utils.mmkv

import android.text.TextUtils
import com.welnonia.fisher.utils.DateUtil

/**
 * 开屏广告相关缓存
 * 缓存格式：首次记录时间,广告id,广告id,...
 */
object SplashAdUtils : BaseCacheUtils() {
    private const val KEY_AD_UID = "KEY_AD_UID"
    private const val MAX_SHOW_COUNT = 5

    fun save(id: Int) {
        val uid = UserCacheUtils.getUid()
        if (uid == -1) return
        var ad = getAD()
        // The first save opens the string with the current time, so index 0 always holds the
        // timestamp and never an id.
        ad = if (TextUtils.isEmpty(ad)) {
            "${System.currentTimeMillis()},$id"
        } else {
            StringBuffer().append(ad).append(",").append(id.toString()).toString()
        }
        getInstance().put("${KEY_AD_UID}_$uid", ad)
    }

    fun getAD(): String {
        val uid = UserCacheUtils.getUid()
        if (uid == -1) return ""
        return getInstance().getString("${KEY_AD_UID}_$uid", "")
    }

    fun getAllMaxIds(): String {
        val ads = getAD()
        return if (ads.isEmpty()) {
            ""
        } else {
            val adArr = ads.split(",")
            val idSet = HashSet<String>()
            adArr.forEachIndexed { index, element ->
                if (index > 0) idSet.add(element)
            }
            val maxIdList = ArrayList<String>()
            idSet.forEach { id ->
                val count = adArr.count { it == id }
                // For "t,3,3,3,3,3,7", id 3 counts 5 and is returned, while 7 counts 1 and is not;
                // the output order follows the HashSet.
                if (count >= MAX_SHOW_COUNT) {
                    maxIdList.add(id)
                }
            }
            maxIdList.joinToString(",")
        }
    }

    fun clear() {
        val ads = getAD()
        if (ads.isEmpty()) return
        val time = ads.split(",").first()
        if (!DateUtil.isSameDay(time.toLong())) {
            val uid = UserCacheUtils.getUid()
            if (uid == -1) return
            getInstance().put("${KEY_AD_UID}_$uid", "")
        }
    }

}
