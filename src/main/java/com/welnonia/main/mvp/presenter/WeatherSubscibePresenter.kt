/*
 * Builds the grouped area list for the weather-subscription screen and sends the user's subscribed
 * area ids to the server. loadData first shows what is cached locally. When the cached full-area
 * record is missing or not from today, it then fetches from the server, saves the areas and ids
 * through WeatherUtil, and rebuilds the list from cache. loadFromCache puts the subscribed group
 * first, followed by three area groups with the subscribed entries removed. setSubscribe sends the
 * ids and, on success, stores them locally before it reloads or notifies the view.
 */
package com.welnonia.main.mvp.presenter

import android.content.Context
import android.text.TextUtils
import com.welnonia.fisher.bean.CacheWeatherArea
import com.welnonia.fisher.bean.WeatherAreaInfo
import com.welnonia.fisher.bean.WeatherTypeInfo
import com.welnonia.main.ext.ss
import com.welnonia.main.mvp.contract.WeatherSubscibeContract
import com.welnonia.main.mvp.model.WeatherSubscibeModel
import com.welnonia.main.utils.DateUtil
import com.welnonia.main.utils.WeatherUtil
import com.lib.core.base.BasePresenter
import org.litepal.LitePal

class WeatherSubscibePresenter(context: Context) : BasePresenter<WeatherSubscibeContract.Model, WeatherSubscibeContract.View>(context), WeatherSubscibeContract.Presenter {

    override fun createModel(): WeatherSubscibeContract.Model {
        return WeatherSubscibeModel()
    }

    override fun loadData() {
        //根据id获取到所有关注地区的list,并显示
        val list = WeatherUtil.getWeatherAlreadyIds()
        // loadFromCache returns null unless all three cached lists exist, so on a cold start the
        // view gets nothing until the server answers.
        val list2 = loadFromCache(list)
        if (list2 != null) {
            mView?.onLoadSuccessed(list2, list, false)
        }
        if (isAllRegional()) {
            loadFromServer()
        }
    }

    private fun loadFromServer() {
        // This re-checks the date because setSubscribe can also reach loadFromServer, on days when
        // the full list is already cached.
        val need = if (isAllRegional()) {
            1
        } else
            0
        mModel?.getWeatherRegional(need)?.ss(mModel, mView, false) {
            val respons = it.data
            val list3 = WeatherUtil.getListFromAlready(respons)
            // The ids from getListFromAlready are saved only when the response is non-null, and
            // the areas are saved alongside them.
            if (respons != null) {
                WeatherUtil.saveAllArea(respons, WeatherUtil.isNeedAllArea())
                WeatherUtil.saveAlreadyIds2Local(list3)
            }
            // The view is fed from local storage again, so list2 may be null here and is still
            // passed on.
            val list = WeatherUtil.getWeatherAlreadyIds()
            val list2 = loadFromCache(list)
            mView?.onLoadSuccessed(list2, list, false)
        }
    }

    private fun loadFromCache(already: MutableList<Int>?): MutableList<WeatherAreaInfo>? {
        val listDatas = WeatherUtil.getAllAreaFromCache()
        return if (listDatas != null && listDatas.fisheries != null && listDatas.offshore != null && listDatas.seacoast != null) {
            val list2 = mutableListOf<WeatherAreaInfo>()

            val list = listDatas.fisheries
            // replace rewrites names on the cached objects themselves, not on copies made here.
            list.forEach {
                it.name = replace(it.type, it.name)
            }
            val w1 = WeatherAreaInfo()
            w1.typeName = "渔场"
            w1.infos = list
            // These type codes match the ones replace uses for its suffixes: 0 for 渔场, 2 for 沿岸, 1
            // for 近海.
            w1.type = 0
            w1.form = 1


            val list1 = listDatas.offshore
            list1.forEach {
                it.name = replace(it.type, it.name)
            }
            val w2 = WeatherAreaInfo()
            w2.typeName = "沿岸"
            w2.infos = list1
            w2.type = 2
            w2.form = 3

            val list3 = listDatas.seacoast
            list3.forEach {
                it.name = replace(it.type, it.name)
            }
            val w3 = WeatherAreaInfo()
            w3.typeName = "近海"
            w3.infos = list3
            w3.type = 1
            w3.form = 2

            //所有集合中删除已经获取到的id对象
            val list0 = getAreadlyList(already, list, list1, list3)
            list0.form = 0
            if (already != null) {
                val s = mutableListOf<WeatherTypeInfo>()
                // Removal relies on WeatherTypeInfo equality against objects built from the id
                // alone. For example, already [3, 7] removes whatever equals WeatherTypeInfo(3) or
                // WeatherTypeInfo(7) from all three groups.
                already.forEach {
                    s.add(WeatherTypeInfo(it.toInt()))
                }
                list.removeAll(s)
                list1.removeAll(s)
                list3.removeAll(s)
            }
            list2.add(list0)
            list2.add(w1)
            list2.add(w2)
            list2.add(w3)
            list2
        } else
            null
    }

    private fun isAllRegional(): Boolean {
        return isNeedAllArea()
    }

    private fun isNeedAllArea(): Boolean {
        // A missing row with key 2 counts as needing a refresh.
        val area = LitePal.where("key =2").findFirst(CacheWeatherArea::class.java)
        return if (area != null) {
            !DateUtil.isSameDay(area.timestamp)
        } else
            true
    }

    /**
     * Every group suffix is stripped, and a suffix from type is added back only for the three
     * shared sea names. For example, "北部湾沿岸" with type 1 becomes "北部湾近海", while other names simply
     * lose their suffix.
     */
    private fun replace(type: Int, name: String): String {
        var name = name
        name = name.replace("沿岸", "").replace("近海", "").replace("渔场", "")
        if (name == "琼州海峡" || name == "北部湾" || name == "渤海") {
            if (type == 0) {
                name += "渔场"
            } else if (type == 2) {
                name += "沿岸"
            } else if (type == 1) {
                name += "近海"
            }
        }
        return name
    }

    /**
     * A null list yields an empty 我的关注 group. Otherwise each id is searched in fisheries, offshore
     * and seacoast in that order, and all matches are collected. Once the number of matches
     * reaches already.size, the search stops at the next check between lists.
     */
    private fun getAreadlyList(already: MutableList<Int>?, fisheries: MutableList<WeatherTypeInfo>,
                               offshore: MutableList<WeatherTypeInfo>, seacoast: MutableList<WeatherTypeInfo>): WeatherAreaInfo {
        return if (already == null)
            WeatherAreaInfo("我的关注").apply {
                infos = mutableListOf()
            }
        else {
            val count = already.size
            var count2 = 0
            var s = mutableListOf<WeatherTypeInfo>()
            a@ for (value in already) {

                val id = value.toInt()
                for (w in fisheries) {
                    if (w.id == id) {
                        s.add(w)
                        count2++
                    }
                }
                if (count2 >= count)
                    break@a

                for (w in offshore) {
                    if (w.id == id) {
                        s.add(w)
                        count2++
                    }
                }
                if (count2 >= count)
                    break@a

                for (w in seacoast) {
                    if (w.id == id) {
                        s.add(w)
                        count2++
                    }
                }

            }

            // These are the same objects held in the group lists, so they stay checked after
            // loadFromCache removes them from those lists.
            s.forEach {
                it.isChecked = true
            }
            WeatherAreaInfo().apply {
                infos = s
                typeName = "我的关注"
            }
        }

    }

    override fun submit(subscibeWeatherIds: MutableList<Int>) {
        setSubscribe(subscibeWeatherIds, false)
    }

    override fun setSubscribe(ids: MutableList<Int>, isSyncUnlogin: Boolean) {
        val param = TextUtils.join(",", ids)
        // ids [3, 7] are sent as "3,7".
        mModel?.setWeatherSubscribe(param)?.ss(mModel, mView, true) {
            WeatherUtil.saveAlreadyIds2Local(ids)
            // With isSyncUnlogin set, the view gets the reloaded list instead of
            // onSubscibeSuccessed. submit always passes false.
            if (isSyncUnlogin) {
                loadFromServer()
            } else {
                mView!!.onSubscibeSuccessed()
            }
        }
    }

}
