/*
 * Holds a member level code, an optional discount coefficient and a coupon count, and turns a base
 * item count into a discounted count and a unit price. getUnitPrice relies on getBobyCount, which
 * scales the base count by vipCoefficient and then rounds up. When parceling, writeToParcel puts a
 * 0/1 presence flag before each nullable field. createFromParcel must read the fields back in
 * exactly that order.
 */
package com.welnonia.fisher.bean

import android.os.Parcel
import android.os.Parcelable
import com.welnonia.fisher.utils.NumberUtils
import com.welnonia.fisher.utils.VIPUtils
import kotlin.math.ceil

data class MemberDiscountInfo(
    var levelCode: Int?,
    var coefficient: Double? = null,
    val oppositionCoupon: Int = 0
) : Parcelable {

    val vipLevel: Int
        get() {
            return VIPUtils.getVipLevel(levelCode)
        }

    val vipCoefficient: Double
        get() {
            return VIPUtils.getOriginCoefficient(coefficient)
        }

    val extraVipCoefficient: String
        get() {
            return VIPUtils.getExtraCoefficient(coefficient).toString()
        }

    /**
     * 获取需要消耗的道具数量
     * @param basicCount 原价扣除道具数量
     */
    fun getBobyCount(basicCount: Int): Int {
        // If vipCoefficient is 0.85, a basicCount of 10 gives 8.5 here.
        val bobyCount = basicCount * 1.0 * vipCoefficient
        // The value passes through NumberUtils formatting and is then rounded up, so 8.5 becomes
        // 9. The !! throws if the formatting returns null.
        return ceil(NumberUtils.getFormatMinDigits(bobyCount.toString())!!.toDouble()).toInt()
    }

    /**
     * 获取道具单价
     * @param price 原价 不含折扣不含优惠券
     * @param basicCount 原价需要购买道具数量
     */
    fun getUnitPrice(price: Double, basicCount: Int): Double {
        val count = getBobyCount(basicCount)
        // Double division: if the count is 0, this returns Infinity or NaN instead of throwing.
        return price / count
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (levelCode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(levelCode!!)
        }
        if (coefficient == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(coefficient!!)
        }
        parcel.writeInt(oppositionCoupon)
    }

    companion object CREATOR : Parcelable.Creator<MemberDiscountInfo> {
        override fun createFromParcel(parcel: Parcel): MemberDiscountInfo {
            // Arguments are evaluated left to right, so each flag is read just before its value,
            // matching the write order.
            return MemberDiscountInfo(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<MemberDiscountInfo?> {
            return arrayOfNulls(size)
        }
    }
}
