/*
 * Target entry whose hid is read from the JSON key "id"; showTimes, description and imgUrl have
 * defaults for construction in code.
 */
package com.welnonia.fisher.bean

import com.google.gson.annotations.SerializedName
import com.lib.core.bean.TargetInfo

open class HomeInfo(
    @SerializedName("id")
    val hid: Int,
    val showTimes: Int? = DEFAULT_SHOW_TIMES,
    val description: String? = "",
    val imgUrl: String? = ""
) : TargetInfo() {
    companion object {
        const val DEFAULT_SHOW_TIMES = 5
    }
}
