/*
 * Holds one sea area that can be passed between Android components as a Parcelable, plus helpers
 * that build its display label. The label depends on parentType: values 0 and 1 show the name
 * alone, and any other value shows the code, with the name added on a second line when it is not
 * empty. The Parcel constructor reads the fields in the same order that writeToParcel writes them,
 * and CREATOR rebuilds items through that constructor.
 */
package com.welnonia.fisher.bean

import android.os.Parcel
import android.os.Parcelable

data class SeaAreaItemBean(val code:String,val id:Int, val lat:String?,val lon:String?,val name:String,var parentType:Int): Parcelable {
    fun showName(): String {
        return when(parentType){
            0-> name
            1-> name
            else -> {
                if(name.isEmpty()){
                    code
                }else{
                    // For example, code "A12" with name "East" gives "A12\nEast", which shows on
                    // two lines.
                    code+"\n"+name
                }
            }
        }
    }

    /**
     * This is true for exactly the parentType values where showName returns the name alone.
     */
    fun showSingleLine():Boolean{
        return parentType ==0|| parentType==1
    }

    /**
     * The reads must follow the write order in writeToParcel, or the fields get the wrong values;
     * a null code or name throws here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeInt(id)
        parcel.writeString(lat)
        parcel.writeString(lon)
        parcel.writeString(name)
        parcel.writeInt(parentType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SeaAreaItemBean> {
        override fun createFromParcel(parcel: Parcel): SeaAreaItemBean {
            return SeaAreaItemBean(parcel)
        }

        override fun newArray(size: Int): Array<SeaAreaItemBean?> {
            return arrayOfNulls(size)
        }
    }
}
