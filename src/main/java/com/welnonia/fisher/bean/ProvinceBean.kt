/*
 * Groups a province's ports, with a transient selection flag.
 */
package com.welnonia.fisher.bean

data class ProvinceBean(
    var provinceName: String,
    val ports: List<PortInfoBean>,
    @Transient
    var isSelected: Boolean
)
