/*
 * Fills a home-screen weather card from a HomeWeatherBean and routes its taps to other screens.
 * refresh stores the booked sea areas and harbours, picks the card background from the first
 * hourly entry, shows the first sea area, takes min and max temperature and hands the hourly list
 * to a horizontal adapter. typhoonInfo copies the typhoon list into mTyphoonList and shows up to
 * two names. The go handlers read this stored state, so they act on whatever refresh and
 * typhoonInfo last received.
 */
package com.welnonia.fisher.ui.fragment.home.weather

import android.os.Build
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.welnonia.fisher.App
import com.welnonia.fisher.R
import com.welnonia.fisher.bean.BookedHarbours
import com.welnonia.fisher.bean.BookedSeaAreasBean
import com.welnonia.fisher.bean.HomeWeatherBean
import com.welnonia.fisher.bean.TyphoonBean
import com.welnonia.fisher.databinding.LayoutHomeWeatherBinding
import com.welnonia.fisher.ui.activity.AddHarbourActivity
import com.welnonia.fisher.ui.activity.RemoteWebActivity
import com.welnonia.fisher.ui.activity.TideActivity
import com.welnonia.fisher.ui.activity.TyphoonPathActivity
import com.welnonia.fisher.ui.activity.WeatherDetailActivity
import com.welnonia.fisher.ui.adapter.OneDayWeatherForecastAdapter
import com.welnonia.fisher.ui.fragment.home.SubItemModule
import com.welnonia.fisher.utils.H5UrlUtils
import com.welnonia.fisher.utils.WeatherUtil
import com.welnonia.fisher.utils.mmkv.UserCacheUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ResourceUtils
import java.util.ArrayList
import java.util.Collections

class HomeWeatherModule : SubItemModule<HomeWeatherBean, LayoutHomeWeatherBinding>(R.layout.layout_home_weather) {


    init {
        // Gives the layout's data binding a reference to this module, so layout expressions can
        // reach its methods.
        binding.weatherModule = this
    }

    /**
     * Kept from the last refresh for the navigation handlers; null until refresh runs or when the
     * bean carries none.
     */
    private var bookedSeaAreas: List<BookedSeaAreasBean>? = null
    private var bookedHarbours: List<BookedHarbours>? = null

    override fun refresh(data: HomeWeatherBean) {
        super.refresh(data)

        bookedSeaAreas = data.bookedSeaAreas
        bookedHarbours = data.bookedHarbours

        val weatherHourlies = data.weatherHourlies
        // With no hourly data the whole block is skipped, so the background, labels and list keep
        // what an earlier refresh set, while the stored areas and harbours are already replaced.
        if (!weatherHourlies.isNullOrEmpty()) {
            // Only the first hourly entry picks the background; a null code, or one WeatherUtil
            // maps to an empty name, falls back to shape_weather_bg_100, e.g. wep 305 with a
            // non-empty name loads shape_weather_bg_305.
            if (weatherHourlies[0].wep != null) {
                val weatherCodeToName = WeatherUtil.weatherCodeToName(weatherHourlies[0].wep!!)
                if (weatherCodeToName.isNotEmpty()) {
                    binding.homeWeatherCl.setBackgroundResource(ResourceUtils.getDrawableIdByName("shape_weather_bg_" + weatherHourlies[0].wep))
                } else {
                    binding.homeWeatherCl.setBackgroundResource(ResourceUtils.getDrawableIdByName("shape_weather_bg_100"))
                }
            } else {
                binding.homeWeatherCl.setBackgroundResource(ResourceUtils.getDrawableIdByName("shape_weather_bg_100"))
            }


            val arrayList = ArrayList<Int>()
            weatherHourlies.forEach {
                // A missing temperature counts as 0 and can pull the minimum down, e.g. 21, null,
                // 25 gives min 0 and max 25.
                arrayList.add(it.tem ?: 0)
            }
            if (bookedSeaAreas != null && bookedSeaAreas!!.isNotEmpty()) {
                // Type 2 areas show their code, a space, then the name; any other type shows the
                // name alone.
                if (bookedSeaAreas!![0].type == 2) {
                    binding.currentSeaArea.text =
                        bookedSeaAreas!![0].code.plus(" ").plus(bookedSeaAreas!![0].name)
                } else {
                    binding.currentSeaArea.text = bookedSeaAreas!![0].name
                }
            }
            val drawable = ContextCompat.getDrawable(App.context, R.mipmap.location_icon)
            if (drawable != null) {
                // setCompoundDrawables draws nothing without bounds, so the drawable's minimum
                // size is set first.
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)

                if (bookedSeaAreas != null && bookedSeaAreas!!.isNotEmpty()) {
                    // The location icon appears after the name only when the first area's useType
                    // is 0.
                    if (bookedSeaAreas!![0].useType == 0) {
                        binding.currentSeaArea.setCompoundDrawables(null, null, drawable, null)
                    } else {
                        binding.currentSeaArea.setCompoundDrawables(null, null, null, null)
                    }
                }
            }

            // The list holds one value per hourly item and this block runs only for a non-empty
            // list, so min and max always find a value.
            val first = Collections.min(arrayList)
            val last = Collections.max(arrayList)
            binding.minTempTv.text = "$first°"
            binding.maxTempTv.text = "$last°"
            // The wave text starts hidden and turns visible once any hour has a non-null swh;
            // isShow repeats the same test for the adapter.
            binding.waveHighTv.visibility = View.GONE
            for (weatherHourlyByDay in weatherHourlies) {
                if (weatherHourlyByDay.swh != null) {
                    binding.waveHighTv.visibility = View.VISIBLE
                    break
                }
            }
            val isShow = weatherHourlies.any {
                it.swh != null
            }
            val oneDayWeatherForecastAdapter =
                OneDayWeatherForecastAdapter(App.context, weatherHourlies, 0, bookedSeaAreas, null, null, isShow)
            binding.oneDayWeatherForecastRv.adapter = oneDayWeatherForecastAdapter
            binding.oneDayWeatherForecastRv.layoutManager = LinearLayoutManager(App.context, LinearLayoutManager.HORIZONTAL, false)
            // Hands the adapter the same min and max shown in the labels.
            oneDayWeatherForecastAdapter.setRange(first, last)
        }

    }

    private
    val mTyphoonList: MutableList<TyphoonBean> by lazy { mutableListOf() }

    /**
     * A null list leaves the views and mTyphoonList untouched; an empty one clears the list and
     * shows the no-typhoon layout. Beyond two entries only the first two are named, but all are
     * kept for TyphoonPathActivity.
     */
    fun typhoonInfo(typhoonList: List<TyphoonBean>?) {
        typhoonList?.let {
            mTyphoonList.clear()
            mTyphoonList.addAll(it)
            if (it.isNotEmpty()) {
                binding.typhoonLl.visibility = View.VISIBLE
                binding.noTyphoonLl.visibility = View.GONE

                if (it.size >= 2) {
                    binding.typhoon1.text = "${it[0].cname} ${it[0].grade}"
                    binding.typhoon2.text = "${it[1].cname} ${it[1].grade}"
                } else if (it.size == 1) {
                    binding.typhoon1.text = "${it[0].cname} ${it[0].grade}"
                    binding.typhoon2.text = ""
                }
            } else {
                binding.typhoonLl.visibility = View.GONE
                binding.noTyphoonLl.visibility = View.VISIBLE
            }
        }
    }

    fun goFifteenDayForecast() {
        //15日预报
        WeatherDetailActivity.launch(bookedSeaAreas)
    }

    fun goTideDetail() {
        // A null or empty harbour list leads to the add-harbour screen; only a non-empty list
        // opens the tide screen.
        if (bookedHarbours == null) {
            //没有添加海港跳到添加页面
            AddHarbourActivity.launch(1)
        } else {
            if (bookedHarbours!!.isNotEmpty()) {
                //如果有默认选中的海港直接跳转到默认选中的海港
                TideActivity.launch()
            } else {
                //如果没有默认选中的海港跳转到海港添加页
                AddHarbourActivity.launch(1)
            }
        }
    }

    fun goTyphoon() {
        //台风
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //拼接
            val url = H5UrlUtils.getTyphoonUrl() + "?cid=" + UserCacheUtils.getCid() + "&version=" + AppUtils.getAppVersionName() + "&time=" + System.currentTimeMillis()
            RemoteWebActivity.launch(url, false)
        } else {
            TyphoonPathActivity.launch(mTyphoonList)
        }
    }
}
