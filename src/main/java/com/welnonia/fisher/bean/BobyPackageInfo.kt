/*
 * Holds one purchasable bobi or package offer read by Gson, with JSON id mapped to pid, and turns
 * its fields into display strings, visibility flags and styled text for the purchase and order
 * pages. Most wording branches on type: only TYPE_SPECIAL gets the package wording, and every
 * other value, null included, gets the bobi wording. All reward logic reads extraInfoBean, which
 * convertExtraInfoToBean builds from the raw extraInfo JSON. That result has to be stored into
 * extraInfoBean first, or the reward getters report only empty strings, zero or false.
 */
package com.welnonia.fisher.bean

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.View
import com.welnonia.fisher.ext.price
import com.welnonia.fisher.utils.BobyUtils
import com.welnonia.fisher.utils.NumberUtils
import com.welnonia.fisher.utils.VIPUtils
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * bobiAmount is kept as a string and parsed on each use, as a BigDecimal for reward sums and as a
 * Float for unit price.
 */
data class BobyPackageInfo(
    @SerializedName("id") val pid: Int,
    val price: Double,
    val name: String? = "",
    val ageType: Int,
    val bobiAmount: String,
    val endTime: String? = "",
    val packageDay: Int? = 0,
    var isHot: Int? = 0,
    //0-波贝，1-套餐，2-新手
    var type: Int? = 0,
    var bobyOriginalPrice: String? = "",
    var extraInfo: String? = "",
    var description: String? = "",
    var beginTime: String? = "",
    var levelCode: Int,
    // 会员额外加赠比例
    var coefficient :Double? = 0.0,
    var extraInfoBean: BobyPackageExtraInfo? = null,
    var sceneDescription: String?

) {

    fun showPrice(): String {
        val price = price.toString()
        return "${NumberUtils.omitZero(price)}元"
    }

    fun showBobyPrice(): String {
        return "售价:${showPrice()}"
    }

    fun showBobyAmount(): String {
        return "${NumberUtils.omitZero(bobiAmount)}波贝"
    }

    /**
     * 返回正常套餐的描述，主要用来做赠送波贝文案处理
     */
    fun showNormalBobyAmount(): SpannableStringBuilder {
        // Without a reward, one dark line shows the base amount. With a reward, a red line shows
        // the total including the reward, and a smaller grey struck-through line shows the base
        // below it. For example, 100 base plus 20 reward shows 120 over a crossed-out 100.
        return if (!hasRewardBoby()) {
            SpanUtils()
                    .append(showBobyAmount())
                    .setForegroundColor(Color.parseColor("#22252B"))
                    .create()
        } else {
            SpanUtils()
                    .append("${getBobyAmountWithReward()}波贝")
                    .setForegroundColor(Color.parseColor("#E02020"))
                    .append("\n")
                    .append(showBobyAmount())
                    .setForegroundColor(Color.parseColor("#969696"))
                    .setFontProportion(0.72f)
                    .setStrikethrough()
                    .create()
        }
    }

    /**
     * 获取包含赠送部分的波贝数
     */
    fun getBobyAmountWithReward():String{
        return if(!hasRewardBoby()) {
            NumberUtils.omitZero(bobiAmount) ?: ""
        }else {
            // BigDecimal keeps the sum exact, so "100.5" plus reward 20 gives "120.5" before
            // omitZero. A non-numeric bobiAmount makes the BigDecimal constructor throw
            // NumberFormatException.
            NumberUtils.omitZero(BigDecimal(bobiAmount).add(BigDecimal(rewardBobyCount.toString()
            )).toPlainString()) ?: ""
        }

    }



    fun getBobyAmountOrPackageName(): String? {
        // A null type also fails this check, so it takes the bobi branch like TYPE_BOBY and
        // TYPE_NEW_USER.
        if (type != TYPE_SPECIAL) {
            return showBobyAmount()
        }
        return name
    }

    fun getBobyAmountOrPackageNameTitle(): String {
        if (type != TYPE_SPECIAL) {
            return "充值波贝数"
        }
        return "套餐名称"
    }

    fun getEndTimeTitle(): String {
        if (type != TYPE_SPECIAL) {
            return "波贝到期时间"
        }
        return "套餐到期时间"
    }

    fun showPackageEquity(): Int {
        if (type != TYPE_SPECIAL) {
            return View.GONE
        }
        return View.VISIBLE
    }

    fun showExpiryDate(): String {
        var date = ""
        // ageType 0 gives a day-count validity and 1 reformats endTime as a date. Any other
        // ageType, or ageType 1 with an empty endTime, returns an empty string.
        when (ageType) {
            0 -> {
                date = "有效期" + packageDay + "天"
            }
            1 -> {
                if (!TextUtils.isEmpty(endTime)) {
                    // endTime must be in yyyy-MM-dd form for the parse step; the output uses year,
                    // month and day characters.
                    date = TimeUtils.millis2String(TimeUtils.string2Millis(this.endTime, "yyyy-MM-dd"),
                        "yyyy年MM月dd日") + " 过期"
                }
            }
        }
        return date
    }

    fun showOrderExpiryDate(): String? {
        if (type != TYPE_SPECIAL) {
            return endTime
        }
        return "有效期" + packageDay + "天"
    }

    companion object {
        const val TYPE_BOBY = 0      //波贝
        const val TYPE_SPECIAL = 1   //套餐
        const val TYPE_NEW_USER = 2  //新手

        /** 价格单位 */
        private const val PRICE_UNIT = "元/波贝"
        private const val EXTRA_KEY_REWARD = "reward"
        private const val EXTRA_KEY_LABEL_TEXT = "labelText"
        private const val EXTRA_KEY_HOT_ITEM_COLOR = "hotItemColor"
    }

    fun bobiAmountToInt(): Int {
        return bobiAmount.toFloat().toInt()
    }

    /**
     * A null isHot, or any value other than 0 and 1, makes both hot() and normal() return false.
     */
    fun hot(): Boolean {
        return isHot == 1
    }

    fun normal(): Boolean {
        return isHot == 0
    }

    /**
     * 获取标签文案
     */
    fun getLabelText(): String {
        return extraInfoBean?.labelText ?: ""
    }

    /**
     * 是否为金色样式
     */
    fun isGoldenStyle(): Boolean {
        return extraInfoBean?.isGoldenStyle ?: false
    }

    /**
     * Lines are appended in a fixed order: paid amount, discount, credited bobi or package
     * benefits, non-bobi rewards, validity, payment time from the current clock, then growth
     * value. The discount part, or a bare newline, always closes the first line. startData and
     * endData appear only for non-package types.
     */
    fun orderDetails(startData: String, endData: String, realBobyCount: String? = "", discountAmount: String? = "", realPayPrice: String? = ""): SpannableStringBuilder {
        var str = SpanUtils()
        if (!TextUtils.isEmpty(realPayPrice)) {
            str.append("实付金额：").append("${realPayPrice}元")
        }
        if (!TextUtils.isEmpty(discountAmount)) {
            str.append("（优惠${discountAmount}元）\n")
        } else {
            str.append("\n")
        }
        if (type != TYPE_SPECIAL) {
            str.append("到账波贝数：${NumberUtils.omitZero(realBobyCount) ?: "0"}").append("\n")
        } else {
            str.append("套餐权益：").append("${description}").append("\n")
        }
        if (isRewardOfExcludeBoby()) {
            str.append("赠送内容：").append(getRewardOfExcludeBobyInOrder()).append("\n")
        }
        str.append("有效期")
        if (type != TYPE_SPECIAL) {
            str.append("：").append("$startData-$endData").append("\n")
        } else {
            str.append("${packageDay}天").append("\n")
        }
        str.append("支付时间：").append(TimeUtils.getNowString()).append("\n")
        // Growth value is the paid price rounded up: "12.3" becomes ceil 13.0, then "13.0" goes
        // through omitZero. A missing or unparseable price counts as 0.0.
        str.append("会员成长值：+").append(NumberUtils.omitZero((Math.ceil(realPayPrice?.toDoubleOrNull() ?: 0.0)).toString()) ?: "")
        return str.create()
    }

    fun getRealBobyCount(): String {
        // Combines the VIP level derived from levelCode with the extra amount BobyUtils computes
        // from bobiAmount and coefficient.
        return "VIP${VIPUtils.getVipLevel(levelCode)}多送${BobyUtils.getExtraCoefficient(bobiAmount, coefficient)}"
    }
    fun realBobyCountVisibility(): Boolean {
        return VIPUtils.canUseMemberDiscount(coefficient)
    }
    /**
     * The amount is truncated to an Int first, so "99.9" bobi divides the price by 99. If it
     * truncates to 0, Double division yields Infinity or NaN rather than throwing.
     */
    val unitPrice: String get() {
        return (price / bobiAmountToInt()).toString().price()
    }

    /**
     * 将extraInfo解析为BobyPackageExtraInfo，并整理其中的reward
     */
    fun convertExtraInfoToBean(): BobyPackageExtraInfo? {
        if (TextUtils.isEmpty(extraInfo)) {
            return null
        }
        val info = GsonUtils.fromJson(extraInfo, BobyPackageExtraInfo::class.java)
        // 只保留支持且未过期的奖励
        var rewards = info?.reward?.asSequence()?.filter { it.isSupport && it.isEndTimeValid }
                ?.toMutableList() ?: mutableListOf()
        // 按type分组
        val typeBirdTagReward = mutableListOf<BobyPackageRewardInfo>()
        val typeBoBiReward = mutableListOf<BobyPackageRewardInfo>()
        val typeFishBallReward = mutableListOf<BobyPackageRewardInfo>()
        val typeAnchorLevelReward = mutableListOf<BobyPackageRewardInfo>()
        // Types 20, 50 and 70 each go to their own list and every other type goes to the last
        // list. Within each list the filtered input order is kept.
        rewards.forEach {
            when (it.type) {
                20 -> typeBirdTagReward.add(it)
                50 -> typeBoBiReward.add(it)
                70 -> typeFishBallReward.add(it)
                else -> typeAnchorLevelReward.add(it)
            }
        }
        // 按70、50、20、其他的顺序重新排列
        val list = mutableListOf<BobyPackageRewardInfo>().apply {
            // The order of these calls sets the display order 70, 50, 20, others. For example,
            // input types [20, 99, 70] become [70, 20, 99].
            addAll(typeFishBallReward)
            addAll(typeBoBiReward)
            addAll(typeBirdTagReward)
            addAll(typeAnchorLevelReward)
        }
        // The filtered, reordered list replaces the parsed one. If Gson yields null, the method
        // returns null. Nothing is written to extraInfoBean here.
        info?.reward = list
        return info
    }

    /**
     * 是否有除波贝外的其他赠送
     */
    fun isRewardOfExcludeBoby(): Boolean {
        return extraInfoBean?.isRewardOfExcludeBoby ?: false
    }


    /**
     * 获取下单页中除波贝外的赠送内容，以+连接各项 [BobyPackageRewardInfo.amountAndTypeStr]
     */
    fun getRewardOfExcludeBobyInOrder(): String {
        // A missing bean or an empty list gives an empty string; otherwise each item's
        // amountAndTypeStr is joined with "+".
        val list = extraInfoBean?.excludeBobyRewards ?: mutableListOf()
        if (list.isEmpty()) {
            return ""
        }
        val sb = ArrayList<String?>()
        list.forEach {
            sb.add(it.amountAndTypeStr)
        }
        return sb.joinToString("+")
    }

    /**
     * 是否有赠送波贝
     */
    fun hasRewardBoby(): Boolean {
        return extraInfoBean?.hasRewardBoby() ?: false
    }

    /**
     * 获取赠送的波贝数
     */
    val rewardBobyCount: Int get() {
        // Falls back to 0 when there is no bean or no bobi reward entry, which makes
        // getBobyAmountWithReward equal the base amount.
        return extraInfoBean?.rewardInfoOfBoby?.amount ?: 0
    }



    /**
     * 春节爆款活动，当reward集合中有非LONG_VALID的情况，才展示春节爆款flag
     */
    fun isShowSpringSaleFlag(): Boolean {
        // Returns true only when the reward list is non-empty and at least one entry is not
        // isLongTimeValid; the loop stops at the first such entry.
        if (extraInfoBean == null) {
            return false
        }
        if (CollectionUtils.isEmpty(extraInfoBean?.reward)) {
            return false
        }
        // 存在非长期有效的奖励时展示
        var rewards = extraInfoBean?.reward
        if (rewards != null) {
            var flag = false
            for (reward in rewards) {
                if (!reward.isLongTimeValid) {
                    flag = true
                    break
                }
            }
            return flag
        }
        return false
    }

    fun isShowEXclude() {
        extraInfoBean!!.excludeBobyRewards
    }

}
