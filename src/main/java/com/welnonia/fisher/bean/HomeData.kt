/*
 * Groups four nullable lists: banners, two info lists and pop-up activity items.
 */
package com.welnonia.fisher.bean

data class HomeData(
    val top: List<BannerInfo>?,
    val bottom: List<HomeInfo>?,
    val notice: List<HomeInfo>?,

    //首页弹出活动
    val popularActive: List<HomePopularActivityItemInfo>?,
)
