/*
 * Carries one hourly forecast record and makes it Parcelable so it can cross Android Parcel
 * boundaries. writeToParcel writes all seventeen fields in constructor order, and
 * CREATOR.createFromParcel reads them back in that same order with matching types. Parcels carry
 * no field names, so any reordering or type change on one side corrupts every later field.
 */
package com.welnonia.fisher.bean

import android.os.Parcel
import android.os.Parcelable

data class FifteenHourlyForecastBean(
    val clo: Int,  //总云量
    val code: Int,   //天气代码 天气图标
    val gust: Double,  //阵风
    val name: String,
    val phs: Int,
    val pre: Double,
    val prsQfe: Double,
    val rhu: Double,  //空气湿度
    val ssrd: Double,
    val tem: Double,  //气温
    val time: Long,    //观测时间
    val uvb: Double,   //紫外线辐射量
    val uvi: Int,   //紫外线强度
    val vis: Double,  //能见度
    val wep: Int,
    val wns: Double,
    val wnsGrd: Int
): Parcelable {

    /**
     * Returns 0 because none of the fields is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Adding a field here needs a matching read at the same position in createFromParcel. The
     * flags argument is ignored.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(clo)
        parcel.writeInt(code)
        parcel.writeDouble(gust)
        parcel.writeString(name)
        parcel.writeInt(phs)
        parcel.writeDouble(pre)
        parcel.writeDouble(prsQfe)
        parcel.writeDouble(rhu)
        parcel.writeDouble(ssrd)
        parcel.writeDouble(tem)
        parcel.writeLong(time)
        parcel.writeDouble(uvb)
        parcel.writeInt(uvi)
        parcel.writeDouble(vis)
        parcel.writeInt(wep)
        parcel.writeDouble(wns)
        parcel.writeInt(wnsGrd)
    }

    /**
     * Named CREATOR so Android's unparceling can find the Creator through the class's static
     * CREATOR field.
     */
    companion object CREATOR : Parcelable.Creator<FifteenHourlyForecastBean> {

        override fun createFromParcel(parcel: Parcel): FifteenHourlyForecastBean {
            // The name is read with !!, so a null string in the parcel throws NullPointerException
            // instead of building a record.
            return FifteenHourlyForecastBean(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readLong(),
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readInt()
            )
        }

        /**
         * Returns an all-null array of the requested size, as the Creator contract expects.
         */
        override fun newArray(size: Int): Array<FifteenHourlyForecastBean?> {
            return arrayOfNulls(size)
        }

    }


}
