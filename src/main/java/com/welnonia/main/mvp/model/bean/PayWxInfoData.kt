/*
 * Holds payment fields as mutable strings on top of BaseBean; each starts as an empty string
 * rather than null.
 */
package com.welnonia.main.mvp.model.bean

import com.lib.core.mvp.model.bean.BaseBean

/**
 * @Describe 微信支付返回的实体
 */
class PayWxInfoData : BaseBean() {
    var out_trade_no = ""
    var appid = ""
    var sign = ""
    var partnerid = ""
    var prepayid = ""
    var noncestr = ""
    var timestamp = ""
}
