/*
 * Caches Glide RequestOptions that give weather images a day or night placeholder and error
 * drawable, with one shared instance for list items and one for detail items.
 */
package com.welnonia.main.weather.options

import com.welnonia.main.R
import com.welnonia.main.utils.DateUtil
import com.bumptech.glide.request.RequestOptions

/**
 * 获取图片请求参数
 */
object ImageRequestOptions {
    private var mWeatherListItemDefaultOptions: RequestOptions? = null
    /**
     * This holds the day flag that the cached list options were built for, and it is null until
     * the first call.
     */
    private var mWeatherListItemIsDaytime: Boolean? = null
    fun getWeatherListItemDefaultOptions(isDaytime: Boolean): RequestOptions? {
        // Built again whenever isDaytime differs from the value the cached instance was built for,
        // so the day or night placeholder always matches the argument.
        if (mWeatherListItemDefaultOptions == null || mWeatherListItemIsDaytime != isDaytime) {
            mWeatherListItemIsDaytime = isDaytime
            // A new instance is assigned here, so callers that hold the earlier one keep its
            // drawables.
            mWeatherListItemDefaultOptions = RequestOptions()
            mWeatherListItemDefaultOptions?.let {
                if (isDaytime) { //白天的默认图
                    // The placeholder shows while the image loads and the error drawable after a
                    // failed load; here both use the same drawable.
                    it.placeholder(R.drawable.img_weather_list_daytime_weizhi)
                    it.error(R.drawable.img_weather_list_daytime_weizhi)
                } else { //夜间的默认图
                    it.placeholder(R.drawable.img_weather_list_night_weizhi)
                    it.error(R.drawable.img_weather_list_night_weizhi)
                }
            }
        }
        return mWeatherListItemDefaultOptions
    }

    private var mWeatherDetailItemDefaultOptions: RequestOptions? = null
    fun getWeatherDetailItemDefaultOptions(): RequestOptions? {
        val daytime: Boolean = DateUtil.isDaytime()
        // The options are built on the first call only, with drawables picked from that call's
        // time of day; later calls return the same instance.
        if (mWeatherDetailItemDefaultOptions == null) {
            mWeatherDetailItemDefaultOptions = RequestOptions()
            mWeatherDetailItemDefaultOptions?.let {
                if (daytime) { //白天的默认图
                    it.placeholder(R.drawable.img_weather_detail_daytime_weizhi)
                    it.error(R.drawable.img_weather_detail_daytime_weizhi)
                } else { //夜间的默认图
                    it.placeholder(R.drawable.img_weather_detail_night_weizhi)
                    it.error(R.drawable.img_weather_detail_night_weizhi)
                }
            }
        }
        return mWeatherDetailItemDefaultOptions
    }
}
