/*
 * Builds one marquee row per weather alert, inflating a LinearLayout and setting its text,
 * background colour and icon from the bean's name, type and calamityType.
 */
package com.welnonia.fisher.weight.viewpager2

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.welnonia.fisher.R
import com.welnonia.fisher.bean.WeatherAlertBean
import com.blankj.utilcode.util.ResourceUtils
import com.gongwen.marqueen.MarqueeFactory

class WeatherAlertViewMF(val context: Context) : MarqueeFactory<LinearLayout, WeatherAlertBean>(context) {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun generateMarqueeItemView(data: WeatherAlertBean): LinearLayout {
        // Inflated with no parent, so the root's XML layout params are not applied here.
        val mView = inflater.inflate(R.layout.item_temp_alert, null) as LinearLayout
        changeWeatherAlert(mView, data)
        return mView
    }

    private fun changeWeatherAlert(rootView: LinearLayout, weatherAlertBean: WeatherAlertBean) {
        val textView = rootView.findViewById<TextView>(R.id.temp_alert_tv)
        val imageView = rootView.findViewById<ImageView>(R.id.temp_alert_iv)
        textView.text = weatherAlertBean.name
        // Types 0 to 3 pick blue, yellow, orange or red; any other type keeps the background set
        // in the layout file.
        when (weatherAlertBean.type) {
            0 -> rootView.setBackgroundResource(R.drawable.shape_blue_alert_bg)
            1 -> rootView.setBackgroundResource(R.drawable.shape_yellow_alert_bg)
            2 -> rootView.setBackgroundResource(R.drawable.shape_orange_alert_bg)
            3 -> rootView.setBackgroundResource(R.drawable.shape_red_alert_bg)
            else -> {}
        }
        // The icon name joins calamityType and then type, e.g. calamityType 4 with type 2 looks up
        // weather_alert_4_2.
        imageView.setBackgroundResource(ResourceUtils.getMipmapIdByName("weather_alert_${weatherAlertBean.calamityType}_${weatherAlertBean.type}"))
    }
}
