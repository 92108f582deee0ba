/*
 * Pop-up target data whose accessors turn a null title or description into an empty string.
 */
package com.welnonia.fisher.bean

import com.lib.core.bean.TargetInfo

data class HomeMarketInfo(
    var description: String? = "",
    var imgUrl: String? = "",
    var popUpType: Int? = 0,
    var title: String? = ""
) : TargetInfo() {
    //0，出售类型的弹框
    fun isSellTypeDialog(): Boolean {
        // A null popUpType does not count as the sell type, so only an explicit 0 matches.
        return popUpType != null && popUpType == 0
    }

    fun getTitles(): String {
        return title ?: ""
    }

    fun getDescriptions(): String {
        return description ?: ""
    }


}
