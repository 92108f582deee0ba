/*
 * Describes one weather alert by its name and two integer codes.
 */
package com.welnonia.fisher.bean

data class WeatherAlertBean(  //各项告警
    val name: String,
    val calamityType: Int,
    val type: Int
)
