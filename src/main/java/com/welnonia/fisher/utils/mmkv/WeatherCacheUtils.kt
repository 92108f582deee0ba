/*
 * Caches province port lists and sea area lists in the store returned by getInstance(). Each list
 * is saved as JSON inside a wrapper map that also holds an "expiration" timestamp taken from
 * DateUtil.getAfterDays(30). Readers parse the wrapper and then the "content" list. They return a
 * pair of (expired flag, data), where the flag compares the timestamp with
 * System.currentTimeMillis(). A missing string or an empty list returns (true, null).
 */
package com.welnonia.fisher.utils.mmkv

import android.text.TextUtils
import com.welnonia.fisher.bean.AllSeaAreaBean
import com.welnonia.fisher.bean.ProvinceBean
import com.welnonia.fisher.utils.DateUtil
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

object WeatherCacheUtils : BaseCacheUtils() {
    private const val KEY_PROVINCE_PORT_INFOS = "KEY_PROVINCE_PORT_INFOS"
    fun saveProvincePortInfos(list: List<ProvinceBean>) {
        val jsonWrapBean = mutableMapOf<String, String>()
        val expiration = DateUtil.getAfterDays(30)
        jsonWrapBean["expiration"] = "$expiration"
        val json = GsonUtils.toJson(list)
        jsonWrapBean["content"] = json
        val jsonWrapBeanJson = GsonUtils.toJson(jsonWrapBean)
        getInstance().put(KEY_PROVINCE_PORT_INFOS, jsonWrapBeanJson)
    }

    /**
     * @return pair.first 是否过期 true 过期 pair.second 缓存的数据
     */
    fun getProvincePortInfos(): Pair<Boolean, List<ProvinceBean>?> {
        val json = getInstance().getString(KEY_PROVINCE_PORT_INFOS)
        if (TextUtils.isEmpty(json)) {
            //为空
            return true to null
        }
        // The TypeToken subclass keeps the generic map type, which Gson needs at runtime to parse
        // the wrapper as a map.
        val type: Type = object : TypeToken<HashMap<String, String>>() {}.type
        val jsonWrapBean = GsonUtils.fromJson<HashMap<String, String>>(json, type)
        // A missing "expiration" becomes 0, so the check below reports the entry as expired.
        val expiration = jsonWrapBean["expiration"]?.toLong() ?: 0
        val content = jsonWrapBean["content"]
        val type1: Type = GsonUtils.getType(MutableList::class.java, ProvinceBean::class.java)
        val data = GsonUtils.fromJson<MutableList<ProvinceBean>>(content, type1)
        if (CollectionUtils.isEmpty(data)) {
            return true to null
        }
        // isDue is true while now has not passed the expiration, meaning the entry is still fresh,
        // so the flag returned is its negation. Example: with expiration 1000 and now 900, 900 -
        // 1000 = -100 <= 0, so isDue is true and the flag is false.
        val isDue = System.currentTimeMillis() - expiration <= 0
        return (!isDue) to data
    }

    private const val KEY_SEA_AREA_INFOS = "KEY_SEA_AREA_INFOS"
    fun saveSeaAreaInfos(list: List<AllSeaAreaBean>) {
        // Copies each group's type into its basicInfos children before serializing, so cached
        // children carry parentType. This changes the beans passed in.
        list.forEach { bean ->
            bean.basicInfos?.forEach {
                it.parentType = bean.type
            }
        }
        val jsonWrapBean = mutableMapOf<String, String>()
        val expiration = DateUtil.getAfterDays(30)
        jsonWrapBean["expiration"] = "$expiration"
        val json = GsonUtils.toJson(list)
        jsonWrapBean["content"] = json
        val jsonWrapBeanJson = GsonUtils.toJson(jsonWrapBean)
        getInstance().put(KEY_SEA_AREA_INFOS, jsonWrapBeanJson)
    }

    /**
     * @return pair.first 是否过期 true 过期 pair.second 缓存的数据
     */
    fun getSeaAreaInfos(): Pair<Boolean, MutableList<AllSeaAreaBean>?> {
        val json = getInstance().getString(KEY_SEA_AREA_INFOS)
        if (TextUtils.isEmpty(json)) {
            //为空
            return true to null
        }
        val type: Type = object : TypeToken<HashMap<String, String>>() {}.type
        val jsonWrapBean = GsonUtils.fromJson<HashMap<String, String>>(json, type)
        val expiration = jsonWrapBean["expiration"]?.toLong() ?: 0
        val content = jsonWrapBean["content"]
        val type1: Type = GsonUtils.getType(MutableList::class.java, AllSeaAreaBean::class.java)
        val data = GsonUtils.fromJson<MutableList<AllSeaAreaBean>>(content, type1)
        if (CollectionUtils.isEmpty(data)) {
            return true to null
        }
        val isDue = System.currentTimeMillis() - expiration <= 0
        return (!isDue) to data
    }
}
