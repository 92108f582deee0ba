/*
 * Rebuilds the weather list from local storage and tells the view which position holds the given
 * id. All state lives in the two fields, which sort overwrites on every call.
 */
package com.welnonia.main.mvp.presenter

import android.content.Context

import com.welnonia.fisher.bean.ResWeatherList
import com.welnonia.main.mvp.contract.MyWeatherDetailContract
import com.welnonia.main.mvp.model.MyWeatherDetailModel
import com.welnonia.main.utils.WeatherUtil
import com.lib.core.base.BasePresenter

class MyWeatherDetailPresenter(context: Context) : BasePresenter<MyWeatherDetailContract.Model, MyWeatherDetailContract.View>(context), MyWeatherDetailContract.Presenter {
    override fun createModel(): MyWeatherDetailContract.Model? {
        return MyWeatherDetailModel()
    }

    override fun sort(id: Int) {
        // A fresh list is made on each call. WeatherUtil.getWeatherList fills it and returns a
        // time, which is kept in mLastRequestTime.
        mWeatherList = ArrayList<ResWeatherList>()
        mLastRequestTime = WeatherUtil.getWeatherList(mWeatherList)
        if (null != mWeatherList) {
            //遍历找到选中的id
            var index = 0
            // A linear scan stops at the first matching id. If no element matches, index stays 0,
            // so the first position is reported.
            for (i in mWeatherList!!.indices) {
                val weatherBean = mWeatherList!![i]
                if (weatherBean.id == id) {
                    index = i
                    break
                }
            }
            mView!!.onSortFinished(mWeatherList, index)
        }
    }

    private var mLastRequestTime: Long = 0
    private var mWeatherList: MutableList<ResWeatherList>? = null

}
