/*
 * Describes one device by mac, phone, cid and a nullable mode code, and turns that code into a
 * display label.
 */
package com.welnonia.fisher.bean

import com.welnonia.fisher.enums.MacDpiType

data class NetControllerShipMasterInfo(
    val mac: String,
    val phone: String? = "",
    var macDpi: Int? ,
    val cid: String
){
    /**
     * Yields an empty string when macDpi is null or MacDpiType.getMacDpiType finds no match;
     * otherwise it prefixes the label for GOD, ONLY_WECHAT or NORMAL.
     */
    fun getCurrentMode():String {
        return if (macDpi == null) {
            ""
        } else {
            val macType = MacDpiType.getMacDpiType(macDpi)
            if (macType == null) {
                ""
            } else {
                "当前模式："+
                when (macType) {
                    MacDpiType.GOD -> {
                        "不要管控"
                    }
                    MacDpiType.ONLY_WECHAT -> {
                        "只用微信"
                    }
                    MacDpiType.NORMAL -> {
                        "智能管控"
                    }
                }
            }
        }

    }
}
