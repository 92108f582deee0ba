/*
 * Holds one account billing record: amount, business and package names, phone, and creation and
 * end times.
 */
package com.welnonia.fisher.bean

data class AccountUnlimitDetailsInfo(
    val amount: Double,
    val businessId: Int,
    val businessName: String,
    val packageName: String,
    val createTime: String,
    val description: String? = "",
    val endTime: String,
    val phone: String,
)
