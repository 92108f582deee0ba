/*
 * Supplies the province-and-harbour list used to pick a harbour, and subscribes to the chosen one.
 * loadData reads the cached list and queries the repository only when no cache exists or the
 * update flag is unset, saving the fresh result to the cache. Both branches, and loadLocalData, go
 * through doResult, which marks the first province selected, strips 省 and 市 from names and posts
 * the list to provincePortInfosLE. getPortListByProvinceName searches that posted list, so it
 * returns null until a non-empty list has arrived. addHarbour hands the id to HarbourHelper with a
 * block that records it, navigates, broadcasts an event and closes the add screen.
 */
package com.welnonia.fisher.ui.viewmodel

import com.welnonia.fisher.App
import com.welnonia.fisher.bean.ProvinceBean
import com.welnonia.fisher.data.AppRepository
import com.welnonia.fisher.event.HarbourSubscribeChangedEvent
import com.welnonia.fisher.ui.activity.AddHarbourActivity
import com.welnonia.fisher.ui.activity.HarbourManagerListActivity
import com.welnonia.fisher.ui.activity.HarbourSearchActivity
import com.welnonia.fisher.ui.activity.TideActivity
import com.welnonia.fisher.utils.HarbourHelper
import com.welnonia.fisher.utils.mmkv.UpdateHarbourUtils
import com.welnonia.fisher.utils.mmkv.WeatherCacheUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.CollectionUtils
import com.lib.core.base.BaseViewModel
import com.lib.core.livedata.SingleLiveEvent
import org.greenrobot.eventbus.EventBus

class AddHarbourModel : BaseViewModel() {

    val provincePortInfosLE = SingleLiveEvent<List<ProvinceBean>>()

    fun loadData() {
        val provincePortInfos = WeatherCacheUtils.getProvincePortInfos()
        // The flag is saved before the request, so after it is set only a still-missing cache
        // triggers another query; a failed query leaves the cache unsaved.
        if (provincePortInfos.first || !UpdateHarbourUtils.getUpdateHarbour()) {//没有缓存过 || 没有升级版本
            UpdateHarbourUtils.saveUpdateHarbour()
            showLoading()
            launch(TAG_QUERY_HARBOUR) {
                val queryHarbour = AppRepository.queryHarbour()
                WeatherCacheUtils.saveProvincePortInfos(queryHarbour)
                doResult(queryHarbour)
            }
        } else {
            doResult(provincePortInfos.second)
        }

    }

    fun loadLocalData() {
        val provincePortInfos = WeatherCacheUtils.getProvincePortInfos()

        doResult(provincePortInfos.second)
    }


    fun addHarbour(id: Int, sourcePage: Int) {
        showLoading()
        launch {
            HarbourHelper.addHarbour(id) {
                App.bookedHarboursId = id
                // sourcePage 2 closes the harbour manager list; any other value opens the tide
                // screen instead.
                if (sourcePage == 2) {
                    ActivityUtils.finishActivity(HarbourManagerListActivity::class.java)
                } else {
                    TideActivity.launch()
                }
                EventBus.getDefault().post(HarbourSubscribeChangedEvent(id))
                ActivityUtils.finishActivity(AddHarbourActivity::class.java)
            }
        }
    }


    private fun doResult(result: List<ProvinceBean>?) {
        if (!CollectionUtils.isEmpty(result)) {
            // The emptiness check guards the [0] access; a null or empty list posts nothing.
            result!![0].isSelected = true
            result.forEach {
                // Every occurrence is removed, not only a suffix: 浙江省 becomes 浙江, 上海市 becomes 上海.
                // Lookups by name must use these stripped names.
                it.provinceName = it.provinceName.replace("省", "").replace("市", "")
            }
            provincePortInfosLE.postValue(result)
        }
    }

    fun getPortListByProvinceName(provinceName: String): ProvinceBean? {
        // postValue updates value asynchronously, so a lookup right after doResult may still see
        // the older list or null.
        provincePortInfosLE.value?.forEach {
            if (it.provinceName == provinceName) {
                return it
            }
        }
        return null
    }

    fun onSearchClick() {
        HarbourSearchActivity.launch()
    }

    companion object {
        const val TAG_QUERY_HARBOUR = "TAG_QUERY_HARBOUR"
    }


}
