/*
 * Describes a member benefit and derives its icon, its visibility and whether it must be received.
 * Type 20 is always visible and always needs receiving.
 */
package com.welnonia.fisher.bean

import android.view.View
import com.welnonia.fisher.R
import com.blankj.utilcode.util.ResourceUtils

/**
 *  利益
 */
data class MemberProfitInfo(
    /**
     *  利益 type
     */
    val type: Int,
    val profitName: String,
    var description: String,
    val receive: Int? = null
) {
    val icon: Int
        get() {
            val resId = ResourceUtils.getMipmapIdByName("member_equities_$type")
            // A lookup result of 0 means no mipmap named member_equities_<type> exists, so the
            // default icon is used.
            return if (resId == 0) R.mipmap.member_equities_default else resId
        }

    fun visibilityBoby(): Int {
        return if (type == 20) View.VISIBLE else View.INVISIBLE
    }

    fun needReceive(): Boolean {
        if (type == 20) return true

        // Other types need receiving only when receive is exactly 0. A null receive means they do
        // not.
        return if (receive == null) false else receive == 0
    }
}
