/*
 * Holds one recharge record and builds a display label for its bobiAmount.
 */
package com.welnonia.fisher.bean

import android.text.TextUtils
import com.welnonia.fisher.ext.omitZero

data class RechargeRecordInfo(
    val id: Int,
    val packageName: String,
    val transferTime: String,
    val totalPrice: Double,
    val bobiAmount: String? = ""
) {
    /**
     * Empty when bobiAmount is null or empty; the isEmpty check comes before the !! dereference.
     */
    val formatAmount: String
        get() = if (TextUtils.isEmpty(bobiAmount)) ""
        else "波贝：${bobiAmount!!.omitZero()}"
}
