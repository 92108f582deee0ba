/*
 * Extends the order confirmation model for boby packages by turning the coupon response into a
 * price strategy and publishing the discounts it chooses to the page. getCouponsSuccess picks
 * MutexConfirmOrderPrice or MergeConfirmOrderPrice and applies that strategy's default discounts,
 * and changeCouponsStatus later applies its changed selection. Every applied discount goes through
 * changedPageInfo, which stores it in rechargeDiscounts. The boby count, pay price and VIP
 * discount getters read it there before falling back to packageInfo.
 */
package com.welnonia.fisher.ui.viewmodel

import androidx.databinding.ObservableField
import com.welnonia.fisher.bean.ConfirmOrderCouponsInfo
import com.welnonia.fisher.ext.omitZero
import com.welnonia.fisher.utils.recharge.IConfirmOrderPrice
import com.welnonia.fisher.utils.recharge.MergeConfirmOrderPrice
import com.welnonia.fisher.utils.recharge.MutexConfirmOrderPrice
import com.welnonia.fisher.utils.recharge.discounts.ERechargeDiscounts
import com.lib.core.livedata.SingleLiveEvent
import java.math.BigDecimal

class ConfirmBobyOrderModel : ConfirmOrderModel() {

    val memberResult = SingleLiveEvent<String>().apply {
        setValue("正在获取优惠信息")
    }

    val memberUseOF = ObservableField<Boolean>(false)

    val explainResult: SingleLiveEvent<String> = SingleLiveEvent()
    val sceneDescriptionOF: ObservableField<String?> = ObservableField()

    private var iConfirmOrderPrice: IConfirmOrderPrice? = null

    override fun getCouponsError(throwable: Throwable?) {
        super.getCouponsError(throwable)
        memberResult.postValue("暂无优惠信息")
    }

    /**
     * This must follow a getCouponsSuccess call with a non-null response, because the strategy is
     * created only there.
     */
    override fun changeCouponsStatus() {
        iConfirmOrderPrice!!.apply {
            val changedCoupons = changedSelectedCoupons()
            changedPageInfo(changedCoupons)
        }
    }

    override fun getCouponsSuccess(couponsResp: ConfirmOrderCouponsInfo?) {
        if (couponsResp == null) {
            memberResult.postValue("暂无优惠信息")
            return
        }
        // getCouponsBobyCount yields the text to replace and the count. offerDetails is rewritten
        // only when the count is non-null, and the match is case-sensitive.
        couponsResp.safeAvailable.forEach {
            it.showUseMemberCoupons = couponsResp.isMutex()
            val couponsBobyCount = it.getCouponsBobyCount()
            if (couponsBobyCount.second != null) {
                it.offerDetails = it.offerDetails
                    ?.replace(couponsBobyCount.first, couponsBobyCount.second.toString(), false)
            }
        }
        iConfirmOrderPrice = if (couponsResp.isMutex()) {
            MutexConfirmOrderPrice(packageInfo!!, couponsResp)
        } else {
            MergeConfirmOrderPrice(packageInfo!!, couponsResp)
        }
        setupDefaultInfo()
    }

    private fun setupDefaultInfo() {
        iConfirmOrderPrice!!.apply {
            val defaultDiscounts = getDefaultDiscounts()
            changedPageInfo(defaultDiscounts)
        }
    }

    private fun changedPageInfo(discounts: ERechargeDiscounts) {
        rechargeDiscounts = discounts
        val formatMember = discounts.formatMember
        val formatCoupons = discounts.formatCoupons
        val formatDescription = discounts.formatDescription
        memberResult.postValue(formatMember)
        getCouponsResult().postValue(formatCoupons)
        explainResult.postValue(formatDescription)
        memberUseOF.set(discounts.isUseMember)
    }


    /**
     * This stays null until the first discount is applied, and until then the getters below fall
     * back to packageInfo.
     */
    private var rechargeDiscounts: ERechargeDiscounts? = null

    /**
     * 要支付波币
     */
    override fun getBobyCount(): String {
        val bobyCount: Int = rechargeDiscounts?.bobyCount
            ?: packageInfo!!.bobiAmountToInt()
        return bobyCount.toString()
    }

    /**
     * 真实购买的波币
     */
    override fun getRequestRealBobyCount(): String {
        // && binds tighter than ||, so a hot package always qualifies, while normal or type 2
        // packages qualify only when they have a reward. Example: a boby count of 120 with 20
        // reward boby gives 100 before omitZero.
        if (packageInfo!!.hot()
            || (packageInfo!!.normal() || packageInfo!!.type == 2) && packageInfo!!.hasRewardBoby()
        ) {
            val realBobyCount =
                (BigDecimal(getBobyCount()) - BigDecimal(packageInfo!!.rewardBobyCount.toString())).toPlainString()
                    .omitZero()
            return realBobyCount
        }
        return super.getRequestRealBobyCount()
    }

    /**
     * Without a discount the package price is returned as Double text, so a price of 6 shows as
     * 6.0.
     */
    override fun getPayPrice(): String {
        val price: Double =
            rechargeDiscounts?.payPrice ?: packageInfo!!.price
        return price.toString()
    }

    override fun isUseVipDiscount(): Boolean {
        return rechargeDiscounts?.isUseVipDiscount ?: false
    }
}
