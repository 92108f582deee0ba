/*
 * Binds a WeatherBean into the home screen's weather card. refresh reads the first booked sea
 * area, picks a background from the hourly weather code, and takes min and max hourly temperatures
 * for the horizontal forecast list. It then colours the wave and wind chips by alert level and
 * fills today's summary. typhoonInfo is called separately; it stores the typhoon list and shows up
 * to two names. The go methods open other screens using the lists kept by the last refresh or
 * typhoonInfo, and the layout reaches this object through binding.weatherModule.
 */
package com.welnonia.fisher.ui.fragment.home.weather

import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.welnonia.fisher.App
import com.welnonia.fisher.R
import com.welnonia.fisher.bean.BookedHarbours
import com.welnonia.fisher.bean.BookedSeaAreasBean
import com.welnonia.fisher.bean.TyphoonBean
import com.welnonia.fisher.bean.WeatherBean
import com.welnonia.fisher.databinding.LayoutWeatherBinding
import com.welnonia.fisher.ui.activity.AddHarbourActivity
import com.welnonia.fisher.ui.activity.RemoteWebActivity
import com.welnonia.fisher.ui.activity.TideActivity
import com.welnonia.fisher.ui.activity.TyphoonPathActivity
import com.welnonia.fisher.ui.activity.WeatherDetailActivity
import com.welnonia.fisher.ui.adapter.OneDayWeatherForecastAdapter
import com.welnonia.fisher.ui.fragment.home.SubItemModule
import com.welnonia.fisher.utils.H5UrlUtils
import com.welnonia.fisher.utils.TraceHelper
import com.welnonia.fisher.utils.WeatherUtil
import com.welnonia.fisher.utils.mmkv.UserCacheUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.TimeUtils
import java.util.Collections

/**
 * Home sub-module backed by LayoutWeatherBinding; it holds the booked sea areas, harbours and
 * typhoons between calls so the click methods can use them later.
 */
class WeatherModule : SubItemModule<WeatherBean, LayoutWeatherBinding>(R.layout.layout_weather) {

    init {
        // Hands this instance to the layout's data-binding variable so the layout can reach the go
        // methods and typhoonInfo state.
        binding.weatherModule = this
    }

    /**
     * 存储所有的台风信息
     */
    private val mTyphoonList: MutableList<TyphoonBean> by lazy {
        ArrayList<TyphoonBean>()
    }

    /**
     * Only element 0 is shown on the card; the whole list goes to WeatherDetailActivity and the
     * forecast adapter.
     */
    private var bookedSeaAreas: List<BookedSeaAreasBean>? = null
    /**
     * Only checked for null or emptiness, in goTideDetail.
     */
    private var bookedHarbours: List<BookedHarbours>? = null

    /**
     * Keeps the booked lists first, so the click handlers see them even when the hourly list is
     * empty.
     */
    override fun refresh(data: WeatherBean) {
        super.refresh(data)

        bookedSeaAreas = data.bookedSeaAreas
        bookedHarbours = data.bookedHarbours

        val weatherHourlies = data.weatherHourlies

        // With a null or empty hourly list nothing below runs, so alerts, temperatures and today's
        // summary keep their previous values.
        if (weatherHourlies != null && weatherHourlies.isNotEmpty()) {
            // The background name is built from the first hour's code, for example code 101 gives
            // "shape_weather_bg_101". A null code, or one WeatherUtil has no name for, falls back
            // to "shape_weather_bg_100".
            if (weatherHourlies[0].wep?.let { WeatherUtil.weatherCodeToName(it).isNotEmpty() } == true) {
                binding.homeWeatherCl.setBackgroundResource(ResourceUtils.getDrawableIdByName("shape_weather_bg_${weatherHourlies[0].wep}"))
            } else {
                binding.homeWeatherCl.setBackgroundResource(ResourceUtils.getDrawableIdByName("shape_weather_bg_100"))
            }


            val min: Int
            val max: Int

            val tempList = ArrayList<Int>()

            // A missing temperature is counted as 0, so hours of 22, null and 25 give min 0 and
            // max 25.
            weatherHourlies.forEach { weatherHourly ->
                tempList.add(weatherHourly.tem ?: 0)
            }

            // A type of 2 prefixes the area code, giving "code name"; any other or null type shows
            // the name alone. An empty list leaves the previous text in place.
            if (!bookedSeaAreas.isNullOrEmpty()) {
                if (bookedSeaAreas!![0].type != null) {
                    if (bookedSeaAreas!![0].type == 2) {
                        binding.currentSeaArea.text = bookedSeaAreas!![0].code + " " + bookedSeaAreas!![0].name
                    } else {
                        binding.currentSeaArea.text = bookedSeaAreas!![0].name
                    }
                } else {
                    binding.currentSeaArea.text = bookedSeaAreas!![0].name
                }
            }
            val drawable: Drawable? = ContextCompat.getDrawable(App.context, R.mipmap.location_icon)
            if (drawable != null) {
                // setCompoundDrawables does not size the drawable, so its bounds must be set
                // explicitly or it is not drawn at its natural size.
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)

                if (!bookedSeaAreas.isNullOrEmpty()) {
                    // The location icon goes on the right only when useType is exactly 0; a null
                    // useType clears it.
                    if (bookedSeaAreas!![0].useType != null && bookedSeaAreas!![0].useType == 0) {
                        binding.currentSeaArea.setCompoundDrawables(null, null, drawable, null)
                    } else {
                        binding.currentSeaArea.setCompoundDrawables(null, null, null, null)
                    }
                }
            }
            // 取最小值
            min = Collections.min(tempList)
            // 取最大值
            max = Collections.max(tempList)

            binding.minTempTv.text = "${min}°"
            binding.maxTempTv.text = "${max}°"

            // The wave header is hidden unless at least one hour has a swh value; the same flag
            // tells the adapter to show wave data.
            binding.waveHighTv.visibility = View.GONE
            var isHaveWaveInfo = false
            for (i in weatherHourlies.indices) {
                if (weatherHourlies[i].swh != null) {
                    binding.waveHighTv.visibility = View.VISIBLE
                    isHaveWaveInfo = true
                    break
                }
            }


            binding.todayWeatherCl.setOnClickListener {
                // Reads the property when clicked, so it uses the sea areas from the latest
                // refresh, not the ones captured at this call.
                WeatherDetailActivity.launch(bookedSeaAreas)
            }

            // A new adapter is built on every refresh rather than updating the old one.
            val adapter = OneDayWeatherForecastAdapter(
                App.context, weatherHourlies, 0, bookedSeaAreas,
                null, null, isHaveWaveInfo
            )
            binding.oneDayWeatherForecastRv.adapter = adapter

            binding.oneDayWeatherForecastRv.layoutManager = LinearLayoutManager(
                App.context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            binding.oneDayWeatherForecastRv.isNestedScrollingEnabled = false
            // Gives the adapter the same min and max shown in minTempTv and maxTempTv.
            adapter.setRange(min, max)

            // A null alerts list skips this block, so the chip backgrounds keep their earlier
            // colours; an empty list resets them to the defaults.
            data.alerts?.let {
                val alerts = it
                var waveType = -1
                var windType = -1

                if (alerts.isNotEmpty()) {
                    // calamityType 3 sets the wind level and 4 sets the wave level. When several
                    // alerts share a type, the last one wins: wind alerts of type 1 then 2 give
                    // orange.
                    for (i in alerts.indices) {
                        if (alerts[i].calamityType == 3) {
                            windType = alerts[i].type
                        } else if (alerts[i].calamityType == 4) {
                            waveType = alerts[i].type
                        }
                    }
                }

                binding.todayWave.background = ContextCompat.getDrawable(App.context, R.drawable.shape_wave_home_bg)
                // Levels 0 to 3 map to blue, yellow, orange and red; -1 (no wave alert) and any
                // other value keep the plain wave background.
                when (waveType) {
                    0 -> binding.todayWave.background =
                        ContextCompat.getDrawable(App.context, R.drawable.shape_wind_blue_home_bg)
                    1 -> binding.todayWave.background =
                        ContextCompat.getDrawable(App.context, R.drawable.shape_wind_yellow_home_bg)
                    2 -> binding.todayWave.background =
                        ContextCompat.getDrawable(App.context, R.drawable.shape_wind_orange_home_bg)
                    3 -> binding.todayWave.background =
                        ContextCompat.getDrawable(App.context, R.drawable.shape_wind_red_home_bg)
                    else -> binding.todayWave.background =
                        ContextCompat.getDrawable(App.context, R.drawable.shape_wave_home_bg)
                }

                binding.todayWind.background =
                    ContextCompat.getDrawable(App.context, R.drawable.shape_wind_normal_home_bg)
                binding.todayWindSpeed.background =
                    ContextCompat.getDrawable(App.context, R.drawable.shape_wind_normal_home_bg)

                // The wind text chip and the wind-speed chip always get the same colour.
                when (windType) {
                    0 -> {
                        binding.todayWind.background =
                            ContextCompat.getDrawable(App.context, R.drawable.shape_wind_blue_home_bg)
                        binding.todayWindSpeed.background =
                            ContextCompat.getDrawable(App.context, R.drawable.shape_wind_blue_home_bg)
                    }
                    1 -> {
                        binding.todayWind.background =
                            ContextCompat.getDrawable(App.context, R.drawable.shape_wind_yellow_home_bg)
                        binding.todayWindSpeed.background =
                            ContextCompat.getDrawable(App.context, R.drawable.shape_wind_yellow_home_bg)
                    }
                    2 -> {
                        binding.todayWind.background =
                            ContextCompat.getDrawable(App.context, R.drawable.shape_wind_orange_home_bg)
                        binding.todayWindSpeed.background =
                            ContextCompat.getDrawable(App.context, R.drawable.shape_wind_orange_home_bg)
                    }
                    3 -> {
                        binding.todayWind.background =
                            ContextCompat.getDrawable(App.context, R.drawable.shape_wind_red_home_bg)
                        binding.todayWindSpeed.background =
                            ContextCompat.getDrawable(App.context, R.drawable.shape_wind_red_home_bg)
                    }
                    else -> {
                        binding.todayWind.background = ContextCompat.getDrawable(
                            App.context, R.drawable.shape_wind_normal_home_bg
                        )
                        binding.todayWindSpeed.background = ContextCompat.getDrawable(
                            App.context, R.drawable.shape_wind_normal_home_bg
                        )
                    }
                }
            }


            // When present, today's statistics set the background again, replacing the one chosen
            // from the hourly list.
            data.currentStatisticsWeather?.let {
                val todayWeather = it

                // A null time is formatted as 0 milliseconds; the text is the month-day pattern
                // plus the weekday from TimeUtils.getChineseWeek.
                binding.todayTime.text = "${
                    TimeUtils.millis2String(
                        todayWeather.time ?: 0,
                        "MM月dd日"
                    )
                } ${TimeUtils.getChineseWeek(todayWeather.time ?: 0)}"
                todayWeather.run {

                    // Equal values show one number, for example 20 and 20 give "20°", while 18 and
                    // 24 give "18~24°".
                    if (highTem == lowTem) {
                        binding.todayTemp.text = "$lowTem°"
                    } else {
                        binding.todayTemp.text = "$lowTem~$highTem°"
                    }

                    wep?.let { wep ->
                        if (WeatherUtil.weatherCodeToName(wep).isNotEmpty()) {
                            binding.homeWeatherCl.setBackgroundResource(ResourceUtils.getDrawableIdByName("shape_weather_bg_$wep"))
                        } else {
                            binding.homeWeatherCl.setBackgroundResource(ResourceUtils.getDrawableIdByName("shape_weather_bg_100"))
                        }
                    } ?: let {
                        binding.homeWeatherCl.setBackgroundResource(ResourceUtils.getDrawableIdByName("shape_weather_bg_100"))
                    }

                    // A null code is looked up as 0.
                    binding.todayWeather.text = WeatherUtil
                        .weatherCodeToName(wep ?: 0)

                    // Only an exact 0.0 shows the no-rainfall text.
                    if (pre != 0.0) {
                        binding.todayRainfall.text = "降水 ${pre}mm"
                    } else {
                        binding.todayRainfall.text = "无降水"
                    }

                    // The icon resource name follows the same pattern as the background, for
                    // example "weather_101".
                    binding.weatherIcon.setImageResource(
                        ResourceUtils.getMipmapIdByName(
                            "weather_$wep"
                        )
                    )

                    binding.todayWind.text = "$wnd 最大${wnsGrd}级"
                    binding.todayWindSpeed.text = "最大风速 ${wnsInt()}m/s"
                    if (swh == null) {
                        // INVISIBLE, not GONE, keeps the chip's space in the layout when no wave
                        // height is known.
                        binding.todayWave.visibility = View.INVISIBLE
                    } else {
                        binding.todayWave.visibility = View.VISIBLE
                        binding.todayWave.text = "最大浪高 ${swh}m"
                    }
                }
            }
        }

    }

    /**
     * A null list changes nothing, including the stored list. An empty list clears the stored list
     * and shows the no-typhoon layout.
     */
    fun typhoonInfo(typhoonList: List<TyphoonBean>?) {
        if (typhoonList != null) {
            mTyphoonList.clear()
            // The stored copy is what goTyphoon passes to TyphoonPathActivity.
            mTyphoonList.addAll(typhoonList)
            if (typhoonList.isNotEmpty()) {
                binding.typhoonLl.visibility = View.VISIBLE
                binding.noTyphoonLl.visibility = View.GONE
                // At most two typhoons are listed; with exactly one, typhoon2 is cleared.
                if (typhoonList.size >= 2) {
                    // Each line is the name, a space, then the grade.
                    binding.typhoon1.text = typhoonList[0].cname + ' ' + typhoonList[0].grade
                    binding.typhoon2.text = typhoonList[1].cname + ' ' + typhoonList[1].grade
                } else if (typhoonList.size == 1) {
                    binding.typhoon1.text = typhoonList[0].cname + ' ' + typhoonList[0].grade
                    binding.typhoon2.text = ""
                }
            } else {
                binding.typhoonLl.visibility = View.GONE
                binding.noTyphoonLl.visibility = View.VISIBLE
            }
        }
    }

    /**
     * 查看15天天气详情
     */
    fun goFifteenDayForecast() {
        // Before the first refresh this passes null.
        WeatherDetailActivity.launch(bookedSeaAreas)
    }

    fun goTideDetail() {
        // A non-empty harbour list opens the tide screen. A null or empty list opens
        // AddHarbourActivity with argument 1 in both branches.
        bookedHarbours?.let {
            if (it.isNotEmpty()) {
                TideActivity.launch()
            } else {
                // 未预约
                AddHarbourActivity.launch(1)
            }
        } ?: let {
            AddHarbourActivity.launch(1)
        }
    }

    /**
     * 台风
     */
    fun goTyphoon() {
        // The click is recorded before either branch, so every tap is traced.
        TraceHelper.typhoonClick()
        // On API 23 and above a web page opens, with cid, app version and the current time in
        // milliseconds added as query parameters, so each tap builds a new URL. Older versions
        // open the native path screen with the list from typhoonInfo, which is empty if
        // typhoonInfo never got a list.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            RemoteWebActivity.launch(
                H5UrlUtils.getTyphoonUrl() + "?cid=" + UserCacheUtils.getCid() + "&version=" + AppUtils.getAppVersionName() + "&time=" + System.currentTimeMillis(),
                false
            )
        } else {
            TyphoonPathActivity.launch(mTyphoonList)
        }
    }

}
