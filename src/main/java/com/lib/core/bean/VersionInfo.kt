/*
 * Holds update metadata for a version record and lets it pass between Android components as a
 * Parcelable. writeToParcel writes all fifteen fields in constructor order, and CREATOR rebuilds
 * the object by reading them back in that same order, so both lists must change together. The two
 * Int flags are read as booleans through helper methods.
 */
package com.lib.core.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * describe: version info
 */
data class VersionInfo(
    var createId: String? = "",
    var create_time: String? = "",
    var depict: String? = "",
    var id: String? = "",
    var isForce: Int = 0,
    var isUpdate: Int = 0,
    var md5: String? = null,
    var name: String? = "",
    var resPath: String? = "",
    var size: String? = "",
    var type: String? = "",
    var updateId: String? = "",
    var updateTime: String? = "",
    var ver: String? = "",
    var version: String? = ""
) : Parcelable {


    /**
     * Only the value 1 counts as true; 0, 2 or any other number gives false.
     */
    fun isForce_2(): Boolean {
        return isForce ==1
    }

    fun isUpdate_2(): Boolean {
        return isUpdate ==1
    }

    /**
     * Returns 0, so no special content such as file descriptors is reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(createId)
        parcel.writeString(create_time)
        parcel.writeString(depict)
        parcel.writeString(id)
        // These two ints sit fifth and sixth, so createFromParcel must call readInt at those same
        // positions or every later field is read wrongly.
        parcel.writeInt(isForce)
        parcel.writeInt(isUpdate)
        parcel.writeString(md5)
        parcel.writeString(name)
        parcel.writeString(resPath)
        parcel.writeString(size)
        parcel.writeString(type)
        parcel.writeString(updateId)
        parcel.writeString(updateTime)
        parcel.writeString(ver)
        parcel.writeString(version)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VersionInfo> = object : Parcelable.Creator<VersionInfo> {
            override fun createFromParcel(`in`: Parcel): VersionInfo {
                return VersionInfo(
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readInt(),
                    `in`.readInt(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString()
                )
            }

            // Every slot starts as null for the caller to fill.
            override fun newArray(size: Int): Array<VersionInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
