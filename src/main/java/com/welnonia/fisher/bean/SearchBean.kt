package com.welnonia.fisher.bean

/**
 * lat and lon are strings here, unlike SeaAreaListBean's Double fields.
 */
data class SearchBean(
    val code: String? = "",
    val id: Int,
    val content: String,//展示名
    val lat: String? = "",
    val lon: String? = "",
    val useType: Int? =1 ,//0：定位
    val type: Int? = -1//-1:未知 ,0:浅海1:近海 2:渔区
)
