package com.welnonia.main.mvp.model.bean

/**
 * Pairs a flow string with its unit; flow and unit can be reassigned, and both flags are fixed.
 */
data class HomePageInfoData(
        var flow: String,
        var unit: String,
        val isEnough: Boolean,
        val sizeFlag: Int
)
