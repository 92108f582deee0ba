/*
 * Pricing strategy where the member discount and a coupon exclude each other. init reads the mode
 * from info. In MODE_BOTH it compares the member unit price with the first coupon's unit price and
 * stores the lower one as recommendProgramType, preselecting that coupon when the coupon wins.
 * getDefaultDiscounts picks a state from the mode and the recommendation. changedSelectedCoupons
 * moves to coupon-only when a coupon is selected and otherwise falls back to unUsedCoupons, which
 * decides by the recommendation and by whether the member discount is usable.
 */
package com.welnonia.fisher.utils.recharge

import android.util.Log
import com.welnonia.fisher.bean.BobyPackageInfo
import com.welnonia.fisher.bean.ConfirmOrderCouponsInfo
import com.welnonia.fisher.utils.recharge.discounts.ERechargeDiscounts
import com.welnonia.fisher.utils.recharge.discounts.MutexSelectedCoupons
import com.welnonia.fisher.utils.recharge.discounts.MutexSelectedMember
import com.welnonia.fisher.utils.recharge.discounts.UnUsableMemberAndCoupons
import com.welnonia.fisher.utils.recharge.discounts.UnusableMemberUnselectedCoupons
import com.welnonia.fisher.utils.recharge.discounts.UsableCoupons
import com.welnonia.fisher.utils.recharge.discounts.UsableMemberCouponsEmpty

class MutexConfirmOrderPrice(packageInfo: BobyPackageInfo, info: ConfirmOrderCouponsInfo) :
    IConfirmOrderPrice(packageInfo, info), IUnUseCoupons {

    /**
     * After init this equals discountsMode, except in MODE_BOTH, where it becomes MODE_MEMBER or
     * MODE_COUPONS.
     */
    private var recommendProgramType = -1
    /**
     * Set by selectCouponsFirst. It stays 0 when no coupon was preselected or the coupon's id is
     * null.
     */
    private var recommendProgramOrderCouponsId = 0

    init {
        discountsMode = info.getDiscountsMode()
        Log.e("debug","discounts:discountsMode:$discountsMode")
        recommendProgramType = discountsMode
        when (discountsMode) {
            MODE_COUPONS -> {
                selectCouponsFirst()
            }
            MODE_BOTH -> {
                //比较会员折扣单价与第一张优惠券的折扣单价，选出推荐方案
                val coupons = info.safeAvailable
                // MODE_BOTH requires a non-null profit (the !! throws otherwise) and at least one
                // available coupon, since coupons[0] is read.
                val memberPrice = info.profit!!.getUnitPrice(
                    packageInfo.price,
                    packageInfo.bobiAmountToInt()
                )
                val couponsPrice = coupons[0].getDiscountUnitPrice(
                    packageInfo.price,
                    packageInfo.bobiAmountToInt()
                )
                //会员折扣单价高于优惠券折扣单价时，则选择优惠券
                recommendProgramType =
                    if (memberPrice <= couponsPrice) MODE_MEMBER else MODE_COUPONS
                // Ties go to the member discount. Example: member 0.8 against coupon 0.8 gives
                // MODE_MEMBER; member 0.9 against coupon 0.8 gives MODE_COUPONS and selects the
                // first coupon.
                if (recommendProgramType == MODE_COUPONS) {
                    selectCouponsFirst()
                }
            }
            else -> {

            }
        }
    }

    /**
     * 优惠券做推荐方案时，默认选中第一个
     */
    private fun selectCouponsFirst() {
        val coupons = info.safeAvailable
        coupons[0].isSelected = true
        recommendProgramOrderCouponsId = coupons[0].id ?: 0
    }

    override fun getDefaultDiscounts(): ERechargeDiscounts {
        return when (discountsMode) {
            MODE_COUPONS -> UsableCoupons(this)
            MODE_MEMBER -> UsableMemberCouponsEmpty(this)
            MODE_NOT_BOTH -> UnUsableMemberAndCoupons(this)
            else -> {
                // discountsMode is still MODE_BOTH here, so the recommendation set in init chooses
                // between the two exclusive states.
                if (recommendProgramType == MODE_MEMBER) {
                    //会员折扣
                    MutexSelectedMember(this)
                } else {
                    //优惠券
                    MutexSelectedCoupons(this)
                }
            }
        }
    }

    override fun unUsedCoupons(): ERechargeDiscounts {
        // Example: the recommendation was coupons, the user deselects, the member discount is
        // usable and coupons remain, so this yields MODE_MEMBER with MutexSelectedMember.
        return when (recommendProgramType) {
            MODE_MEMBER -> {
                discountsMode = MODE_MEMBER
                MutexSelectedMember(this)
            }
            MODE_COUPONS -> {
                if (info.canUseMemberDiscount()) {
                    discountsMode = MODE_MEMBER
                    if (info.safeAvailable.size > 0) {
                        MutexSelectedMember(this)
                    } else {
                        /*
                            优惠券列表为空时，只能使用会员折扣
                         */
                        UsableMemberCouponsEmpty(this)
                    }
                } else {
                    discountsMode = MODE_NOT_BOTH
                    UnusableMemberUnselectedCoupons(this)
                }
            }
            else -> {
                // Covers a recommendation of MODE_NOT_BOTH, because init never leaves MODE_BOTH as
                // the recommendation.
                discountsMode = MODE_NOT_BOTH
                if (info.canUseCouponsDiscount()) {
                    UnusableMemberUnselectedCoupons(this)
                } else {
                    UnUsableMemberAndCoupons(this)
                }
            }
        }
    }

    override fun changedSelectedCoupons(): ERechargeDiscounts {
        // Because the discounts are exclusive, any selected coupon switches to coupon-only mode
        // and drops the member discount.
        return if (selectedCoupons != null) {
            discountsMode = MODE_COUPONS
            MutexSelectedCoupons(this)
        } else {
            unUsedCoupons()
        }
    }

}
