/*
 * Loads one recharge order by id, publishes it through dataObservableField, and builds a discount
 * summary line when the order has a discount. It also assembles an ordered list of label and value
 * rows that is passed to the success callback. The addList extension drops rows whose value is
 * null or empty, so absent fields never appear.
 */
package com.welnonia.fisher.ui.viewmodel

import android.text.TextUtils
import androidx.databinding.ObservableField
import com.welnonia.fisher.App
import com.welnonia.fisher.R
import com.welnonia.fisher.bean.PriceInfo
import com.welnonia.fisher.bean.RechargeRecordDetailsInfo
import com.welnonia.fisher.data.AppRepository
import com.welnonia.fisher.utils.NumberUtils
import com.blankj.utilcode.util.StringUtils
import com.lib.core.base.BaseViewModel

class OrderDetailsModel : BaseViewModel() {
    val dataObservableField = ObservableField<RechargeRecordDetailsInfo>()
    val discountDesOF = ObservableField<String>()

    fun loadData(id: Int, success: (MutableList<Pair<String, String>>) -> Unit) {
        showLoading(App.instance.resources.getString(R.string.dialog_loading_content))
        launch {
            val it = AppRepository.queryOrderDetail(id)
            dataObservableField.set(it)
            // The summary is set only when the original and total prices differ and the discount
            // is non-zero; otherwise discountDesOF keeps whatever value it had.
            if (it.originalPrice != it.totalPrice && it.discountMoney() != 0.0) {
                val stringBuffer = StringBuffer().append("订单金额：")
                        .append(StringUtils.getString(R.string.rmb_symbol))
                        .append(NumberUtils.omitZero(it.originalPrice.toString()))//原价
                        .append("\t\t")
                        .append("优惠：-")
                        .append(StringUtils.getString(R.string.rmb_symbol))
                        .append(NumberUtils.omitZero(it.discountMoney.toString()))//优惠金额
                discountDesOF.set(stringBuffer.toString())
            }
            // The order of the addList calls is the order of the rows handed to success.
            val pairds = mutableListOf<Pair<String, String>>()
            pairds.addList("充值账号：", it.phone)
            //充值波贝
            if (it.isBobyPackage) {
                // The recharged amount row appears only when it differs from the credited amount,
                // which is always listed.
                if (it.originalBobiAmount() != it.bobiAmount()) {//现价不等于原价
                    pairds.addList("充值波贝数：", PriceInfo(it.originalBobiAmount.toString()).omitZero())
                }
                pairds.addList("到账波贝数：", PriceInfo(it.bobiAmount.toString()).omitZero())
            }
            pairds.addList("支付账号：", it.rechPhone)
            pairds.addList("创建时间：", it.rechargeTime)
            pairds.addList("支付时间：", it.transferTime)
            pairds.addList("支付方式：", it.payType)
            pairds.addList("订单流水号：", it.offiOrdernum)
            pairds.addList("波星通订单号：", it.ourOrdernum)
            pairds.addList("充值渠道：", it.orderSrc)
            pairds.addList("到期时间：", it.endTime)
            // Package benefits are listed only for special packages that have a non-empty
            // description.
            if (it.isSpecialPackage && !TextUtils.isEmpty(it.description)) //套餐
                pairds.addList("套餐权益：", it.description ?: "")
            success(pairds)
        }
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so addList("x", null) adds nothing and the
     * non-null assertion is reached only with text present.
     */
    fun MutableList<Pair<String, String>>.addList(key: String, value: String? = "") {
        if (TextUtils.isEmpty(value))
            return
        add(Pair(key, value!!))
    }
}
