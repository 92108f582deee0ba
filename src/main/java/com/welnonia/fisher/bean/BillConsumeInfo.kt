/*
 * Consumption bill record whose helpers build display strings: both amounts get a leading minus
 * sign, and the use time is followed by a fixed label.
 */
package com.welnonia.fisher.bean

data class BillConsumeInfo (
    //售卖时间
    val buildTime: Long,
    //总消耗数额
    val totalConsumeAmount:Double,
    //消耗数额
    val consumeAmount:Double,
    //使用时间
    val useTime: String? = "",
    //商家名
    val businessName: String? = ""

){
    fun getUsedDateStr(): String {
        return "${useTime}消耗波贝"
    }

    fun getTotalConsumeAmountStr(): String {
        return "-$totalConsumeAmount"
    }

    fun getTConsumeAmountStr(): String {
        return "-$consumeAmount"
    }


}
