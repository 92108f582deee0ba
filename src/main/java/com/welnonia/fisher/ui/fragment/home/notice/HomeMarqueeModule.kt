/*
 * Builds one line of scrolling text for the home marquee from a list of broadcast entries, and
 * puts a level-based icon in front of an entry where one applies. refresh assembles the text with
 * SpanUtils, sets it on tvMarquee and selects the view only when there are entries. stopFlipping
 * and startFlipping switch that selection off and on, and startFlipping does nothing while the
 * text is empty.
 */
package com.welnonia.fisher.ui.fragment.home.notice

import android.text.TextUtils
import com.welnonia.fisher.R
import com.welnonia.fisher.bean.MarqueeInfo
import com.welnonia.fisher.databinding.LayoutHomeMarqueeBinding
import com.welnonia.fisher.ui.fragment.home.SubItemModule
import com.blankj.utilcode.util.SpanUtils

class HomeMarqueeModule : SubItemModule<MarqueeInfo, LayoutHomeMarqueeBinding>(R.layout.layout_home_marquee) {

    override fun refresh(list: List<MarqueeInfo>?) {
        super.refresh(list)
        val utils = SpanUtils()
        // Each entry adds an optional icon and a space, then its message, then a four-space gap
        // unless it is the last entry. For two entries the result reads icon, message, gap,
        // message.
        list?.forEachIndexed { index, info ->
            val memberIcon = getMemberIcon(info)
            val messageStr = info.message
            if (memberIcon != 0) {
                utils.appendImage(memberIcon).append(" ")
            }
            utils.append(messageStr).setVerticalAlign(SpanUtils.ALIGN_CENTER)
            if (index < (list?.size ?: 0) - 1) {
                utils.append("    ")// 跑马灯条目间隔
            }
        }

        // Clears the selection before the new text is set, so that selection is turned back on
        // below only for a non-empty list.
        stopFlipping()

        binding.tvMarquee.apply {
            text = utils.create()
            isSelected = if (list.isNullOrEmpty()) {
                false
            } else {
                true
            }
        }
    }


    fun stopFlipping() {
        binding.tvMarquee.isSelected = false
    }

    fun startFlipping() {
        if (!TextUtils.isEmpty(binding.tvMarquee.text)) {
            binding.tvMarquee.isSelected = true
        }
    }


    /**
     * 获取会员等级及相关图片
     * 10 升级
     * 20 会员生日
     * levelCode 1~10
     */
    private fun getMemberIcon(info: MarqueeInfo): Int =
        when (info.broadcastType) {
            // Only types 10 and 20 carry icons. For example, type 10 at level 6 picks the 5–7
            // upgrade icon. Type 20 at level 2 falls outside 4..10 and gets 0, so no image or
            // space is appended.
            10, 20 -> {
                val levelCode = info.levelCode
                when (info.broadcastType) {
                    10 -> {
                        when (levelCode) {
                            in 1..4 -> R.mipmap.ic_marquee_upgrade_1_4
                            in 5..7 -> R.mipmap.ic_marquee_upgrade_5_7
                            in 8..10 -> R.mipmap.ic_marquee_upgrade_8_10
                            else -> 0
                        }
                    }

                    else -> {
                        when (levelCode) {
                            in 4..6 -> R.mipmap.ic_marquee_birthday_4_6
                            in 7..8 -> R.mipmap.ic_marquee_birthday_7_8
                            in 9..10 -> R.mipmap.ic_marquee_birthday_9_10
                            else -> 0
                        }
                    }
                }
            }

            else -> 0
        }

    override fun getVariableId(): Int {
        return 9
    }
}
