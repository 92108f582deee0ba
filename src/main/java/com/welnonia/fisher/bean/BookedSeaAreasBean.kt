/*
 * Carries a sea area's code, latitude, longitude, name and four nullable integer tags across
 * Android Parcels. writeToParcel writes the four strings first, then each Int as a presence flag
 * plus value. CREATOR.createFromParcel must read them back in exactly that order, so adding or
 * reordering a field means changing both sides together.
 */
package com.welnonia.fisher.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * The defaults (useType 1, id -1, index 0) apply only when the constructor is called without those
 * arguments; a parcelled null comes back as null.
 */
data class BookedSeaAreasBean(val code: String?,
                              val lat: String?,
                              val lon: String?,
                              var name: String?,
                              val useType: Int? = 1,
                              var id: Int? = -1,
                              var index: Int? = 0,
                              val type: Int?) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(lat)
        parcel.writeString(lon)
        parcel.writeString(name)

        // nullable ints are written as a presence flag followed by the value
        if (useType == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(useType!!)
        }
        if (id == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(id!!)
        }
        if (index == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(index!!)
        }
        if (type == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(type!!)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BookedSeaAreasBean> {
        override fun createFromParcel(parcel: Parcel): BookedSeaAreasBean {
            // Arguments are evaluated left to right, so each flag read is immediately followed by
            // its value read only when the flag is nonzero. For example, flag 0 for id gives null,
            // and the next readInt is index's flag.
            return BookedSeaAreasBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<BookedSeaAreasBean?> {
            return arrayOfNulls(size)
        }
    }
}
