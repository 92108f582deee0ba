/*
 * Keeps the editable list of subscribed sea areas. querySubscribeSeaArea loads the list with the
 * cached location area first and records the loaded order. removeAt and sort change the posted
 * list and collect removed ids. cancelSeaArea then sends the removals and the new order in one
 * request. cancelIds and lastSortIds carry state from loading, through editing, to saving.
 */
package com.welnonia.fisher.ui.viewmodel

import android.text.TextUtils
import com.welnonia.fisher.App
import com.welnonia.fisher.bean.SeaAreaListBean
import com.welnonia.fisher.data.AppRepository
import com.welnonia.fisher.event.SeaAreaSubscribeChangedEvent
import com.welnonia.fisher.utils.mmkv.LocationCacheUtils
import com.lib.core.base.BaseViewModel
import com.lib.core.binding.command.BindingCommand
import com.lib.core.livedata.SingleLiveEvent
import com.lib.core.weight.SuperRefreshLayout
import org.greenrobot.eventbus.EventBus

/**
 * desc: 订阅海区列表 VM（页面）
 */
class SeaAreaListModel : BaseViewModel() {

    // 订阅海区数据回调
    val seaAreaListLiveData = SingleLiveEvent<MutableList<SeaAreaListBean>>()

    // 删除id
    val cancelIds: MutableList<String> = ArrayList()

    /** 上一次操作排序后的id */
    var lastSortIds: String = ""

    // 下拉刷新
    val onRefreshCommand = BindingCommand<SuperRefreshLayout>({
        querySubscribeSeaArea()
    })

    /**
     * 查询订阅海区
     */
    fun querySubscribeSeaArea() {
        launch {
            val res = AppRepository.seaAreaList() as MutableList<SeaAreaListBean>

            // When a location area is set, it is put at index 0 with editing turned off.
            if (App.locationSeaArea != null) {
                App.locationSeaArea!!.isEditing = false
                res.add(0, App.locationSeaArea!!)
            }

            val ids: MutableList<Int?> = ArrayList()
            for (bean in res) {
                ids.add(bean.id ?: 0)
            }
            // The joined ids, for example "12,3,7", are compared later with the edited order so
            // that an unchanged list needs no request.
            lastSortIds = ids.joinToString(",")

            // 避免当前地理坐标 与 本地设置的海区重复的问题
            var bean = res.getOrNull(0)
            // When the first entry has useType 0 and appears again further down, only the first
            // later copy is dropped, so ids 12,3,12,7 become 12,3,7. A null id at index 0 was
            // stored as 0, so contains fails and nothing is removed.
            if (bean != null && bean.useType != null && bean.useType == 0 && ids.contains(bean.id)) {
                var index = 0
                for (item in res) {
                    if (index != 0 && item.id == bean.id) {
                        res.removeAt(index)
                        break
                    }
                    index++
                }
            }

            seaAreaListLiveData.postValue(res)
        }
    }

    /**
     * 取消订阅海区
     */
    fun cancelSeaArea(locationDelete: Boolean, success: () -> Unit) {
        // sorts is built from the list as it is posted now, so it reflects removeAt and sort.
        val cancel = cancelIds.joinToString(",")
        val ids: MutableList<String> = ArrayList()
        seaAreaListLiveData.value?.forEach {
            ids.add(it.id.toString())
        }
        val sorts = ids.joinToString(",")
        // With no removals and an unchanged order, success runs at once, with no loading shown and
        // no request sent.
        if (TextUtils.isEmpty(cancel) && sorts == lastSortIds) {
            success()
            return
        }
        showLoading()
        launch {
            // After the request returns, other screens get the new order through EventBus.
            AppRepository.cancelBookSeaArea(cancel, sorts)
                .let {
                    // 通知有用到或改变海区的地方进行刷新
                    EventBus.getDefault().post(SeaAreaSubscribeChangedEvent(sorts))

                    // 移除当前定位地址
                    if (locationDelete) {
                        // With locationDelete set, the stored location and App.locationSeaArea are
                        // cleared, so the next load prepends nothing.
                        LocationCacheUtils.saveLocation("", "")
                        App.locationSeaArea = null
                    }

                }
            // Clearing cancelIds after the request keeps the same ids from being sent on the next
            // save.
            cancelIds.clear()
            success()

        }
    }

    /**
     * 列表移除数据
     */
    fun removeAt(position: Int, info: SeaAreaListBean) {
        // position must be a valid index in the posted list. The same list object is posted again,
        // and the id is queued for cancelSeaArea.
        seaAreaListLiveData.value?.removeAt(position)
        seaAreaListLiveData.postValue(seaAreaListLiveData.value)
        cancelIds.add(info.id.toString())
    }

    /**
     * 列表排序后刷新数据
     */
    fun sort(data: MutableList<SeaAreaListBean>) {
        // The reordered list becomes the posted value that cancelSeaArea reads to build its order.
        seaAreaListLiveData.postValue(data)
    }

}
