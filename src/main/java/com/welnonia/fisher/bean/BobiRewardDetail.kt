/*
 * Reward detail record, plus a converter that turns a list of them into SeaPhoneActivityBean rows
 * for display. The converter reads awardType against BobyPackageRewardInfo.TYPE_BOBY to choose the
 * price text, unit, prefix and flag of each row. It reads discountPrice, discountRate and
 * businessName only for non-Boby awards.
 */
package com.welnonia.fisher.bean

/**
 *红包-波贝
 */
data class BobiRewardDetail(
    //类型 20：免费送波贝 50:海码裂羽免费票券 70：游戏币
    val productType: Int?,
    //原价，为0时免费使用
    val discountPrice: String?,
    //折扣
    val discountRate: String?,
    //有效期
    val effectiveTime: String,
    //商家名
    val businessName: String?,
    //红包类型：20：波贝 50：海码裂羽 70:游戏币
    val awardType: Int,
    //波贝金额
    val bobiAmount: Int?
) {
    companion object{
        /**
         * A null list gives an empty result, and each input item gives exactly one row in the same
         * order.
         */
        fun convert(list:List<BobiRewardDetail>?):List<SeaPhoneActivityBean>{
            val result = arrayListOf<SeaPhoneActivityBean>()
            list?:return result
            for (item in list) {
                // The free tag is driven by productType, separately from awardType.
                val showFreeTag = if (item.productType == 20) 1 else 0
                // Boby awards show their bobiAmount. Other awards with a discountPrice that parses
                // to 0.0 show the free-use text. Any other case shows discountRate, or an empty
                // string. A null discountPrice is not equal to 0.0, so it falls through to the
                // rate, while a non-numeric price throws NumberFormatException.
                val price = when{
                    item.awardType == BobyPackageRewardInfo.TYPE_BOBY-> "${item.bobiAmount}"
                    item.discountPrice?.toDouble()==0.0 -> "免费使用"
                    else -> item.discountRate ?: ""
                }

                // This is compared against the same free-use literal as above, so both texts must
                // stay identical. Example: awardType 50, discountPrice "30", discountRate "8.5"
                // gives price "8.5" plus the discount suffix.
                val unit = when {
                    price == "免费使用" -> ""
                    item.awardType == BobyPackageRewardInfo.TYPE_BOBY -> ""
                    else -> "折"
                }
                val prefix = when {
                    item.awardType == BobyPackageRewardInfo.TYPE_BOBY -> "免费赠送波贝"
                    else -> item.businessName ?: ""
                }
                // The last argument marks whether the row is a Boby award.
                result.add(
                    SeaPhoneActivityBean(
                        showFreeTag,
                        price,
                        unit,
                        prefix,
                        "${item.effectiveTime} 到期",
                        item.awardType == BobyPackageRewardInfo.TYPE_BOBY
                    )
                )
            }
            return result

        }
    }



}
