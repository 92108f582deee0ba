/*
 * Gson bean that maps the JSON keys cardVer and message onto isCardVer and messageX; every field
 * has a default.
 */
package com.welnonia.main.mvp.model.bean

import com.google.gson.annotations.SerializedName

data class CerInfoData(
    var cardId: String = "",
    @SerializedName("cardVer")
    var isCardVer: Boolean = false,
    @SerializedName("message")
    var messageX: String = "",
    // 姓名
    var name: String = ""
)
