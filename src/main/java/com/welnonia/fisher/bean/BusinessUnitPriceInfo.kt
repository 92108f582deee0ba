/*
 * Holds one priced item; isBSP is true only when businessId equals 2.
 */
package com.welnonia.fisher.bean

data class BusinessUnitPriceInfo(val id: Int, val businessId: Int, val name: String, var currentPrice: Double, var originalPrice: Double, var unit: String) {
    val isBSP get() = businessId == 2
}
