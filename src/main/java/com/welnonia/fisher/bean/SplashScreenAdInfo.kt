package com.welnonia.fisher.bean

import com.lib.core.bean.TargetInfo

/**
 * 闪屏广告数据
 */
data class SplashScreenAdInfo(
    val id: Int,                /*ID*/
    val imgUrl: String,         /*图片链接*/
    var localPath: String?      /*本地路径*/
) : TargetInfo()
