/*
 * Holds alerts, current weather, and lists named for 15-day and 48-hour spans. All of them are
 * nullable.
 */
package com.welnonia.fisher.bean

data class WeatherDetailBean(
    val alerts: List<WeatherAlertBean>?,//各项告警
    val currentStatisticsWeather: CustomWeatherBean?,
    val statistics15daysWeathers: List<CustomWeatherBean>?,
    val weather48Hourlies: List<CustomWeatherBean>?
)
