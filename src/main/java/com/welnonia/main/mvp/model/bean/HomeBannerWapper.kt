/*
 * Wraps the list of banners, which may be null.
 */
package com.welnonia.main.mvp.model.bean

data class HomeBannerWapper(
        val banner: List<HomeBannerDate>?
)
