/*
 * Groups three nullable lists: booked harbours, booked sea areas and hourly weather entries.
 */
package com.welnonia.fisher.bean

data class HomeWeatherBean(
    val bookedHarbours: List<BookedHarbours>?,
    val bookedSeaAreas: List<BookedSeaAreasBean>?,
    val weatherHourlies: List<CustomWeatherBean>?
)
