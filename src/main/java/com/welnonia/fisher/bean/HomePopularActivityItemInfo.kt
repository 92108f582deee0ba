/*
 * Pop-up activity item that can check whether its target is the PopularActivity screen.
 */
package com.welnonia.fisher.bean

import com.welnonia.fisher.ui.activity.PopularActivity
import com.lib.core.bean.TargetInfo

data class HomePopularActivityItemInfo(
    var id: Int, //活动id
    var imgUrl: String, //活动图片地址
    var specificImgUrl: String? = ""  //详情页图片地址
) : TargetInfo() {

    fun isPopularActivity(): Boolean {
        // True only when targetUrl equals
        // "com.welnonia.fisher/com.welnonia.fisher.ui.activity.PopularActivity".
        return "com.welnonia.fisher/" + PopularActivity::class.java.canonicalName == targetUrl
    }

}
