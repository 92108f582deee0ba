/*
 * Backs the payment screen. It asks whether the box may discharge, builds Wx and Ali payment
 * orders, and queries a package's effective time. requestWx and requestAli share
 * buildPayOrderParams, so both payment paths send the same order fields and differ only in the
 * service endpoint. Values from UserManager, Util and App are read each time a method is called.
 */
package com.welnonia.main.mvp.model

import com.welnonia.main.app.App
import com.welnonia.main.bean.ComboModel
import com.welnonia.main.http.ApiHelper
import com.welnonia.main.mvp.contract.PayContract
import com.welnonia.main.mvp.model.bean.BoxAllowPayData
import com.welnonia.main.mvp.model.bean.PayAliInfoData
import com.welnonia.main.mvp.model.bean.PayWxInfoData
import com.welnonia.main.utils.UserManager
import com.welnonia.main.utils.Util
import com.lib.core.base.BaseModel
import com.lib.core.mvp.model.bean.HttpResult

import io.reactivex.Observable

import java.util.HashMap

class PayModel : BaseModel(), PayContract.Model {

    /**
     * 获取到机顶盒是否能放电相关数据
     */
    override fun sendBoxDischarged(): Observable<HttpResult<BoxAllowPayData?>> {
        // The box is identified by its MAC address and the user by the mobile number stored in
        // UserManager.
        return ApiHelper.getService().sendBoxDischarged(
        Util.getMacAddress(),
        UserManager.getMobile()
    )
    }

    /**
     * 请求微信数据
     */
    override fun requestWx(
        rechargeMobile: String,
        comboModel: ComboModel
    ): Observable<HttpResult<PayWxInfoData?>> {
        val map = buildPayOrderParams(rechargeMobile, comboModel)
        return ApiHelper.getService().payBuildWXOrder(map)
    }

    /**
     * 请求阿里数据
     */
    override fun requestAli(
        rechargeMobile: String,
        comboModel: ComboModel
    ): Observable<HttpResult<PayAliInfoData?>> {
        val map = buildPayOrderParams(rechargeMobile, comboModel)
        return ApiHelper.getService().payBuildAliOrder(map)
    }

    /**
     * 获取时间
     */
    override fun selectEffectiveTime(comboModel: ComboModel): Observable<HttpResult<String>> {
        // A null package day or age type is sent as 0; bTime and eTime are passed on unchanged.
        val packageDay = comboModel.packageDay ?: 0
        val ageType = comboModel.ageType ?: 0
        val bTime = comboModel.bTime
        val eTime = comboModel.eTime
        return ApiHelper.getService().selectEffectiveTime(packageDay, ageType, bTime, eTime)
    }

    /**
     * 构建支付订单参数
     */
    private fun buildPayOrderParams(
        rechargeMobile: String,
        comboModel: ComboModel
    ): HashMap<String, String> {

        val mobile = UserManager.getMobile()
        // payState is "0" when the logged-in mobile is also the recharge target and "1" otherwise.
        // For example, a user logged in as 111 recharging 222 gets "1".
        val payState = if (mobile == rechargeMobile) "0" else "1"
        val map = HashMap<String, String>()
        map["price"] = "${comboModel.currentprice}"
        map["packageId"] = "${comboModel.id}"
        // Note the key pairing: "mobile" carries the recharge target, while "rechMobile" carries
        // the logged-in user's own number.
        map["mobile"] = rechargeMobile
        map["rechMobile"] = mobile
        map["payState"] = payState
        // flag sends the numeric type of the app's current network type, as text.
        map["flag"] = App.instance.netType.type.toString()
        return map
    }
}
