/*
 * Room row in table cache_message, keyed by msgId and holding an expiry timestamp. It is also
 * Parcelable, and it writes msgId then expireTime in the same order the Parcel constructor reads
 * them back.
 */
package com.welnonia.lib.push.db

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "cache_message")
data class CacheMessage(
    @PrimaryKey
    var msgId: String,
    var expireTime: Long// 过期时间
) : Parcelable {
    /**
     * readString()!! throws if the parcel holds a null string at this position.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(msgId)
        parcel.writeLong(expireTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcelable requires the companion to be named CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<CacheMessage> {
        override fun createFromParcel(parcel: Parcel): CacheMessage {
            return CacheMessage(parcel)
        }

        override fun newArray(size: Int): Array<CacheMessage?> {
            return arrayOfNulls(size)
        }
    }
}
