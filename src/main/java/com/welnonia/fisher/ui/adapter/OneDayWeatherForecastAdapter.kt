package com.welnonia.fisher.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.welnonia.fisher.R
import com.welnonia.fisher.bean.BookedSeaAreasBean
import com.welnonia.fisher.bean.CustomWeatherBean
import com.welnonia.fisher.ui.activity.FortyEightForecastActivity
import com.welnonia.fisher.ui.activity.WeatherDetailActivity
import com.welnonia.fisher.weight.TempChart
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.TimeUtils

/**
 * 带温度折线图的逐小时天气预报
 */

class OneDayWeatherForecastAdapter(val context: Context,val datas: List<CustomWeatherBean>, val type: Int,val bookedSeaAreaList: MutableList<BookedSeaAreasBean>?,val lon:String?,val lat:String?,val showWaveHigh:Boolean  = false) : RecyclerView.Adapter<OneDayWeatherForecastAdapter.ViewHolder>() {


    /**
     * Shared temperature scale for every chart cell, so points line up across rows; both stay 0
     * until setRange is called.
     */
    private var mMin = 0
    private var mMax = 0

    companion object {
        const val TYPE_HOME = 0
        const val TYPE_DETAIL = 1
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_one_day_weather_forecast,parent,false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = datas[position]
        // Each cell gets its neighbours so it can draw the segments joining them; the first row
        // has no previous and the last row no next, so both get null.
        holder.tempChart?.setData(mMin,mMax,if (position == 0)null else datas[(position-1)],data,if (position == datas.size-1) null else datas[(position+1)])
        holder.currentTemp.text = "${data.tem}°"
        // A missing time falls back to 0 millis; only the hour is shown, always followed by ":00".
        holder.currentTime.text = "${TimeUtils.millis2String(data.time?:0, "HH")}:00"
        // GONE drops the wave column entirely, while INVISIBLE below keeps its space so rows stay
        // aligned when one hour lacks data.
        if (!showWaveHigh){
            holder.waveHigh.visibility =  View.GONE
        }else{
            if (data.swh == null){
                holder.waveHigh.visibility =  View.INVISIBLE
            }else{
                data.swh?.let {
                    // Bands in metres: under 2.5 gets the plain wave background; for example 3.0
                    // is blue, 5.5 yellow, 8.0 orange and 9.0 or more red.
                    when{
                        it >= 2.5 && it < 4 -> holder.waveHigh.background = ContextCompat.getDrawable(context, R.drawable.shape_wind_blue_bg)
                        it >= 4  && it < 6 -> holder.waveHigh.background = ContextCompat.getDrawable(context, R.drawable.shape_wind_yellow_bg)
                        it >= 6  && it < 9 -> holder.waveHigh.background = ContextCompat.getDrawable(context, R.drawable.shape_wind_orange_bg)
                        it >= 9 -> holder.waveHigh.background = ContextCompat.getDrawable(context, R.drawable.shape_wind_red_bg)
                        else -> holder.waveHigh.background = ContextCompat.getDrawable(context, R.drawable.shape_wave_bg)
                    }
                }
                holder.waveHigh.visibility = View.VISIBLE
                holder.waveHigh.text = "${data.swh}m"
            }
        }
        holder.windDirection.text = data.wnd
        data.wnsGrd?.let {
            // Wind grade bands: under 6 is normal; for example 7 is blue, 9 yellow, 11 orange and
            // 12 or more red.
            when{
                it in 6..7 -> holder.windPower.background = ContextCompat.getDrawable(context, R.drawable.shape_wind_blue_bg)
                it in 8..9 -> holder.windPower.background = ContextCompat.getDrawable(context, R.drawable.shape_wind_yellow_bg)
                it in 10..11 -> holder.windPower.background = ContextCompat.getDrawable(context, R.drawable.shape_wind_orange_bg)
                it >= 12 -> holder.windPower.background = ContextCompat.getDrawable(context, R.drawable.shape_wind_red_bg)
                else -> holder.windPower.background = ContextCompat.getDrawable(context, R.drawable.shape_wind_normal_bg)
            }
            holder.windPower.text = "${it}级"
        }
        holder.weatherIcon.setImageResource(ResourceUtils.getMipmapIdByName("weather_${data.wep}"))
        holder.itemView.setOnClickListener {
            // The target screen depends on where the list is shown; any other type value does
            // nothing on click.
            when(type){
                TYPE_HOME ->{ WeatherDetailActivity.launch(bookedSeaAreaList) }
                // A null coordinate is passed on as an empty string.
                TYPE_DETAIL ->{FortyEightForecastActivity.launch(lon?:"",lat?:"") }
            }


        }
    }

    override fun getItemCount(): Int {
        return datas.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val currentTemp = itemView.findViewById<TextView>(R.id.current_temp_tv)
        val currentTime = itemView.findViewById<TextView>(R.id.current_time_tv)
        val waveHigh = itemView.findViewById<TextView>(R.id.item_wave_high_tv)
        val windDirection = itemView.findViewById<TextView>(R.id.item_wind_direction_tv)
        val windPower = itemView.findViewById<TextView>(R.id.wind_power)
        val tempChart = itemView.findViewById<TempChart>(R.id.temp_chart)
        val weatherIcon = itemView.findViewById<ImageView>(R.id.weather_icon)
    }

    /**
     * Every row is rebound because each chart cell depends on the range.
     */
    fun setRange(min:Int,max:Int){
        mMin = min
        mMax = max
        notifyDataSetChanged()
    }


}
