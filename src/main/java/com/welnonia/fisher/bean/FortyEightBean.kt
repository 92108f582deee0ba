/*
 * Holds one forecast row together with flags that mark it as a header row, and turns its nullable
 * readings into display strings. The value methods replace missing data with fixed placeholders.
 * The header methods produce column titles for the plain header row, while a row flagged as
 * tomorrow or the day after shows that day's label in the time column and "-" in the other
 * columns.
 */
package com.welnonia.fisher.bean

data class FortyEightBean(
    val time: Long?,                         //时间戳
    val wep: Int?,                           //天气现象
    val tem: Double?,                        //气温
    val wnd: String?,                        //风向
    val wnsGrd: Int?,                        //风速
    val swh: Double?,                        //浪高
    val vis: Double?,                        //能见度
    var showHeader: Boolean,             //是否展示头部标题
    var isTomorrowHeader: Boolean,       //是否是明天头部标题
    var isTheDayAfterTomorrowHeader: Boolean  //是否是后天头部标题
) {
    fun tem(): String {
        // The cast truncates toward zero, so 23.7 becomes "23°". A null reading also shows "0°",
        // the same as a real zero.
        return if (tem == null) "0°" else "${tem.toInt()}°"
    }

    fun waveHigh(): String {
        // The Double prints as it is, so 2.0 gives "2.0m". Null gives "-".
        return if (swh == null) "-" else "${swh}m"
    }

    fun vis(): String {
        // Truncates like tem(), so 9.9 gives "9km".
        return if (vis == null) "0km" else "${vis.toInt()}km"
    }

    fun headerTime(): String {
        // The tomorrow flag is checked first, so if both day flags are set the row is labelled
        // "明天".
        return if (isTomorrowHeader) "明天" else if (isTheDayAfterTomorrowHeader) "后天" else "时间"
    }

    fun headerWeather(): String {
        // Only a plain header, with neither day flag set, gets a real column title; every other
        // header method follows the same rule.
        return if (isTomorrowHeader || isTheDayAfterTomorrowHeader) "-" else "天气"
    }

    fun headerTemp(): String {
        return if (isTomorrowHeader || isTheDayAfterTomorrowHeader) "-" else "温度"
    }

    fun headerWind(): String {
        return if (isTomorrowHeader || isTheDayAfterTomorrowHeader) "-" else "风力"
    }

    fun headerWave(): String {
        return if (isTomorrowHeader || isTheDayAfterTomorrowHeader) "-" else "浪高"
    }

    fun headerVis(): String {
        return if (isTomorrowHeader || isTheDayAfterTomorrowHeader) "-" else "能见度"
    }
}
