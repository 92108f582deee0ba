/*
 * Backs the weather card used when no location is available: it keeps the booked harbours from the
 * last refresh, switches from the loading view to normal content, and routes taps to sea-area,
 * tide, harbour-setup and typhoon screens. The sea-area and tide actions refuse with a long toast
 * while the loading view is shown, so a refresh must hide it first. typhoonInfo copies the typhoon
 * list into this module and fills up to two labels. On older platforms goTyphoon opens a local
 * screen with that copy, so it is empty unless typhoonInfo has run.
 */
package com.welnonia.fisher.ui.fragment.home.weather

import android.os.Build
import android.view.View
import com.welnonia.fisher.R
import com.welnonia.fisher.bean.BookedHarbours
import com.welnonia.fisher.bean.TyphoonBean
import com.welnonia.fisher.bean.WeatherBean
import com.welnonia.fisher.databinding.LayoutWeatherNoGpsBinding
import com.welnonia.fisher.ui.activity.AddHarbourActivity
import com.welnonia.fisher.ui.activity.AllSeaAreaActivity
import com.welnonia.fisher.ui.activity.RemoteWebActivity
import com.welnonia.fisher.ui.activity.TideActivity
import com.welnonia.fisher.ui.activity.TyphoonPathActivity
import com.welnonia.fisher.ui.fragment.home.SubItemModule
import com.welnonia.fisher.utils.H5UrlUtils
import com.welnonia.fisher.utils.mmkv.UserCacheUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils

/**
 * @description: 无法获取定位
 */
class NoGpsModule : SubItemModule<WeatherBean, LayoutWeatherNoGpsBinding>(R.layout.layout_weather_no_gps) {


    /**
     * Null until the first refresh; goTideDetail treats null the same as an empty list.
     */
    private var bookedHarbours: List<BookedHarbours>? = null

    private val mTyphoonList: MutableList<TyphoonBean> by lazy {
        ArrayList()
    }

    init {
        binding.noGpsModule = this
    }

    override fun refresh(data: WeatherBean) {
        super.refresh(data)
        bookedHarbours = data.bookedHarbours

        val weatherData = data.weatherHourlies
        // Only null or empty hourly data swaps loading for content here; when hourly data is
        // present, visibility is left as it was.
        if (weatherData.isNullOrEmpty()) {
            binding.contentNormal.visibility = View.VISIBLE
            binding.locationLoading.visibility = View.GONE
        }
    }

    fun clickGoAllSeaArea() {
        // isShown is false when the loading view or any ancestor is hidden, so navigation goes
        // ahead once loading has been hidden.
        if (!binding.locationLoading.isShown) {
            AllSeaAreaActivity.launch(0)
        } else {
            ToastUtils.showLong("正在获取天气数据，请稍后重试")
        }
    }

    fun goTideDetail() {
        if (!binding.locationLoading.isShown) {
            val localBookedHaroursList = bookedHarbours
            // The tide screen opens only with at least one booked harbour; null or empty opens the
            // add-harbour screen with 1.
            if (localBookedHaroursList != null) {
                if (localBookedHaroursList.isNotEmpty()) {
                    TideActivity.launch()
                } else {
                    AddHarbourActivity.launch(1)
                }
            } else {
                AddHarbourActivity.launch(1)
            }
        } else {
            ToastUtils.showLong("正在获取天气数据，请稍后重试")
        }
    }

    fun typhoonInfo(typhoonList: List<TyphoonBean>?) {
        // A null list leaves the stored copy and labels as they were; an empty one clears the copy
        // and shows the placeholder.
        if (typhoonList != null) {
            mTyphoonList.clear()
            mTyphoonList.addAll(typhoonList)
            if (typhoonList.isNotEmpty()) {
                //可以跳转
                binding.typhoonLl.visibility = View.VISIBLE
                binding.noTyphoonLl.visibility = View.GONE
                // Only the first two typhoons are shown. With one, typhoon2 is cleared.
                if (typhoonList.size >= 2) {
                    binding.typhoon1.text = typhoonList[0].cname + " " + typhoonList[0].grade
                    binding.typhoon2.text = typhoonList[1].cname + " " + typhoonList[1].grade
                } else if (typhoonList.size == 1) {
                    binding.typhoon1.text = typhoonList[0].cname + " " + typhoonList[0].grade
                    binding.typhoon2.text = ""
                }
            } else {
                //缺省
                binding.typhoonLl.visibility = View.GONE
                binding.noTyphoonLl.visibility = View.VISIBLE
            }
        }

    }

    fun goTyphoon() {
        // API 23 and up open a web page whose URL carries the cid, app version name and current
        // time in milliseconds.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //6.0 以上 h5
            val url = H5UrlUtils.getTyphoonUrl() + "?cid=" + UserCacheUtils.getCid() + "&version=" + AppUtils.getAppVersionName() + "&time=" +
                    System.currentTimeMillis()
            RemoteWebActivity.launch(url, false)
        } else {
            //6.0 以下 本地
            TyphoonPathActivity.launch(mTyphoonList)
        }
    }


}
