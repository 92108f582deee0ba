/*
 * Binds weather list rows: name and description texts, optional fog, wind and wave flag icons, and
 * a background image. The background uses a local resource when one exists and a remote webp
 * otherwise. Image size and the typhoon bottom spacing are computed once from the `Context` at
 * construction. The `isHasTyphoon` flag, set by the caller, decides whether the last row gets
 * extra bottom margin.
 */
package com.welnonia.fisher.ui.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.welnonia.fisher.R
import com.welnonia.fisher.bean.ResWeatherList
import com.welnonia.fisher.ui.weather.ImageLoder
import com.welnonia.fisher.ui.weather.WeatherResource
import com.welnonia.fisher.ui.weather.WeatherUtil
import com.welnonia.fisher.utils.DateUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lib.core.binding.viewadapter.imageview.ViewAdapter

class MyWeatherListAdapter(context: Context) : BaseQuickAdapter<ResWeatherList, BaseViewHolder>(
    R.layout.item_my_weather) {

    /**
     * This is read once at construction, so day or night styling stays fixed for the adapter's
     * lifetime.
     */
    private val isDaytime = DateUtil.isDaytime()
    private var bottomMargin = 0
    private val mWidth: Int
    private val mHeight: Int
    private var isHasTyphoon = false

    init {
        val resources = context.resources
        bottomMargin = resources.getDimensionPixelSize(R.dimen.typhoon_bottom_height)
        mWidth = context.resources.displayMetrics.widthPixels - resources.getDimensionPixelSize(
            R.dimen.dimen_20dp)
        // This keeps a 1071:408 width-to-height ratio. For example, a `mWidth` of 1060 gives 1060
        // × 408 / 1071 ≈ 403.8, which `toInt` truncates to 403.
        mHeight = (mWidth * 408 * 1.0f / 1071).toInt()
    }

    override fun convert(helper: BaseViewHolder, model: ResWeatherList) {
        val position = helper.layoutPosition
        helper.setText(R.id.txt_title, model.name) //名称
        helper.setText(R.id.txt_weather, model.weather) //天气名称
        helper.setText(R.id.txt_weather_des, model.weatherDes) //天气描述
        val imgFlagFlog = helper.getView<ImageView>(R.id.img_flag_flog) //大雾
        val imgFlagWind = helper.getView<ImageView>(R.id.img_flag_wind) //大风
        val imgFlagWave = helper.getView<ImageView>(R.id.img_flag_wave) //大浪
        val imgWeatherBg = helper.getView<ImageView>(R.id.img_weather_bg)
        val viewLine = helper.getView<View>(R.id.view_line)
        // Only the first row shows the divider line.
        if (position == 0) {
            viewLine.visibility = View.VISIBLE
        } else {
            viewLine.visibility = View.GONE
        }
        // All flags are hidden first because rows are recycled. Only the flags whose resource id
        // is positive are shown again.
        imgFlagFlog.visibility = View.GONE
        imgFlagWind.visibility = View.GONE
        imgFlagWave.visibility = View.GONE
        val bigFogResId = WeatherResource.getBigFogResId(model.bigFog) //大雾
        val bigWindResId = WeatherResource.getBigWindResId(model.bigWind) //大风
        val bigWaveResId = WeatherResource.getBigWaveResId(model.bigWave) //大浪
        if (bigFogResId > 0) {
            imgFlagFlog.visibility = View.VISIBLE
            ViewAdapter.loadImage(imgFlagFlog, bigFogResId)
        }
        if (bigWindResId > 0) {
            imgFlagWind.visibility = View.VISIBLE
            ViewAdapter.loadImage(imgFlagWind, bigWindResId)
        }
        if (bigWaveResId > 0) {
            imgFlagWave.visibility = View.VISIBLE
            ViewAdapter.loadImage(imgFlagWave, bigWaveResId)
        }
        val defalutResource = WeatherUtil.getWeatherListItemBg(context, isDaytime, model) //本地资源
        val layoutParams = imgWeatherBg.layoutParams as RelativeLayout.LayoutParams
        layoutParams.width = mWidth
        layoutParams.height = mHeight
        imgWeatherBg.layoutParams = layoutParams
        // A local resource id of 0 means no local image exists. The URL is then built from
        // `model.name` and a day or night suffix, and the loader is given options that match
        // `isDaytime`.
        if (defalutResource != 0) {
            imgWeatherBg.setImageResource(defalutResource)
        } else {
            var defaultResourcesUrl = WeatherUtil.getImageUrl(model.name,
                if (isDaytime) "_list_daytime.webp" else "_list_night.webp")
            ImageLoder.getInstance().loadImage(imgWeatherBg, defaultResourcesUrl,
                ImageLoder.getInstance().getWeatherListItemDefaultOptions(isDaytime))
        }
        //如果有台风需要在最后一项底部的bottom
        val itemLayoutParams = helper.itemView.layoutParams as RecyclerView.LayoutParams
        // The typhoon margin goes only on the last row. Every other row is reset to 0, because a
        // recycled view may have been the last row earlier.
        if (position == itemCount - 1) {
            if (isHasTyphoon) {
                itemLayoutParams.bottomMargin = bottomMargin
            } else {
                itemLayoutParams.bottomMargin = 0
            }
        } else {
            itemLayoutParams.bottomMargin = 0
        }
        helper.itemView.layoutParams = itemLayoutParams
    }

    fun isHasTyphoon(): Boolean {
        return isHasTyphoon
    }

    /**
     * This does not rebind anything. The new value applies only when the last row is next bound.
     */
    fun setHasTyphoon(hasTyphoon: Boolean) {
        isHasTyphoon = hasTyphoon
    }

}
