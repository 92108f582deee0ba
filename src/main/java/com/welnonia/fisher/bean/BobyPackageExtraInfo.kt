/*
 * Extra data for a Boby package: a label, a style flag and an optional reward list. Every lookup
 * walks reward directly, and a null list is treated as empty. Type-based getters rely on
 * getRewardInfoByType, and the excluded-rewards list feeds isRewardOfExcludeBoby. Because reward
 * is a var, results are recomputed on each access.
 */
package com.welnonia.fisher.bean

import com.blankj.utilcode.util.CollectionUtils

/**
 * 波贝包额外信息
 */
data class BobyPackageExtraInfo(
    val labelText: String = "",
    //为"1"时使用金色样式
    val hotItemColor: String = "",
    //红包
    var reward: List<BobyPackageRewardInfo>? = null
) {
    /**
     * Only the exact string "1" selects the golden style, and an empty default means not golden.
     */
    val isGoldenStyle: Boolean
        get() = "1" == hotItemColor

    /**
     * Returns the stored list itself when present, otherwise a new empty list.
     */
    fun getSafeRewardList(): List<BobyPackageRewardInfo> {
        return reward ?: arrayListOf<BobyPackageRewardInfo>()
    }


    /**
     * 获取最晚到期时间
     */
    fun getExpiryLastTime(): Long?{
        // Null rewards give null, but an empty list gives 0 because the fold starts at 0. Example:
        // end times 100 and 300 give 300.
        reward?.let {
            var lastTme: Long = 0
            for (bobyPackageRewardInfo in it) {
                lastTme = lastTme.coerceAtLeast(bobyPackageRewardInfo.endTime)
            }
            return lastTme
        }
        return null
    }

    /**
     * 获取免费游戏票
     */
    val rewardInfoOfHGLYFreeTickets: BobyPackageRewardInfo?
        get() = getRewardInfoByType(BobyPackageRewardInfo.TYPE_HGLY_FREE_TICKETS)

    /**
     * 获取波贝
     */
    val rewardInfoOfBoby: BobyPackageRewardInfo?
        get() = getRewardInfoByType(BobyPackageRewardInfo.TYPE_BOBY)

    /**
     * Scans the whole list without breaking, so if several entries share a type, the last one
     * wins. No match or a null list gives null.
     */
    fun getRewardInfoByType(type:Int): BobyPackageRewardInfo? {
        var rewardInfo: BobyPackageRewardInfo? = null
        reward?.let {
            for (bobyPackageRewardInfo in it) {
                if (bobyPackageRewardInfo.type == type) {
                    rewardInfo = bobyPackageRewardInfo
                }
            }
            return rewardInfo
        }
        return rewardInfo
    }

    /**
     * 获取除了波贝以外奖励
     */
    val excludeBobyRewards: List<BobyPackageRewardInfo> get() {
        val newRewards = ArrayList<BobyPackageRewardInfo>()
        // The empty check also covers null, returning the new empty list early.
        if (CollectionUtils.isEmpty(reward)) {
            return newRewards
        }
        reward?.let {
            for (bobyPackageRewardInfo in it) {
                if (bobyPackageRewardInfo.type != BobyPackageRewardInfo.TYPE_BOBY) {
                    newRewards.add(bobyPackageRewardInfo)
                }
            }
            return newRewards
        }
        return newRewards
    }

    /**
     * 是否有除了波贝以外的奖励
     */
    val isRewardOfExcludeBoby: Boolean get() {
        // The getter never returns null, so this is just an emptiness check.
        return !excludeBobyRewards.isNullOrEmpty()
    }

    /**
     * 获取免费券数量
     */
    fun getHGLYFreeTicketsCount(): Int{
        // A missing free-ticket entry counts as 0.
        return rewardInfoOfHGLYFreeTickets?.run { amount } ?: 0
    }

    fun getRewardCount(reward: BobyPackageRewardInfo): Int{
        return reward.amount
    }


    /**
     * 是否有波贝
     */
    fun hasRewardBoby(): Boolean {
        return rewardInfoOfBoby != null
    }


}
