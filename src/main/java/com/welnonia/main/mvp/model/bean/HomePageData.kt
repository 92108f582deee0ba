package com.welnonia.main.mvp.model.bean

/**
 * @ Describe
 * 主页 共用流量bean
 */
data class HomePageData(
        val basicUse: HomePageInfoData?,
        val directUse: HomePageInfoData?,
        val timedUse: HomePageInfoData?,
        val basicSur: HomePageInfoData?,
        val directSur: HomePageInfoData?,
        val timedSur: HomePageInfoData?,
        var homeBannerDataList: List<HomeBannerDate>?
)
