/*
 * Lazily creates one shared Glide RequestOptions whose placeholder and error drawables are the day
 * or night image. Which image is used depends on whether it is daytime at the first access. Every
 * later access returns that same cached object.
 */
package com.welnonia.fisher.ui.fragment

import com.welnonia.fisher.R
import com.welnonia.fisher.utils.DateUtil
import com.bumptech.glide.request.RequestOptions

object ImageRequestOptions {
    private var mWeatherDetailItemDefaultOptions: RequestOptions? = null

    val weatherDetailItemDefaultOptions: RequestOptions?
        get() {
            // This is evaluated on every access but only used on the first one.
            val isDayTime = DateUtil.isDaytime()
            // The day or night choice is fixed for the life of the process once the options are
            // created.
            if (mWeatherDetailItemDefaultOptions == null) {
                mWeatherDetailItemDefaultOptions = RequestOptions()
                if (isDayTime) {
                    // A freshly constructed RequestOptions changes itself and returns itself, so
                    // the chained result does not need to be stored.
                    mWeatherDetailItemDefaultOptions!!.placeholder(R.drawable.img_weather_detail_daytime_weizhi)
                        .error(R.drawable.img_weather_detail_daytime_weizhi)
                } else {
                    mWeatherDetailItemDefaultOptions!!.placeholder(R.drawable.img_weather_detail_night_weizhi)
                        .error(R.drawable.img_weather_detail_night_weizhi)
                }
            }
            return mWeatherDetailItemDefaultOptions
        }
}
