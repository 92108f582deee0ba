/*
 * Video item record where every field has a default except videoTime, the only var, which callers
 * must supply.
 */
package com.welnonia.fisher.bean

data class HomeVideoItemBean(
    val coverId: String = "",
    val coverUrl: String? = "",
    val diggCount: Int = 0,
    val dyText: String? = "",
    val flag: Int = 0,
    val id: Int = 0,
    val playType: Int = 0,
    val videoId: String? = "",
    val videoType: Int = 0,
    val videoUrl: String? = "",
    var videoTime: Int,
)
