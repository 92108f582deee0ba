/*
 * Shows an hourly forecast strip in which each row displays temperature, hour, wind, visibility, a
 * weather name and icon, and optionally wave height. Each row's temperature chart receives the
 * shared min/max range plus its neighbouring beans. setRange supplies that range and rebinds every
 * row, since mMin and mMax start at 0.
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
import com.welnonia.fisher.utils.WeatherUtil
import com.welnonia.fisher.weight.TempChart
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.TimeUtils

class HourlyWeatherForecastAdapter(
    val context: Context?,
    val datas: List<CustomWeatherBean>,
    val showWaveHigh: Boolean
) : RecyclerView.Adapter<HourlyWeatherForecastAdapter.ViewHolder>() {

    /**
     * Vertical scale shared by every row's chart; both values stay 0 until setRange is called.
     */
    private var mMin: Int = 0
    private var mMax: Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_hourly_weather_forecast, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = datas[position]

        // The first and last rows get a null neighbour; e.g. with 24 items, position 0 gets (null,
        // datas[0], datas[1]) and position 23 gets (datas[22], datas[23], null).
        holder.tempChart?.setData(
            mMin,
            mMax,
            if (position == 0) null else datas[position - 1],
            bean,
            if (position == datas.size - 1) null else datas[position + 1]
        )

        holder.currentTemp.text = "${bean.tem}°"
        // Only the hour is formatted and minutes are fixed at :00, so 14:37 shows "14:00"; a null
        // time formats millis 0.
        holder.currentTime.text = "${TimeUtils.millis2String(bean.time ?: 0, "HH")}:00"

        // When showWaveHigh is false, both the wave title and value are hidden; otherwise a null
        // swh shows "-".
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
        holder.windTypeContent.text = "${bean.gust?.toInt()}级"
        holder.visibilityContent.text = "${bean.vis}km"
        // A null code is passed as -1, and the icon is looked up as the mipmap named weather_
        // followed by the raw code.
        holder.weather.text = WeatherUtil.weatherCodeToName(bean.wep ?: -1)
        holder.weatherIcon.setBackgroundResource(
            ResourceUtils.getMipmapIdByName("weather_${bean.wep}")
        )
        // A null wns shows "-"; otherwise wnsInt() is shown with an m/s suffix.
        holder.windSpeed.text = "${if (bean.wns == null) "-" else "${bean.wnsInt()}m/s"}"
    }

    override fun getItemCount(): Int {
        return datas.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val currentTemp: TextView = itemView.findViewById(R.id.temp_tv)
        val currentTime: TextView = itemView.findViewById(R.id.time_tv)
        val waveHighContent: TextView = itemView.findViewById(R.id.wave_high_content_tv)
        val waveHighTitle: TextView = itemView.findViewById(R.id.wave_high_title_tv)
        val windDirectionTitle: TextView = itemView.findViewById(R.id.wind_direction_title_tv)
        val windDirectionContent: TextView = itemView.findViewById(R.id.wind_direction_content_tv)
        val windTypeContent: TextView = itemView.findViewById(R.id.wind_type_content_tv)
        val weather: TextView = itemView.findViewById(R.id.weather_tv)
        val visibilityContent: TextView = itemView.findViewById(R.id.visibility_content_tv)
        /**
         * Nullable, so a layout without the chart only skips setData through the safe call.
         */
        val tempChart: TempChart? = itemView.findViewById(R.id.temp_chart)
        val weatherIcon: ImageView = itemView.findViewById(R.id.weather_iv)
        val windSpeed: TextView = itemView.findViewById(R.id.wind_speed_content_tv)
    }

    /**
     * Calls notifyDataSetChanged so every visible chart redraws with the new scale, not only the
     * rows bound afterwards.
     */
    fun setRange(min: Int, max: Int) {
        mMin = min
        mMax = max
        notifyDataSetChanged()
    }
}
