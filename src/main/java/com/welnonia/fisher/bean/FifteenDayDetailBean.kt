/*
 * Pairs one summary weather record with the list of hourly weather records for it.
 */
package com.welnonia.fisher.bean

data class FifteenDayDetailBean(
    val statisticsWeather: CustomWeatherBean,
    val weatherHourlies: MutableList<CustomWeatherBean>
)
