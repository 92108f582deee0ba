package com.welnonia.fisher.bean

import com.google.gson.annotations.SerializedName

/**
 * Description: 实名制模型
 */
data class CerInfoData(
    //身份证号
    var cardId: String = "",
    @SerializedName("cardVer")
    var isCardVer: Boolean = false,
    //弹窗内容
    @SerializedName("message")
    var messageX: String = "",
    //姓名
    var name: String = "",
    val birthday: String? = null
)
