package com.welnonia.fisher.bean

/**
 * Maps integer sea-area type codes to constants, and falls back to UNKNOWN for any value that has
 * no match.
 */
enum class SeaAreaType(val type:Int){
    UNKNOWN(-1),
    FISHERY(1),//近海
    NEARSHORE(0),//浅海
    FISHING_AREA(2);//渔区

    companion object{
        /**
         * Does a linear scan over the values, so an input of -1 also ends at UNKNOWN.
         */
        fun getSeaAreaType(type:Int):SeaAreaType{
            for (value in values()) {
                if(type==value.type){
                    return value
                }
            }
            return UNKNOWN
        }
    }
}
