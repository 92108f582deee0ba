/*
 * Lists the app download kinds as a Parcelable enum, each with a numeric type code and a display
 * label.
 */
package com.welnonia.main.enums

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
enum class AppDownType(val type: Int, val des: String) : Parcelable {
    BOXINTTONG(1, "波星通"),
    DOUYIN(2, "抖音精选"),
    HAISHANGTOUTIAO(4, "海上头条"),
    SHUKEYUEDU(5, "书客阅读"),
    TONGCHENGYOU(7, "手机电视"),
    HAISHANGZHIBO(8, "海上直拨"),
}
