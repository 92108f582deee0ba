/*
 * Searches sea areas by text and books a chosen result. At construction it takes cached sea areas,
 * and only when that cache is empty does loadData query the server on each search. loadData keeps
 * items whose name contains the text, or, for fishing areas, whose code contains it. It groups the
 * matches by type name in first-seen order and flattens them into a header row followed by item
 * rows. bookSeaArea adds the selected area, posts a success event and closes the search-related
 * screens.
 */
package com.welnonia.fisher.ui.viewmodel

import android.text.TextUtils
import com.welnonia.fisher.R
import com.welnonia.fisher.bean.AllSeaAreaBean
import com.welnonia.fisher.bean.BookedSeaAreasBean
import com.welnonia.fisher.bean.MySearchSection
import com.welnonia.fisher.bean.SeaAreaItemBean
import com.welnonia.fisher.bean.SeaAreaType
import com.welnonia.fisher.bean.SearchBean
import com.welnonia.fisher.data.AppRepository
import com.welnonia.fisher.event.BookSeaAreaSuccessEvent
import com.welnonia.fisher.ui.activity.AllSeaAreaActivity
import com.welnonia.fisher.ui.activity.SeaAreaListActivity
import com.welnonia.fisher.ui.activity.SeaAreaSearchActivity
import com.welnonia.fisher.utils.SeaAreaHelper
import com.welnonia.fisher.utils.mmkv.WeatherCacheUtils
import com.blankj.utilcode.util.ActivityUtils
import com.lib.core.base.BaseApp
import com.lib.core.ext.showToast
import org.greenrobot.eventbus.EventBus

class SearchSeaAreaModel : SearchViewModel() {
    /**
     * Working set of sea areas; it is filled once from the cache, or cleared and refilled from the
     * server on every non-empty query when the cache was empty.
     */
    private val datas = ArrayList<AllSeaAreaBean>()
    private var isDataFormServer: Boolean = true

    init {
        //1,从缓存中加载海域,如果有则走搜索逻辑,若没有则从服务器加载数据
        WeatherCacheUtils.getSeaAreaInfos().second?.let {
            datas.addAll(it)
        }
        // Decided once at construction: an empty cache makes every later search go to the server.
        isDataFormServer = datas.isEmpty()
    }

    override fun search(text:String) {
        // The base search runs before the empty check, so an empty query still reaches it; this
        // override only adds a hint toast.
        super.search(text)
        if (TextUtils.isEmpty(text)){
            showToast(BaseApp.getContext().getString(R.string.seaarea_search_hint))
            return
        }
    }

    override suspend fun loadData(text: String): List<MySearchSection> {
        val data = ArrayList<MySearchSection>()
        //1.输入框没有值
        if (TextUtils.isEmpty(text)) {
            return data
        }

        //2.输入框有值
        //2.1从服务器加载数据
        if (isDataFormServer) {
            datas.clear()
            val querySeaAreas = AppRepository.querySeaArea(text)
            querySeaAreas.forEach {
                // Stamps each child with its group's type so that fishing areas can still be told
                // apart after grouping by name.
                it.basicInfos.forEach { base ->
                    base.parentType = it.type
                }
            }
            datas.addAll(querySeaAreas)
        }

        //2.2对数据进行处理
        val map = LinkedHashMap<String, MutableList<SeaAreaItemBean>>()
        datas.forEach {
            it.basicInfos.forEach { base ->
                val name = base.name
                val seaAreaType = SeaAreaType.getSeaAreaType(it.type)
                // Example: the text "12" matches a fishing-area item with code "A12" even if its
                // name lacks "12"; other types match on name only.
                if (name.contains(text) || (seaAreaType == SeaAreaType.FISHING_AREA && base.code.contains(text))) {
                    // LinkedHashMap keeps groups in the order of their first match, which becomes
                    // the section order shown.
                    var list = map.get(it.typeName)
                    if (list == null) {
                        list = mutableListOf()
                        map.put(it.typeName, list)
                    }
                    // Set here as well because cached items are not stamped with their parent type
                    // the way server results are.
                    base.parentType = it.type
                    list.add(base)
                    map.put(it.typeName, list)
                }
            }
        }
        //2.3整理数据
        for ((k, v) in map) {
            // Each group becomes a header row carrying the type name, followed by one row per
            // matched item.
            data.add(MySearchSection(true, k))
            v.forEach {
                val parentType = SeaAreaType.getSeaAreaType(it.parentType)
                // Fishing areas show the code, plus the name on a second line when one is present;
                // all other types show only the name.
                val msg = if (parentType == SeaAreaType.FISHING_AREA) {
                    if (TextUtils.isEmpty(it.name)) {
                        "${it.code}"
                    } else {
                        "${it.code}\n${it.name}"
                    }
                } else {
                    "${it.name}"
                }
                val mySearchSection = MySearchSection(
                    false,
                    SearchBean(
                        it.code,
                        it.id,
                        msg,
                        it.lat,
                        it.lon,
                        1,
                        it.parentType
                    )
                )
                data.add(mySearchSection)
            }
        }
        return data
    }

    fun bookSeaArea(seaAreaSearch: SearchBean?) {
        showLoading()
        launch {
            // A null selection does nothing beyond showing the loading message.
            seaAreaSearch?.apply {
                // Inside this callback, this is the SearchBean, so its fields build the
                // booked-area event that listeners receive.
                SeaAreaHelper.addSeaArea(this.id) {
                    EventBus.getDefault().post(
                        BookSeaAreaSuccessEvent(
                            BookedSeaAreasBean(
                                this.code,
                                this.lat,
                                this.lon,
                                this.content,
                                this.useType,
                                this.id,
                                type = this.type
                            )
                        )
                    )
                    //预定海域成功后,关闭相关页面
                    ActivityUtils.finishActivity(SeaAreaSearchActivity::class.java)
                    // Closes the search and list screens so the user returns to the screen that
                    // started the booking.
                    ActivityUtils.finishActivity(AllSeaAreaActivity::class.java)
                    ActivityUtils.finishActivity(SeaAreaListActivity::class.java)
                }
            }
        }
    }
}
