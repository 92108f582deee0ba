/*
 * Holds WeChat Pay request fields, all strings defaulting to empty except packageValue, which is
 * preset to Sign=WXPay.
 */
package com.welnonia.fisher.bean

class PayWxInfoData {
    var out_trade_no: String = ""
    var appid: String = ""
    var sign: String = ""
    var partnerid: String = ""
    var prepayid: String = ""
    var noncestr: String = ""
    var timestamp: String = ""
    var packageValue: String = "Sign=WXPay"
}
