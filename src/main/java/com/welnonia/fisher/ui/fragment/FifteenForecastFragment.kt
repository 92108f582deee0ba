/*
 * Shows one day's marine weather detail. It reads coordinates, a day index, a sea-area id and a
 * reference time from its arguments, asks the view model to load that day, and redraws when the
 * detail LiveData emits. Each emission fills the summary texts and the sun and moon rise and set
 * times with day-offset markers, posts the sea area label over EventBus, builds a horizontal
 * hourly list and places the sun and moon on the arc view. Instances are meant to come from
 * newInstance so the argument keys are present.
 */
package com.welnonia.fisher.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.welnonia.fisher.R
import com.welnonia.fisher.databinding.FragmentFifteenForecastBinding
import com.welnonia.fisher.event.SeaAreaNameEvent
import com.welnonia.fisher.ui.activity.UpdateWeatherActivity
import com.welnonia.fisher.ui.adapter.HourlyWeatherForecastAdapter
import com.welnonia.fisher.ui.viewmodel.FifteenForecastChildViewModel
import com.welnonia.fisher.utils.WeatherUtil
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.TimeUtils
import com.lib.core.base.BaseFragment
import com.lib.core.ext.errorCode
import org.greenrobot.eventbus.EventBus

class FifteenForecastFragment : BaseFragment<FragmentFifteenForecastBinding, FifteenForecastChildViewModel>() {
    private var adapter: HourlyWeatherForecastAdapter? = null
    /**
     * Reference instant whose calendar day decides the +1 and -1 markers beside moonrise and
     * moonset; while null, those markers keep their current visibility.
     */
    private var mCurrentMillis: Long? = null
    override fun initView(view: View) {
        super.initView(view)
        // getLong yields 0 when the bundle exists but lacks the key, and null only when there are
        // no arguments at all.
        mCurrentMillis = arguments?.getLong(CURRENT_MILLIS)
        val seaAreaId = arguments?.getInt(SEA_AREA_ID)
        // Without arguments, empty coordinates and index -1 are sent and seaAreaId stays null;
        // newInstance already stores -1 for a missing id.
        viewModel
            ?.loadData(arguments?.getString(LON) ?: "", arguments?.getString(LAT) ?: "", arguments?.getInt(INDEX) ?: -1, seaAreaId)
        //订阅
        viewModel?.fifteenDayWeatherDetailLiveData?.observe(this) {
            val minTemp = it.statisticsWeather.lowTem
            val maxTemp = it.statisticsWeather.highTem
            binding?.tempTv?.text = "${minTemp}~${maxTemp}°"
            binding?.windSpeedTv?.text = "${it.statisticsWeather.wnsGrd}级 ${it.statisticsWeather.wnsInt()}m/s"
            binding?.windNameTv?.text = "${it.statisticsWeather.wnd}"
            // A missing wave height shows "-" instead of a number with a metre unit.
            binding?.waveHighTv?.text = "${it.statisticsWeather.swh?.let { "$it" + "m" } ?: "-"}"
            binding?.visibilityTv?.text = "${it.statisticsWeather.vis}km"
            binding?.pressureTv?.text = "${it.statisticsWeather.prsQfe}hPa"
            binding?.humidityTv?.text = "${it.statisticsWeather.rhu}%"
            binding?.weatherIcon?.setBackgroundResource(ResourceUtils.getMipmapIdByName("weather_big_${it.statisticsWeather.wep}"));
            binding?.moonTv?.text = "${it.statisticsWeather.moonPhaseName}"
            val moonRiseTime = it.statisticsWeather.moonRiseTime
            if (moonRiseTime != null && mCurrentMillis != null) {
                // Formatting to yyyy-MM-dd and parsing back gives midnight of the reference day in
                // the default time zone.
                val todayMillis: Long = TimeUtils.string2Millis(
                    TimeUtils.millis2String(
                        mCurrentMillis!!,
                        "yyyy-MM-dd"
                    ), "yyyy-MM-dd"
                )
                // A moonrise earlier than that midnight belongs to the previous day, so the -1
                // marker appears; INVISIBLE rather than GONE keeps the row layout stable.
                if (todayMillis > moonRiseTime) {
                    binding?.minusOneDay?.visibility = View.VISIBLE
                } else {
                    binding?.minusOneDay?.visibility = View.INVISIBLE
                }
            }
            binding?.moonRiseTv?.text =
                if (moonRiseTime != null) "月升 ${TimeUtils.millis2String(moonRiseTime, "HH:mm")}" else "月升"

            val moonSetTime = it.statisticsWeather.moonSetTime
            if (moonSetTime != null && mCurrentMillis != null) {
                val todayMillis: Long = TimeUtils.string2Millis(
                    TimeUtils.millis2String(
                        mCurrentMillis!!,
                        "yyyy-MM-dd"
                    ), "yyyy-MM-dd"
                )
                // 86399999 is one day minus one millisecond, so the sum is the last millisecond of
                // the reference day. With midnight T and moonset at T + 90000000 (01:00 next day),
                // the moonset is later, so +1 is shown.
                if (todayMillis + 86399999 < moonSetTime) {
                    binding?.addOneDay?.visibility = View.VISIBLE
                    binding?.addOneDay?.text = "+1"
                } else {
                    binding?.addOneDay?.visibility = View.INVISIBLE
                    binding?.addOneDay?.text = ""
                }
            }
            if (moonSetTime != null) {
                binding?.moonFallTv?.text = "月落 ${TimeUtils.millis2String(moonSetTime, "HH:mm")}"
            } else {
                binding?.moonFallTv?.text = "月落"
            }

            val sunRiseTime = it.statisticsWeather.sunRiseTime
            if (sunRiseTime != null) {
                binding?.sunRiseTv?.text = "日升 ${TimeUtils.millis2String(sunRiseTime, "HH:mm")}"
            } else {
                binding?.sunRiseTv?.text = "日升"
            }
            val sunSetTime = it.statisticsWeather.sunSetTime
            if (sunSetTime != null) {
                binding?.sunFallTv?.text = "日落 ${TimeUtils.millis2String(sunSetTime, "HH:mm")}"
            } else {
                binding?.sunFallTv?.text = "日落"
            }
            // Exactly 0.0 counts as no precipitation; any other value is printed in millimetres.
            val str = if (it.statisticsWeather.pre == 0.0) {
                "无降水"
            } else {
                "降水量 ${it.statisticsWeather.pre}mm"
            }

            binding?.weatherTv?.text =
                "${WeatherUtil.weatherCodeToName(it.statisticsWeather.wep ?: -1)} | $str"

            //-1 未知海域,2 显示编号和名称
            when (it.weatherHourlies[0].type) {
                -1 -> {
                    // The first hourly entry decides the sea area label for the whole day.
                    EventBus.getDefault().post(
                        SeaAreaNameEvent("未知海域")
                    )
                }
                2 -> {
                    EventBus.getDefault().post(
                        SeaAreaNameEvent(
                            "${it.weatherHourlies[0].code} ${it.weatherHourlies[0].name}"
                        )
                    )
                }
                else -> {
                    // Every type other than -1 and 2 posts the name alone.
                    EventBus.getDefault().post(
                        SeaAreaNameEvent("${it.weatherHourlies[0].name}")
                    )
                }
            }
            // True when at least one hour carries a wave height; passed to the adapter with the
            // hours.
            val hasWave = it.weatherHourlies.any { it.swh != null }
            // A fresh adapter and layout manager replace the previous ones on every emission.
            adapter = HourlyWeatherForecastAdapter(context, it.weatherHourlies, hasWave)
            binding?.hourlyWeatherForecastRv?.adapter = adapter
            binding?.hourlyWeatherForecastRv?.layoutManager = LinearLayoutManager(
                context, LinearLayoutManager.HORIZONTAL, false
            )
            // The day's low and high temperatures are given to the adapter, with 0 for either when
            // missing.
            adapter!!.setRange(minTemp ?: 0, maxTemp ?: 0)
            val sunMoonTime = it.statisticsWeather.sysTime
            // Moon position is clamped to 0 before moonrise and 0.95 after moonset, otherwise it
            // is the elapsed share of the span. Rise 18:00, set 06:00 next day, sysTime 21:00
            // gives 3h / 12h = 0.25.
            if (sunMoonTime != null && moonRiseTime != null && moonSetTime != null) {
                if (sunMoonTime <= moonRiseTime) {
                    binding?.sunView?.setMoonPercentage(0f)
                } else if (sunMoonTime >= moonSetTime) {
                    binding?.sunView?.setMoonPercentage(0.95f)
                } else {
                    // Dividing the Long difference by a Float forces floating-point division, so
                    // the fraction is not truncated to 0.
                    binding?.sunView?.setMoonPercentage((sunMoonTime - moonRiseTime) / (moonSetTime - moonRiseTime).toFloat())
                }
            }
            // Sun position follows the same clamping and ratio, using sunrise and sunset instead
            // of the moon times.
            if (sunMoonTime != null && sunRiseTime != null && sunSetTime != null) {
                if (sunMoonTime <= sunRiseTime) {
                    binding?.sunView?.setSunPercentage(0f)
                } else if (sunMoonTime >= sunSetTime) {
                    binding?.sunView?.setSunPercentage(0.95f)
                } else {
                    binding?.sunView?.setSunPercentage((sunMoonTime - sunRiseTime) / (sunSetTime - sunRiseTime).toFloat())
                }
            }

        }
    }

    override fun initContentView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_fifteen_forecast
    }

    override fun initVariableId(): Int {
        // Variable id handed to the base class for binding the view model.
        return 21
    }

    override fun getViewModelClass(): Class<FifteenForecastChildViewModel> {
        return FifteenForecastChildViewModel::class.java
    }

    override fun onShowError(tag: String?, throwable: Throwable) {
        // Only this error code is handled here; other errors are ignored by this fragment.
        if (throwable.errorCode == 1715) {
            // Opens the update screen with argument 2.
            UpdateWeatherActivity.launch("2".toInt())
        }
    }

    /**
     * Argument keys shared by newInstance and initView; both must use the same constants.
     */
    companion object {
        private const val INDEX = "index"
        private const val LON = "lon"
        private const val LAT = "lat"
        private const val SEA_AREA_ID = "SEA_AREA_ID"
        private const val CURRENT_MILLIS = "current_millis"

        /**
         * 直接传入参数
         */
        fun newInstance(
            index: Int,
            lon: String,
            lat: String,
            currentMillis: Long,
            id: Int?
        ): FifteenForecastFragment {
            // Packs all inputs into the arguments bundle so they are available again when initView
            // reads them.
            val bean = FifteenForecastFragment()
            val bundle: Bundle = Bundle()
            bundle.putInt(INDEX, index)
            bundle.putString(LON, lon)
            bundle.putString(LAT, lat)
            // A null id is stored as -1 because a Bundle int cannot hold null.
            bundle.putInt(SEA_AREA_ID, id ?: -1)
            bundle.putLong(CURRENT_MILLIS, currentMillis)
            bean.arguments = bundle
            return bean
        }
    }
}
