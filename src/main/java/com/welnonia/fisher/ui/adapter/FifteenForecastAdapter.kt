/*
 * Shows a fifteen-day forecast as one RecyclerView row per CustomWeatherBean, inflated from
 * item_fifteen_weather_forecast. Each bind fills the row's text fields from its bean. It also
 * hands the temperature chart the previous, current and next beans plus the shared mMin/mMax
 * range. setRange sets that range and redraws every row; rows bound before it see 0 and 0. Tapping
 * a row records a trace event and opens FifteenForecastActivity at that position with the location
 * and sea-area values given to the constructor.
 */
package com.welnonia.fisher.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.welnonia.fisher.R
import com.welnonia.fisher.bean.CustomWeatherBean
import com.welnonia.fisher.ui.activity.FifteenForecastActivity
import com.welnonia.fisher.utils.TraceHelper
import com.welnonia.fisher.utils.WeatherUtil
import com.welnonia.fisher.weight.TempChart2
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.TimeUtils

class FifteenForecastAdapter(
    val context: Context,
    val datas: List<CustomWeatherBean>,
    val lon: String?,
    val lat: String?,
    val showWaveHigh: Boolean,
    val seaAreaId: Int?,
    val useType: Int?
) :
    RecyclerView.Adapter<FifteenForecastAdapter.ViewHolder>() {

    private var mMin = 0
    private var mMax = 0

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Looked up as nullable, so a layout without temp_chart2 simply skips the chart through
         * the safe call at bind time.
         */
        val tempChart = itemView.findViewById<TempChart2?>(R.id.temp_chart2)
        val day = itemView.findViewById<TextView>(R.id.day_tv)
        val date = itemView.findViewById<TextView>(R.id.date_tv)
        val weather = itemView.findViewById<TextView>(R.id.weather_tv)
        val minTemp = itemView.findViewById<TextView>(R.id.min_temp_tv)
        val maxTemp = itemView.findViewById<TextView>(R.id.max_temp_tv)
        val windDirectionTitle = itemView.findViewById<TextView>(R.id.wind_direction_title_tv)
        val windDirectionContent = itemView.findViewById<TextView>(R.id.wind_direction_content_tv)
        val waveHighContent = itemView.findViewById<TextView>(R.id.wave_high_content_tv)
        val waveHighTitle = itemView.findViewById<TextView>(R.id.wave_high_title_tv)
        val visibilityContent = itemView.findViewById<TextView>(R.id.visibility_content_tv)
        val humidityContent = itemView.findViewById<TextView>(R.id.humidity_content_tv)
        val weatherIcon = itemView.findViewById<ImageView>(R.id.weather_iv)
        val windSpeed = itemView.findViewById<TextView>(R.id.wind_speed_content_tv)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            LayoutInflater.from(context)
                .inflate(R.layout.item_fifteen_weather_forecast, parent, false)
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = datas[position]
        // Neighbours are null at the ends: with 15 items, position 0 gets no previous bean and
        // position 14 gets no next one.
        holder.tempChart?.setData(
            mMin,
            mMax,
            if (position == 0) null else datas[position - 1],
            bean,
            if (position == datas.size - 1) null else datas[position + 1]
        )
        holder.minTemp.text = "${bean.lowTem}°"
        holder.maxTemp.text = "${bean.highTem}°"
        // A missing time is formatted as epoch 0 instead of failing.
        holder.date.text = TimeUtils.millis2String(bean.time ?: 0L, "MM/dd").toString()
        // showWaveHigh is fixed for the adapter, so either every row shows the wave title and
        // value or none does.
        if (showWaveHigh) {
            holder.waveHighContent.visibility = View.VISIBLE
            holder.waveHighTitle.visibility = View.VISIBLE
            if (bean.swh == null) {
                holder.waveHighContent.text = "-"
            } else {
                holder.waveHighContent.text = "${bean.swh}m"
            }
        } else {
            holder.waveHighContent.visibility = View.GONE
            holder.waveHighTitle.visibility = View.GONE
        }
        holder.windDirectionTitle.text = bean.wnd
        holder.windDirectionContent.text = "${bean.wnsGrd}级"
        holder.visibilityContent.text = "${bean.vis?.toInt() ?: 0}km"
        // A null code is passed to the name lookup as -1, but the icon below concatenates the raw
        // value, so a null gives the name weather_null.
        holder.weather.text = WeatherUtil.weatherCodeToName(bean.wep ?: -1)
        // 设置天气图标
        holder.weatherIcon
            .setBackgroundResource(ResourceUtils.getMipmapIdByName("weather_" + bean.wep))
        holder.humidityContent.text = "${bean.rhu}%"
        // A null wind speed shows a dash instead of calling wnsInt().
        holder.windSpeed.text = if (bean.wns != null) {
            "${bean.wnsInt()}m/s"
        } else {
            "-"
        }

        // Rows 0 and 1 get fixed labels by position alone, so these labels assume datas starts
        // with today; later rows show the Chinese weekday of their own time.
        when (position) {
            0 -> {
                holder.day.text = "今天"
            }
            1 -> {
                holder.day.text = "明天"
            }
            else -> {
                holder.day.text =
                    TimeUtils.getChineseWeek(bean.time ?: 0L).toString()
            }
        }
        // The listener is replaced on every bind, so it carries the position from the latest bind.
        holder.itemView.setOnClickListener {
            TraceHelper.fifDetailedWeath()
            FifteenForecastActivity.launch(position, lon, lat, seaAreaId, useType)
        }
    }

    override fun getItemCount(): Int = datas.size

    /**
     * Call with the overall low and high once data is loaded; a full refresh is needed because
     * every row's chart receives these bounds.
     */
    fun setRange(min: Int, max: Int) {
        mMin = min
        mMax = max
        notifyDataSetChanged()
    }
}
