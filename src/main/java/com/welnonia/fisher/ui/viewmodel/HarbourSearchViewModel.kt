/*
 * Searches harbours by name and turns the matches into a sectioned list of province headers, each
 * followed by its ports; choosing one subscribes to it. Port data comes from the weather cache
 * when it has any; otherwise it comes from a server query on each non-empty search. The subscribe
 * callback broadcasts the change and closes the harbour screens.
 */
package com.welnonia.fisher.ui.viewmodel

import android.text.TextUtils
import com.welnonia.fisher.App
import com.welnonia.fisher.bean.MySearchSection
import com.welnonia.fisher.bean.PortInfoBean
import com.welnonia.fisher.bean.ProvinceBean
import com.welnonia.fisher.bean.SearchBean
import com.welnonia.fisher.data.AppRepository
import com.welnonia.fisher.event.HarbourSubscribeChangedEvent
import com.welnonia.fisher.ui.activity.AddHarbourActivity
import com.welnonia.fisher.ui.activity.HarbourManagerListActivity
import com.welnonia.fisher.ui.activity.HarbourSearchActivity
import com.welnonia.fisher.utils.HarbourHelper
import com.welnonia.fisher.utils.mmkv.WeatherCacheUtils
import com.blankj.utilcode.util.ActivityUtils
import com.lib.core.ext.showToast
import org.greenrobot.eventbus.EventBus

class HarbourSearchViewModel : SearchViewModel() {
    private val datas = mutableListOf<ProvinceBean>()
    /**
     * Set once at construction: true only when the cache gave no provinces, and then loadData
     * replaces datas with the server result on every query.
     */
    private val isDataFormServer: Boolean

    init {
        WeatherCacheUtils.getProvincePortInfos().second?.let {
            datas.addAll(it)
        }
        isDataFormServer = datas.isEmpty()
    }

    override fun search(text: String) {
        super.search(text)
        // The toast only warns after super.search has run; loadData itself returns an empty list
        // for empty text.
        if (TextUtils.isEmpty(text)) {
            showToast("请输入港口名称进行检索")
        }
    }

    override suspend fun loadData(
        text: String
    ): MutableList<MySearchSection> = mutableListOf<MySearchSection>().apply {
        // Returning early here skips the server query and leaves datas untouched.
        if (TextUtils.isEmpty(text)) return@apply
        if (isDataFormServer) {
            datas.clear()
            val searchResult = AppRepository.queryHarbour(text)
            datas.addAll(searchResult)
        }
        // Keyed by province name in insertion order, so sections follow the order of datas, and
        // provinces sharing a name merge into one section. The match is a case-sensitive substring
        // test on fullName: text "X" over A{X1,Y2}, B{X3} gives A, X1, B, X3.
        val filterResult = linkedMapOf<String, MutableList<PortInfoBean>>()
        datas.forEach { provinceBean ->
            provinceBean.ports.forEach {
                if (it.fullName.contains(text)) {
                    val thisPorts = filterResult[provinceBean.provinceName] ?: mutableListOf()
                    thisPorts.add(it)
                    filterResult[provinceBean.provinceName] = thisPorts
                }
            }
        }
        filterResult.forEach {
            // true marks a header row holding the province name; its ports follow as false rows
            // carrying portName and portId.
            add(MySearchSection(true, it.key))
            it.value.forEach { portInfoBean ->
                add(
                    MySearchSection(
                        false, SearchBean(
                            code = "",
                            content = portInfoBean.portName,
                            id = portInfoBean.portId
                        )
                    )
                )
            }
        }
    }

    fun addHarbour(id: Int) {
        showLoading()
        launch {
            // The block runs only when HarbourHelper invokes it. It posts the change event, closes
            // the three harbour screens and records id as the booked harbour.
            HarbourHelper.addHarbour(id) {
                EventBus
                    .getDefault()
                    .post(HarbourSubscribeChangedEvent(id))
                ActivityUtils.finishActivity(AddHarbourActivity::class.java)
                ActivityUtils.finishActivity(HarbourManagerListActivity::class.java)
                ActivityUtils.finishActivity(HarbourSearchActivity::class.java)
                App.bookedHarboursId = id
            }
        }
    }
}
