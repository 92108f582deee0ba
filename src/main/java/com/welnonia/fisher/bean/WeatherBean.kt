/*
 * Groups booked harbours and sea areas, hourly and current weather, and alerts. Any of these may
 * be null.
 */
package com.welnonia.fisher.bean

data class WeatherBean(
    val bookedHarbours: List<BookedHarbours>?,
    val bookedSeaAreas: List<BookedSeaAreasBean>?,
    val weatherHourlies:List<CustomWeatherBean>?,
    val currentStatisticsWeather: CustomWeatherBean?,
    val alerts:List<WeatherAlertBean>?  //各项告警
)
