/*
 * Describes an unlimited-traffic membership and builds its card visuals: a left-to-right rounded
 * gradient from server colours or a per-business fallback, a long or short image by item count,
 * and an expiry label.
 */
package com.welnonia.fisher.bean

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import com.welnonia.fisher.App
import com.welnonia.fisher.R
import com.blankj.utilcode.util.CollectionUtils

/**
 * 无限流量套餐信息
 */
data class AccountUnlimit(
    val id: Int, //项目id
    var businessId: Int, //无限类型的id
    val businessName: String, //无限类型的名字
    val endTime: String,//到期日
    var bgColor: MutableList<String>? = null, //背景渐变色
    var itemCount: Int // 当前会员类型下已生效的会员数量
) {
    val bgDrawable: Drawable
        get() {
            var list: MutableList<String> = mutableListOf()
            try {
                bgColor?.forEach {
                    var color = it
                    // A missing '#' is added, so "49D8FC" becomes "#49D8FC"; parseColor only
                    // validates here and throws on bad input.
                    if (!color.startsWith("#")) {
                        color = "#$color"
                    }
                    Color.parseColor(color)
                    list.add(color)
                }
            } catch (e: Exception) {
                // One bad entry discards the whole list, so the fallback below replaces any
                // partial colours.
                list.clear()
            }

            if (CollectionUtils.isEmpty(list)) {
                // The fallback depends on the business: 1 gives light blue, 2 gives a deeper blue,
                // and any other id, including 3 and 4, gives green.
                when (businessId) {
                    SATELLITE_ID -> list = listOf("#49D8FC", "#258EFF").toMutableList()
                    BSP_ID -> list = listOf("#257AFF", "#496CFC").toMutableList()
                    else -> list = listOf("#48F593", "#0ADF6D").toMutableList()
                }
            }
            val stringArray = IntArray(list.size)
            val size = list.size
            for (i in 0 until size) {
                stringArray[i] = Color.parseColor(list[i])
            }
            return GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, stringArray).apply {
                shape = GradientDrawable.RECTANGLE
                val size = App.instance.resources.getDimensionPixelSize(R.dimen.dp_7).toFloat()
                // Eight values are the x/y radii for the four corners, all dp_7 in pixels; this
                // reads App.instance resources, so the app must be set up first.
                cornerRadii = floatArrayOf(size, size, size, size, size, size, size, size)
            }
        }

    val bgImg: Int
        get() = if (itemCount == 1) R.mipmap.ic_home_vip_long else R.mipmap.ic_home_vip_short

    val endDate: String
        get() = endTime + "过期"

    companion object {
        const val SATELLITE_ID = 1 //卫星
        const val BSP_ID = 2 //波尚话费
        const val BUSINESS_ID_SEAPHONE_CALL = 3  // 海话费-打电话
        const val BUSINESS_ID_SEAPHONE_ANSWER = 4 // 海话费-接电话
    }
}
