/*
 * Banner item in which only targetUrl may be null and appTypeId is mutable.
 */
package com.welnonia.main.mvp.model.bean

data class HomeBannerDate(
    val imgUrl: String,
    val targetUrl: String?,
    val type: Int,
    var appTypeId: Int
)
