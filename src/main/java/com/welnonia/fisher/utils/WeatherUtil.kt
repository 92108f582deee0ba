/*
 * Caches the daily weather list as one JSON string and maps numeric weather codes to display
 * names. The save and read methods share the key key_every_day_date in this object's own store.
 */
package com.welnonia.fisher.utils

import android.text.TextUtils
import com.welnonia.fisher.bean.FifteenDayTimeBean
import com.welnonia.fisher.utils.mmkv.BaseCacheUtils
import com.blankj.utilcode.util.GsonUtils

/**
 * 功能：15 天天气数据缓存
 */
object WeatherUtil : BaseCacheUtils() {

    /**
     * 保存每天天气情况的数据
     */
    fun saveDateFromServerCache(dates: List<FifteenDayTimeBean>) {
        // Each save replaces the whole list.
        getInstance().put("key_every_day_date", GsonUtils.toJson(dates))
    }

    /**
     * Returns null when the key was never written; otherwise Gson rebuilds a List of
     * FifteenDayTimeBean, so the elements keep that type.
     */
    fun getDateFromServerCache(): List<FifteenDayTimeBean>? {
        val cache = getInstance().getString("key_every_day_date", "")
        return if (TextUtils.isEmpty(cache)) null else GsonUtils.fromJson(
            cache,
            GsonUtils.getType(
                List::class.java,
                FifteenDayTimeBean::class.java
            )
        )
    }

    /**
     * 根据code，获取对应天气
     * 100, 101 -> 晴
     * 4  -> 多云
     * 9 -> 阴
     * 10 -> 阵雨
     * 12 -> 雷阵雨伴有冰雹
     * 13 -> 小雨
     * 14 -> 中雨
     * 15 -> 大雨
     * 16 -> 暴雨
     * 17 -> 大暴雨
     * 18 -> 特大暴雨
     * 19 -> 冻雨
     * 20 -> 雨夹雪
     * 21 -> 阵雪
     * 22 -> 小雪
     * 23 -> 中雪
     * 24 -> 大雪
     * 25 -> 暴雪
     * 33 -> 大风
     */
    fun weatherCodeToName(code: Int) = when (code) {
        // Codes 100 and 101 share a name; an unlisted code such as 11 falls to else and returns an
        // empty string.
        100, 101 -> "晴"
        4 -> "多云"
        9 -> "阴"
        10 -> "阵雨"
        12 -> "雷阵雨伴有冰雹"
        13 -> "小雨"
        14 -> "中雨"
        15 -> "大雨"
        16 -> "暴雨"
        17 -> "大暴雨"
        18 -> "特大暴雨"
        19 -> "冻雨"
        20 -> "雨夹雪"
        21 -> "阵雪"
        22 -> "小雪"
        23 -> "中雪"
        24 -> "大雪"
        25 -> "暴雪"
        33 -> "大风"
        else -> ""
    }
}
