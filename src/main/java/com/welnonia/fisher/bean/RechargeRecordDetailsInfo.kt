/*
 * Details of one recharge record: prices, order numbers, times and package type, with accessors
 * that default nullable amounts.
 */
package com.welnonia.fisher.bean

data class RechargeRecordDetailsInfo(
    val id: Int,
    val packageName: String,
    val transferTime: String,
    val totalPrice: Double,
    val phone: String,
    val rechPhone: String?="",//充值手机号码
    val bobiAmount: Double?,//波币数量
    val rechargeTime: String,
    val ourOrdernum: String,
    val offiOrdernum: String,
    val orderSrc: String,//渠道
    val endTime: String,
    val payType: String?="",//支付方式
    val packageType: Int = 0,//默认不是特殊套餐
    val description: String?="",//描述
    val couponType: Int?,
    val originalPrice: Double?,
    val discountMoney: Double?,
    val originalBobiAmount: Double?
) {
    //波币数量
     fun getBobyAmountStr ()= bobiAmount.toString()
     /**
      * These accessors return 0.0 when the field is null, so callers can do arithmetic without
      * null checks.
      */
     fun discountMoney () = discountMoney  ?:0.0
     fun originalBobiAmount () = originalBobiAmount ?:0.0
     fun bobiAmount() = bobiAmount ?: 0.0
    /**
     * packageType 1 is special and 0 (the default) is regular; other values match neither.
     */
    val isSpecialPackage get() = packageType == 1
    val isBobyPackage get() = packageType == 0

}
