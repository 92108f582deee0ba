/*
 * Groups sea area items under one type code, which seaAreaType maps through
 * SeaAreaType.getSeaAreaType.
 */
package com.welnonia.fisher.bean

data class AllSeaAreaBean(
    val type: Int,
    val typeName: String,
    val basicInfos: List<SeaAreaItemBean>
){
    val seaAreaType: SeaAreaType
        get() = SeaAreaType.getSeaAreaType(type)
}
