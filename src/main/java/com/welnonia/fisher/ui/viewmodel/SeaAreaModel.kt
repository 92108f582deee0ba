/*
 * Feeds the sea area selection page through three separate loads, each posting into its own
 * SingleLiveEvent. The first is the full area list, read from the weather cache or fetched and
 * then cached. The second is the area at given coordinates, and the third is the hot areas.
 * finishPage closes the full-list page.
 */
package com.welnonia.fisher.ui.viewmodel

import com.welnonia.fisher.bean.AllSeaAreaBean
import com.welnonia.fisher.bean.CurrentLocationBean
import com.welnonia.fisher.bean.MySearchSection
import com.welnonia.fisher.bean.SeaAreaItemBean
import com.welnonia.fisher.data.AppRepository
import com.welnonia.fisher.ui.activity.AllSeaAreaActivity
import com.welnonia.fisher.utils.mmkv.WeatherCacheUtils
import com.blankj.utilcode.util.ActivityUtils
import com.lib.core.livedata.SingleLiveEvent
import java.util.Collections

/**
 * desc: 选择出航海区 VM（页面）
 */
class SeaAreaModel(

) : SearchViewModel() {

    // 全部海区数据回调
    val allSeaAreaLiveData = SingleLiveEvent<List<AllSeaAreaBean>>()

    // 当前坐标海区信息回调
    val currentLocationLiveData = SingleLiveEvent<CurrentLocationBean>()

    // 热门海区信息回调
    val hotSeaAreaLiveData = SingleLiveEvent<List<SeaAreaItemBean>>()

    /**
     * 加载 全部海区 数据
     */
    fun loadData() {
        launch {
            var res: List<AllSeaAreaBean>?

            val cacheAreaInfos = WeatherCacheUtils.getSeaAreaInfos()
            // A true first flag means the list is fetched from the repository and saved to the
            // cache. Otherwise the cached second value is used as it is.
            if (cacheAreaInfos.first) {
                res = AppRepository.querySeaArea()
                WeatherCacheUtils.saveSeaAreaInfos(res)
            } else {
                val temp: List<AllSeaAreaBean>? = cacheAreaInfos.second
                res = temp
            }

            // Non-empty lists are posted; with more than two entries the first two are swapped in
            // place. A null or empty list posts nothing.
            if (res != null && res.isNotEmpty()) {  // 将第一个放到第二个
                // For example, [A, B, C] becomes [B, A, C], while a list of exactly two entries
                // keeps its order.
                if (res.size > 2) Collections.swap(res, 0, 1)
                allSeaAreaLiveData.postValue(res)
            }
        }
    }

    /**
     * 查询当前坐标所在海区
     */
    fun currentLocation(lon: String, lat: String) {
        launch {
            // The repository result is posted unchanged, and lon and lat are passed on as the
            // strings received.
            val res = AppRepository.seaAreaLocation(lon, lat)
            currentLocationLiveData.postValue(res)

        }
    }


    override suspend fun loadData(text: String): MutableList<MySearchSection> {
        TODO("Not yet implemented")
    }

    /**
     * 加载 热门海区 列表
     */
    fun loadHotSeaArea() {
        launch {
            val res = AppRepository.hotSeaArea()
            hotSeaAreaLiveData.postValue(res)

        }
    }

    /**
     * 关掉所有海区列表页面
     */
    fun finishPage() {
        // Finishes open activities of the AllSeaAreaActivity class through ActivityUtils.
        ActivityUtils.finishActivity(AllSeaAreaActivity::class.java)
    }

}
