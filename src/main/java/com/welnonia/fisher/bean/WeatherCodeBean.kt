/*
 * Pairs a weather code with a position. Either one may be null.
 */
package com.welnonia.fisher.bean

data class WeatherCodeBean(
    val position:Int?,
    val code: Int?
)
