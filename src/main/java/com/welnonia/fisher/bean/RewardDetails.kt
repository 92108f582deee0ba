/*
 * Serializable reward record whose nullable fields default to zero or empty values. Its getters
 * turn the raw fields into display strings for a validity range, a quantity with its unit, and an
 * original price with its unit.
 */
package com.welnonia.fisher.bean

import android.text.TextUtils
import com.blankj.utilcode.util.TimeUtils
import java.io.Serializable
import java.text.SimpleDateFormat

data class RewardDetails(
    var id: Int? = 0,//奖励号
    var businessId: String? = "",//业务号
    var rewardRecordId: Int? = 0,//奖励记录id
    var discountId: String? = "",//优惠券id
    var awardType: Int? = 0,//奖励类型
    var awardName: String? = "",//奖励名称
    var amount: String? = "",//奖励数量
    var validDay: Int? = 0,//有效期
    var unit: String? = "",//单位
    var originalPrice: Number? = 0.0,//原价
    var beginTime: Long = 0,//开始时间
    var endTime: Long = 0,//结束时间
) : Serializable{

    fun getAwardNames() : String {
        return awardName ?: ""
    }

    val validDays : String
    get(){
        // If either timestamp is zero, no range is shown and an empty string is returned.
        if (beginTime == 0L || endTime == 0L){
            return ""
        }else{
            val startTimes = TimeUtils.getString(beginTime, SimpleDateFormat("yyyy.MM.dd"), 1, 1)
            val endTimes = TimeUtils.getString(endTime, SimpleDateFormat("yyyy.MM.dd"), 1, 1)
            val split1 = startTimes.split(".")
            val split2 = endTimes.split(".")
            val split11 = split1[0]
            val split22 = split2[0]
            // substring(5) drops the four-digit year and its dot, leaving MM.dd.
            val mmDD1 = startTimes.substring(5)
            val mmDD2 = endTimes.substring(5)
            // 跨年时结束日期带上年份
            if (split11 != split22){
               // substring(2) removes only the first two year digits, so the end date reads
               // yy.MM.dd while the start date stays MM.dd.
               return String.format("%s-%s有效",mmDD1, endTimes.substring(2) )
            }else{
                return String.format("%s-%s有效",mmDD1, mmDD2 )
            }
        }
    }

    val amounts : String
    get(){
        var amount = amount
        // An empty amount, "0.0" and "0" all show the free label instead of a number.
        if (TextUtils.isEmpty(amount) || amount =="0.0" || amount =="0"){
            return "免费"
        }else{
            return this.amount + unit
        }
    }

    val originalPrices : String
        get(){
            return "" + originalPrice + unit
        }
}
