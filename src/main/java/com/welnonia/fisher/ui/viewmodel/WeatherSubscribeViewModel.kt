/*
 * Builds the grouped sea-area subscription list from locally cached areas, refreshes it from the
 * server when needed, and submits subscription changes. loadData first delivers whatever the cache
 * yields. If the LitePal record with key 2 is missing or not from today, loadFromServer then
 * fetches the areas, stores them and the subscribed ids, and delivers again from the cache.
 * setSubscribe sends the ids, saves them locally, and then either reloads or reports success.
 */
package com.welnonia.fisher.ui.viewmodel

import android.text.TextUtils
import com.welnonia.fisher.bean.CacheWeatherArea
import com.welnonia.fisher.bean.WeatherAreaInfo
import com.welnonia.fisher.bean.WeatherTypeInfo
import com.welnonia.fisher.data.AppRepository
import com.welnonia.fisher.ui.weather.WeatherUtil
import com.welnonia.fisher.utils.DateUtil
import com.lib.core.base.BaseViewModel
import org.litepal.LitePal

class WeatherSubscribeViewModel : BaseViewModel() {
    /**
     * The third callback argument is false in both deliveries. If the cache yields nothing and the
     * stored record is from today, the callback is never called.
     */
    fun loadData(onLoadSuccessed: (List<WeatherAreaInfo>, List<Int>?, Boolean) -> Unit) {
        val already = WeatherUtil.getWeatherAlreadyIds()

        loadFromCache(already)?.let {
            onLoadSuccessed(it.toMutableList(), already ?: ArrayList(), false)
        }

        if (isAllRegional()) {
            loadFromServer(onLoadSuccessed)
        }
    }

    /**
     * 最新列表
     *
     */
    private fun loadFromServer(onLoadSuccessed: (List<WeatherAreaInfo>, List<Int>, Boolean) -> Unit) {
        // This is checked again because setSubscribe reaches this method without the freshness
        // check. The request flag is therefore 1 only when the record is missing or stale, and 0
        // otherwise.
        val isAllArea = if (isAllRegional()) 1 else 0
        launch {
            val info = AppRepository.getWeatherRegional(isAllArea)
            val already = WeatherUtil.getListFromAlready(info)
            WeatherUtil.saveAllArea(info, WeatherUtil.isNeedAllArea())
            WeatherUtil.saveAlreadyIds2Local(already)

            // The ids are stored first and then read back, so the delivered list reflects the
            // local store rather than the raw response.
            val alreadyResult = WeatherUtil.getWeatherAlreadyIds()
            onLoadSuccessed(loadFromCache(alreadyResult)?.toMutableList() ?: ArrayList(), alreadyResult ?: ArrayList(), false)
        }
    }

    /**
     * Returns null when there is no cache or any of the three lists is null. Otherwise it returns
     * four groups in order: followed areas, fisheries, offshore and seacoast.
     */
    private fun loadFromCache(already: List<Int>?): MutableList<WeatherAreaInfo>? {
        val info = WeatherUtil.getAllAreaFromCache() ?: return null
        if (info.fisheries != null && info.offshore != null && info.seacoast != null) {
            val list: MutableList<WeatherAreaInfo> = ArrayList()

            // Renaming and later removal act on the lists held by info itself.
            val fis: MutableList<WeatherTypeInfo> = info.fisheries
            fis.forEach {
                it.name = replace(it.type, it.name)
            }
            val fisheries = WeatherAreaInfo()
            fisheries.typeName = "渔场"
            fisheries.infos = fis
            // For each group, type is form minus one, and it matches the suffix used by replace: 0
            // for fishery, 1 for near-sea, 2 for coastal.
            fisheries.type = 0
            fisheries.form = 1

            val offs = info.offshore
            offs.forEach {
                it.name = replace(it.type, it.name)
            }
            val offshore = WeatherAreaInfo()
            offshore.typeName = "沿岸"
            offshore.infos = offs
            offshore.type = 2
            offshore.form = 3

            val seas = info.seacoast
            seas.forEach {
                it.name = replace(it.type, it.name)
            }
            val seacoast = WeatherAreaInfo()
            seacoast.typeName = "近海"
            seacoast.infos = seas
            seacoast.type = 1
            seacoast.form = 2

            // The followed group must be collected before the removal below, or its entries would
            // already be gone.
            val areadly = getAreadlyList(already, fis, offs, seas)
            areadly.form = 0

            already?.let {
                val have: MutableList<WeatherTypeInfo> = ArrayList<WeatherTypeInfo>()
                for (integer in already) {
                    have.add(WeatherTypeInfo(integer.toInt()))
                }
                // Removal compares entries with a WeatherTypeInfo built from the id alone, so it
                // depends on that class's equality.
                fis.removeAll(have)
                offs.removeAll(have)
                seas.removeAll(have)
            }

            list.add(areadly)
            list.add(fisheries)
            list.add(offshore)
            list.add(seacoast)
            return list
        }
        return null

    }

    private fun isAllRegional(): Boolean {
        return isNeedAllArea()
    }

    /**
     * 每天更新一次所有海区
     */
    private fun isNeedAllArea(): Boolean {
        // A missing record means the areas were never stored, so a refresh is needed. Otherwise a
        // refresh is needed once the timestamp is not the same day according to
        // DateUtil.isSameDay.
        val cacheWeatherArea = LitePal.where("key =2")
            .findFirst(CacheWeatherArea::class.java) ?: return true
        return !DateUtil.isSameDay(cacheWeatherArea.timestamp)
    }

    /**
     * 名字替换
     */
    private fun replace(type: Int, name: String): String {
        // All three suffixes are stripped, and only 渤海, 北部湾 and 琼州海峡 get the suffix for type added
        // back. For example, 渤海近海 with type 0 becomes 渤海渔场, while 黄海近海 becomes 黄海.
        var name = name
        name = name.replace("沿岸", "")
            .replace("近海", "")
            .replace("渔场", "")
        when (name) {
            "渤海", "北部湾", "琼州海峡" -> when (type) {
                0 -> name += "渔场"
                1 -> name += "近海"
                2 -> name += "沿岸"
            }
        }
        return name
    }

    /**
     * A null already gives an empty 我的关注 group. For each id, the method scans fis, then offs, then
     * seas. count totals the matches across all ids and stops the loop once it reaches the number
     * of ids. For example, with ids [5] and 5 found in fis, offs and seas are skipped.
     */
    private fun getAreadlyList(
        already: List<Int>?,
        fis: MutableList<WeatherTypeInfo>,
        offs: MutableList<WeatherTypeInfo>,
        seas: MutableList<WeatherTypeInfo>
    ): WeatherAreaInfo {
        already ?: return WeatherAreaInfo("我的关注").apply {
            infos = ArrayList()
        }
        val size = already.size
        var count = 0
        val list: MutableList<WeatherTypeInfo> = ArrayList()
        for (aAlready in already) {
            val ali = aAlready.toInt()
            for (alreadyInfo in fis) {
                if (alreadyInfo.id == ali) {
                    list.add(alreadyInfo)
                    count++
                }
            }
            if (count >= size) {
                break
            }

            for (alreadyInfo in offs) {
                if (alreadyInfo.id == ali) {
                    list.add(alreadyInfo)
                    count++
                }
            }
            if (count >= size) {
                break
            }

            for (alreadyInfo in seas) {
                if (alreadyInfo.id == ali) {
                    list.add(alreadyInfo)
                    count++
                }
            }
        }
        // Found entries are marked checked on the shared objects, before they are removed from the
        // group lists.
        for (alreadyInfo in list) {
            alreadyInfo.isChecked = true
        }

        return WeatherAreaInfo().apply {
            infos = list
            typeName = "我的关注"
        }
    }

    /**
     * Passes isSyncUnlogin as false, so success is reported through onSubscibeSuccessed and
     * onLoadSuccessed goes unused.
     */
    fun submit(
        subscibeWeatherIds: List<Int>,
        onSubscibeSuccessed: () -> Unit,
        onLoadSuccessed: (List<WeatherAreaInfo>, List<Int>, Boolean) -> Unit
    ) {
        setSubscribe(subscibeWeatherIds, false, onSubscibeSuccessed, onLoadSuccessed)
    }

    fun setSubscribe(
        ids: List<Int>,
        isSyncUnlogin: Boolean,
        onSubscibeSuccessed: () -> Unit,
        onLoadSuccessed: (List<WeatherAreaInfo>, List<Int>, Boolean) -> Unit
    ) {
        // The ids [3,7] become "3,7".
        val idstr = TextUtils.join(",", ids)
        showLoading("")

        launch {
            AppRepository.setWeatherSubscribe(idstr)
            // Ids are saved locally only after setWeatherSubscribe returns.
            WeatherUtil.saveAlreadyIds2Local(ids)
            // With isSyncUnlogin true, the method reloads from the server instead of calling
            // onSubscibeSuccessed.
            if (isSyncUnlogin) {
                loadFromServer(onLoadSuccessed)
            } else {
                onSubscibeSuccessed.invoke()
            }
        }
    }


}
