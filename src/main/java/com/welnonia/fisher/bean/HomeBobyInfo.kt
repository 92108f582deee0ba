/*
 * Derives home-screen display values from the account balance info: a balance colour chosen by
 * threshold, visibility constants for the balance layouts, and styled text. Every method reads the
 * nullable bobyInfo or isOpenSpecialPackage and falls back to a default when it is null.
 */
package com.welnonia.fisher.bean

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.view.View
import com.blankj.utilcode.util.SpanUtils

data class HomeBobyInfo(
    val bobyInfo: AccountBobyInfo? = null,
    val isInit: Boolean = false,
    val basicStr: String? = "",
    val basic: String? = "",
    val bbsStr: String? = "",
    val bbs: String? = "",
    var isOpenSpecialPackage: Boolean? = null,
    var consumeCurrentUsageInfo: ConsumeCurrentUsageInfo? = null,
) {

    fun getBobyTextColor(): Int {
        //用户BOBI余额≥告警阈值时，“boby币余额” BOBI余额字体变色：#4385FC
        //0＜用户BOBI余额＜告警阈值时，“boby币余额” BOBI余额字体变色：#FB822C
        //用户BOBI余额≤0时，“boby币余额” BOBI余额字体变色：#F73737
        return if (this.bobyInfo?.bobiThreshold != null) {
            // With a threshold of 100, a balance of 0 gives red, 50 gives orange and 100 gives
            // blue.
            if (this.bobyInfo.balance <= 0) {//用户BOBI余额≤0
                Color.parseColor("#F73737")
            } else if (this.bobyInfo.balance > 0 && this.bobyInfo.balance < this.bobyInfo.bobiThreshold!!) {//0＜用户BOBI余额＜告警阈值
                Color.parseColor("#FB822C")
            } else {//用户BOBI余额≥告警阈值
                Color.parseColor("#4385FC")
            }
        } else {
            // Blue is also used when bobyInfo or its threshold is null.
            Color.parseColor("#4385FC")
        }
    }

    /**
     * Only true yields text; false and null both give an empty string.
     */
    fun getUserVipText() = when (this.isOpenSpecialPackage) {
        true -> "查看套餐"
        false -> ""
        else -> ""
    }


    /**
     * 是否展示 余额相关信息
     * 可充值或专属流量有效时展示
     */
    private fun isShowBobyInfo(): Boolean {
        // A null bobyInfo makes the recharge check default to true, so the balance section shows.
        return (bobyInfo?.isRecharge ?: true) || (bobyInfo?.checkExclusiveFlowValid() ?: false)
    }

    /**
     * 余额信息 layout显示情况
     */
    fun showBobyInfo(): Int {
        return if (isShowBobyInfo()) View.VISIBLE else View.GONE
    }

    /**
     * 知道了，隐藏余额信息 layout显示情况
     */
    fun showKnowBobyInfo(): Int {
        // This is the complement of showBobyInfo() when bobyInfo exists, so at most one of the two
        // is ever VISIBLE. A null bobyInfo hides this layout.
        return if (bobyInfo != null && !isShowBobyInfo()) View.VISIBLE else View.GONE
    }

    /**
     * 专属流量 layout显示情况
     */
    fun showExclusiveFlow(): Int {
        // A null bobyInfo counts as invalid and hides the layout.
        return if (bobyInfo?.checkExclusiveFlowValid()
                ?: false
        ) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * 专属流量余额
     */
    fun getExclusiveFlow(): SpannableStringBuilder = SpanUtils()
        .append("剩余套餐专属流量：")
        .append(bobyInfo?.exclusiveFlowByUnit() ?: "")
        .setForegroundColor(Color.parseColor("#4385FC"))
        .create()

    /**
     * 账号类型
     */
    fun getAccountTypeStr() = bobyInfo?.accountType ?: ""
}
