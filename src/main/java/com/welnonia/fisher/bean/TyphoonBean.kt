package com.welnonia.fisher.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 台风路径信息
 */
@Parcelize
data class TyphoonBean(
    val cname: String? = "",//台风名称
    val grade: String? = "",//等级
    val time: Long? = 0,//时间
    val lon: String? = "",//经度
    val lat: String? = "",//纬度
    val prs: String? = "",//气压
    val wns: String? = "",//风速
    val windPower: String? = "",//风力
    val ms: String? = "",//移动速度
    val md: String? = "",//移动方向
) : Parcelable
