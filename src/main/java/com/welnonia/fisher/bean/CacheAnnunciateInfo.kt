/*
 * Tracks whether an item with a given id may still be shown: canShow stays true while closeCount
 * is below showTimes, so with the default of 5 it turns false once closeCount reaches 5. The three
 * Ints are parcelled and read back in field order.
 */
package com.welnonia.fisher.bean

import android.os.Parcel
import android.os.Parcelable

data class CacheAnnunciateInfo(var id: Int, var showTimes: Int = 5, var closeCount: Int = 0) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(showTimes)
        dest.writeInt(closeCount)
    }

    fun canShow(): Boolean {
        return closeCount < showTimes
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CacheAnnunciateInfo> = object : Parcelable.Creator<CacheAnnunciateInfo> {
            override fun createFromParcel(source: Parcel): CacheAnnunciateInfo = CacheAnnunciateInfo(
                source.readInt(),
                source.readInt(),
                source.readInt()
            )
            override fun newArray(size: Int): Array<CacheAnnunciateInfo?> = arrayOfNulls(size)
        }
    }
}
