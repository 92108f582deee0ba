/*
 * Shows one booked sea area's weather: current conditions, an alert marquee, a 48-hour strip, a
 * 15-day strip, and summaries for the next two days. newInstance stores the area list and an index
 * in the arguments. On the first resume, onResume reads them back, fills the location fields and
 * asks the view model to load data. The observer registered in initView then writes the results
 * into the binding and rebuilds both adapters. mFirstRefresh controls when a reload happens:
 * initView and the subscription events set it, and onResume clears it after loading. Each load
 * outcome is added to App.weatherCodeList under this page's index.
 */
package com.welnonia.fisher.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.welnonia.fisher.App
import com.welnonia.fisher.R
import com.welnonia.fisher.bean.BookedSeaAreasBean
import com.welnonia.fisher.bean.SeaAreaListBean
import com.welnonia.fisher.bean.WeatherCodeBean
import com.welnonia.fisher.bean.WeatherDetailBean
import com.welnonia.fisher.databinding.FragmentWeatherDetailBinding
import com.welnonia.fisher.event.BookSeaAreaSuccessEvent
import com.welnonia.fisher.event.SeaAreaSubscribeChangedEvent
import com.welnonia.fisher.event.UpdateNameEvent
import com.welnonia.fisher.event.WeatherDetailEvent
import com.welnonia.fisher.ui.activity.FifteenForecastActivity
import com.welnonia.fisher.ui.activity.FortyEightForecastActivity
import com.welnonia.fisher.ui.activity.UpdateWeatherActivity
import com.welnonia.fisher.ui.adapter.FifteenForecastAdapter
import com.welnonia.fisher.ui.adapter.OneDayWeatherForecastAdapter
import com.welnonia.fisher.ui.viewmodel.WeatherDetailChildViewModel
import com.welnonia.fisher.utils.TraceHelper
import com.welnonia.fisher.utils.WeatherUtil
import com.welnonia.fisher.weight.viewpager2.WeatherAlertViewMF
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.SpanUtils
import com.lib.core.base.BaseFragment
import com.lib.core.event.BaseBusEvent
import com.lib.core.ext.errorCode
import org.greenrobot.eventbus.EventBus
import java.util.Collections

class WeatherDetailFragment :
    BaseFragment<FragmentWeatherDetailBinding, WeatherDetailChildViewModel>() {
    /**
     * The area shown by this page, picked from the argument list in onResume; it stays null until
     * the first resume.
     */
    private var mBookedSeaAreas: BookedSeaAreasBean? = null
    private var lon: String? = null
    private var lat: String? = null
    private var seaAreaId: Int? = null
    private var useType: Int? = null
    private var wep: Int? = null
    /**
     * Starts at -1 and is replaced by the INDEX argument in onResume. getInt returns 0 when the
     * key is absent.
     */
    private var index: Int? = -1

    private var mFifteenForecastAdapter: FifteenForecastAdapter? = null
    private var mOnDayWeatherForecastAdapter: OneDayWeatherForecastAdapter? = null

    companion object {
        private const val BOOKED_SEA_AREA = "booked_sea_area"
        private const val BOOKED_SEA_AREA_LIST = "booked_sea_area_list"
        private const val INDEX = "index"

        fun newInstance(
            bookedSeaAreas: BookedSeaAreasBean, index: Int,
            bookedSeaAreasList: List<BookedSeaAreasBean>,
        ): WeatherDetailFragment {
            val fragment = WeatherDetailFragment()
            val bundle = Bundle()
            bundle.putParcelable(BOOKED_SEA_AREA, bookedSeaAreas)
            // The cast needs the caller's list to be an ArrayList at runtime; any other List
            // implementation throws ClassCastException here.
            bundle.putParcelableArrayList(
                BOOKED_SEA_AREA_LIST,
                bookedSeaAreasList as ArrayList<BookedSeaAreasBean>
            )
            bundle.putInt(INDEX, index)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?,
    ): Int {
        return R.layout.fragment_weather_detail
    }

    override fun initVariableId(): Int {
        return 21
    }

    /**
     * When true, the next onResume reads the arguments and starts a load. It is cleared after that
     * load is requested.
     */
    private var mFirstRefresh = true
    override fun initView(view: View) {
        super.initView(view)
        BarUtils.addMarginTopEqualStatusBarHeight(binding!!.weatherAlert)
        // Reset for every new view, so a recreated view triggers a fresh load on its next resume
        // instead of keeping stale widgets.
        mFirstRefresh = true
        viewModel?.weatherDetailLiveData?.observe(viewLifecycleOwner) { it: WeatherDetailBean ->
            App.weatherCodeList.add(WeatherCodeBean(index, -1))
            it.alerts?.let {
                if (it.isNotEmpty()) {
                    // context!! throws if the fragment has been detached by the time data arrives.
                    val mf = WeatherAlertViewMF(context!!)
                    mf.setData(it)
                    binding?.weatherAlert?.setMarqueeFactory(mf)
                    binding?.weatherAlert?.startFlipping()
                }
            }

            it.currentStatisticsWeather?.also {
                val maxTem = it.highTem
                val minTem = it.lowTem
                binding?.maxTempTv?.text = "${maxTem}°"
                binding?.minTempTv?.text = "${minTem}/"
                // The icon resource is found by the name "weather_" plus the code; for example,
                // code 3 looks up weather_3.
                binding?.weatherIcon?.setBackgroundResource(ResourceUtils.getMipmapIdByName("weather_${it.wep}"))
                binding?.weatherTv?.text = WeatherUtil.weatherCodeToName(it.wep ?: -1)
                binding?.todayWindType?.text = it.wnd

                // Each metric is drawn as a large number at size 27 followed by a smaller unit at
                // size 15. The same pattern repeats for wave, visibility and humidity.
                SpanUtils.with(binding?.todayWindPower)
                    .append(it.wnsGrd.toString()).setFontSize(27, true)
                    .append("级").setFontSize(15, true)
                    .create()
                if (it.swh == null) {
                    binding?.todayWaveContent?.text = "-"
                } else {
                    SpanUtils.with(binding?.todayWaveContent)
                        .append(it.swh.toString()).setFontSize(27, true)
                        .append("m").setFontSize(15, true)
                        .create()
                }
                SpanUtils.with(binding?.todayVisContent)
                    .append(it.vis.toString()).setFontSize(27, true)
                    .append("km").setFontSize(15, true)
                    .create()
                SpanUtils.with(binding?.todayHumidityContent)
                    .append(it.rhu.toString()).setFontSize(27, true)
                    .append("%").setFontSize(15, true)
                    .create()

                wep = it.wep
                // Broadcasts the current weather code whenever data arrives. onResume posts it
                // again, so listeners follow the page currently in front.
                EventBus.getDefault().post(WeatherDetailEvent(wep))

                if (it.pre != 0.0) {
                    binding?.rainTv?.text = "降水量 ${it.pre}mm"
                } else {
                    binding?.rainTv?.text = "无降水"
                }

                // Only an area with useType 0 is copied into App.locationSeaArea, along with
                // today's high and low.
                mBookedSeaAreas?.let { vBook ->
                    if (vBook.useType == 0) {
                        App.locationSeaArea =
                            SeaAreaListBean(
                                id = vBook.id,
                                name = vBook.name,
                                highTem = maxTem,
                                lowTem = minTem,
                                useType = 0,
                                wep = it.wep,
                                isEditing = false
                            )
                    }
                }

            }


            //48小时
            it.weather48Hourlies?.also { vForty ->
                if (vForty.isNotEmpty()) {
                    // Hidden first, then shown as soon as any hourly entry has a wave height.
                    binding?.waveHigh?.visibility = View.GONE
                    // A missing hourly temperature counts as 0 when the strip's range is computed.
                    val tempList = vForty.map { it.tem ?: 0 }
                    var hasWave = false
                    // return@forEach only moves on to the next entry, so the whole list is
                    // scanned. hasWave ends true if any entry has swh.
                    vForty.forEach {
                        if (it.swh == null) {
                            return@forEach
                        } else {
                            binding?.waveHigh?.visibility = View.VISIBLE
                            hasWave = true
                            return@forEach
                        }
                    }
                    mOnDayWeatherForecastAdapter = OneDayWeatherForecastAdapter(
                        context!!, vForty,
                        1, null, lon, lat,
                        hasWave
                    )
                    binding?.fortyEightWeatherForecastRv?.adapter = mOnDayWeatherForecastAdapter
                    binding?.fortyEightWeatherForecastRv?.layoutManager = LinearLayoutManager(
                        context, LinearLayoutManager.HORIZONTAL, false
                    )
                    // Both calls are safe only because the list was checked to be non-empty. The
                    // range is handed to the adapter and also shown as labels.
                    val min = Collections.min(tempList)
                    val max = Collections.max(tempList)
                    mOnDayWeatherForecastAdapter!!.setRange(min, max)
                    binding?.fortyEightMinTemp?.text = "${min}°"
                    binding?.fortyEightMaxTemp?.text = "${max}°"
                }
            }


            //15天
            it.statistics15daysWeathers?.also { v15Day ->
                if (v15Day.isNotEmpty()) {
                    //判断15天有无浪高
                    var hasWave = false
                    // return@forEach acts as a continue here, so any day with a wave height sets
                    // hasWave.
                    v15Day.forEach {
                        if (it.swh != null) hasWave = true
                        return@forEach
                    }
                    val minTemp = v15Day.map { it.lowTem ?: 0 }
                    val maxTemp = v15Day.map { it.highTem ?: 0 }
                    mFifteenForecastAdapter = FifteenForecastAdapter(
                        context!!, v15Day,
                        lon, lat, hasWave, seaAreaId, useType
                    )
                    binding?.fifteenForecastRv?.adapter = mFifteenForecastAdapter
                    binding?.fifteenForecastRv?.layoutManager =
                        LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

                    // The range spans the lowest low and the highest high. For example, lows [18,
                    // 20] and highs [25, 27] give 18..27.
                    mFifteenForecastAdapter!!.setRange(Collections.min(minTemp),
                        Collections.max(maxTemp))
                    if (v15Day.isNotEmpty()) {
                        // Index 1 is tomorrow and index 2 is the day after. With fewer than three
                        // days these views keep whatever they showed before.
                        if (v15Day.size >= 3) {
                            v15Day[1].also { tomorrow ->
                                binding?.tomorrowWeatherTv?.text =
                                    WeatherUtil.weatherCodeToName(tomorrow.wep ?: -1)
                                binding?.tomorrowTempTv?.text = "${tomorrow.highTem}℃"

                                binding?.tomorrowWeatherIv?.setBackgroundResource(
                                    ResourceUtils.getMipmapIdByName("weather_${tomorrow.wep}"))
                                binding?.tomorrowWindTv?.text = "${tomorrow.wnd} ${tomorrow.wnsGrd}级"
                                // The wave text is only written when a height exists; otherwise
                                // the view keeps its previous text.
                                if (tomorrow.swh != null) {
                                    binding?.tomorrowWaveTv?.text = "浪高 ${tomorrow.swh}m"
                                }
                            }

                            v15Day[2].also { tomorrowAfter ->
                                binding?.afterTomorrowWeatherTv?.text =
                                    WeatherUtil.weatherCodeToName(tomorrowAfter.wep ?: -1)
                                binding?.afterTomorrowTempTv?.text = "${tomorrowAfter.highTem}℃"

                                binding?.afterTomorrowWeatherIv?.setBackgroundResource(
                                    ResourceUtils.getMipmapIdByName("weather_${tomorrowAfter.wep}"))
                                binding?.afterTomorrowWindTv?.text =
                                    "${tomorrowAfter.wnd} ${tomorrowAfter.wnsGrd}级"
                                if (tomorrowAfter.swh != null) {
                                    binding?.afterTomorrowWaveTv?.text =
                                        "浪高 ${tomorrowAfter.swh}m"
                                }
                            }
                        }
                    }
                }
            }
        }
        initListener()
    }

    override fun onResume() {
        super.onResume()
        // Posts on every resume, even before any data has arrived, when wep is still null.
        EventBus.getDefault().post(WeatherDetailEvent(wep))
        if (mFirstRefresh) {
            val mBookedSeaAreasList =
                arguments?.getParcelableArrayList<BookedSeaAreasBean>(BOOKED_SEA_AREA_LIST)
            index = arguments?.getInt(INDEX)
            mBookedSeaAreasList?.also {
                // A null index falls back to 0. An index outside the list throws
                // IndexOutOfBoundsException.
                mBookedSeaAreas = it[index ?: 0]
                lon = mBookedSeaAreas?.lon
                lat = mBookedSeaAreas?.lat
                seaAreaId = mBookedSeaAreas?.id
                useType = mBookedSeaAreas?.useType
                // Passes the area's own index field, not the fragment's position index, along with
                // its coordinates and id.
                viewModel?.loadData(lon, lat, seaAreaId, mBookedSeaAreas?.index)
            }

            // Cleared after the request, so later resumes only re-post the weather code until an
            // event or a new view sets the flag again.
            mFirstRefresh = false
        }
    }

    /**
     * Both handlers read lon, lat, seaAreaId and useType at click time. A click before the first
     * resume passes nulls.
     */
    private fun initListener() {

        binding?.goFortyEightDetailTv?.setOnClickListener {
            FortyEightForecastActivity.launch(lon, lat)
        }
        //15天详情

        binding?.goFifteenDetailTv?.setOnClickListener {
            // Records the tap with TraceHelper before opening the 15-day screen.
            TraceHelper.fifDetailedWeath()
            FifteenForecastActivity.launch(0, lon, lat, seaAreaId, useType)
        }
    }

    override fun onShowError(tag: String?, throwable: Throwable) {
        val errorCode = throwable.errorCode
        // Logs the failure under this page's index so the shared list holds one entry per load
        // attempt, whether it succeeded or failed.
        App.weatherCodeList.add(WeatherCodeBean(index, errorCode))
        // Only this one code opens UpdateWeatherActivity and posts UpdateNameEvent; every other
        // code is only logged.
        if (errorCode == 1715) {
            UpdateWeatherActivity.launch(0)
            EventBus.getDefault().post(UpdateNameEvent())
        }
    }

    override fun onBusEvent(event: BaseBusEvent) {
        super.onBusEvent(event)
        // A subscription change only marks the page for reloading. The actual load waits for the
        // next onResume.
        if (event is SeaAreaSubscribeChangedEvent || event is BookSeaAreaSuccessEvent) {
            mFirstRefresh = true
        }
    }

    override fun getViewModelClass(): Class<WeatherDetailChildViewModel> {
        return WeatherDetailChildViewModel::class.java
    }

}
