/*
 * Reward entry of a Boby package, deserialised with Gson from the rewardType and amount keys. The
 * raw count string is parsed on demand into amount. The type constants drive support checks, icon
 * lookup and label text. The time checks compare endTime with the current clock.
 */
package com.welnonia.fisher.bean

import android.text.TextUtils
import com.blankj.utilcode.util.ResourceUtils
import com.google.gson.annotations.SerializedName

/**
 * 波贝包的奖励信息
 */
data class BobyPackageRewardInfo(//奖励结束时间
    var endTime: Long,
    //类型:20波贝，50免费券，70游戏币
    @SerializedName("rewardType")
    val type: Int,
    //数量
    @SerializedName("amount")
    var count: String) {

    /**
     * Parsed through Float so decimal strings work, for example "2.5" becomes 2. An empty string
     * gives 0, and non-numeric text throws NumberFormatException.
     */
    val amount: Int
        get() = if (TextUtils.isEmpty(count)) {
            0
        } else count.toFloat().toInt()

        /**
     * 剩余时间是否不少于1分钟
     */
    val isEndTimeValid: Boolean
        get() = endTime - System.currentTimeMillis() >= 60 * 1000

    /**
     * 是否是长期有效
     */
    val isLongTimeValid: Boolean
        get() = endTime == java.lang.Long.MAX_VALUE

    /**
     * Only the three type constants below count as supported.
     */
    val isSupport: Boolean
        get() = type in SUPPORT_LIST

    val typeIcon: Int
        get() {
            // Resolves a mipmap by name built from the numeric type, for example type 50 gives
            // ic_recharge_item_reward_50.
            return ResourceUtils.getMipmapIdByName("ic_recharge_item_reward_$type")
        }

    /**
     * TYPE_BOBY and unknown types have no label, so amountAndTypeStr is just the number for them.
     */
    val typeStr: String
        get() = when (type) {
            TYPE_HGLY_FREE_TICKETS -> "免费券"
            TYPE_GOLD_COIN -> "游戏币"
            else -> ""
        }

    /**
     * 数量和类型的显示字符串
     */
    val amountAndTypeStr: String
        get() = amount.toString() + typeStr

    companion object {
        /**
         * 波贝类型
         */
        const val TYPE_BOBY = 20
        /**
         * 海马裂羽免费票
         */
        const val TYPE_HGLY_FREE_TICKETS = 50
        /**
         * 游戏币类型
         */
        const val TYPE_GOLD_COIN = 70
        /**
         * Backs isSupport, so any new type constant needs adding here too.
         */
        private val SUPPORT_LIST = arrayListOf(
            TYPE_BOBY,
            TYPE_HGLY_FREE_TICKETS,
            TYPE_GOLD_COIN
        )
    }
}
