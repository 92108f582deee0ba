/*
 * Holds a sea-area list entry with nullable fields, and formats its temperature range and display
 * name for showing.
 */
package com.welnonia.fisher.bean

import android.text.TextUtils

data class SeaAreaListBean(
    val code: String? = "",
    var id: Int? =-1,
    val lat: Double? = 0.0,
    val lon: Double? = 0.0,
    val name: String? = "",
    val type: Int? = -1,
    val highTem:Int?,
    val lowTem:Int?,
    val useType:Int?,//0:定位区域
    val wep:Int?,
    var isEditing:Boolean = false
) {
    fun getTemp():String{
        // For example, lowTem 12 and highTem 20 give "12-20°"; if either value is null, the result
        // is empty.
        return if(lowTem!=null && highTem !=null) "${lowTem}-${highTem}°" else ""
    }

    fun isLocationSeaArea():Boolean{
        return useType==0
    }

    fun seaAreaName(): String {
        // With a name, the result is "A12 East"; without one, it is only the code.
        return if(type==2){ // 渔区
            if(!TextUtils.isEmpty(name)){
                "$code $name"
            }else{
                code.toString()
            }
        }else{
            name?:""
        }
    }
}
