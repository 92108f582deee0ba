/*
 * Reads the satellite line's remaining flow from the shared satelliteFlow text, parsed as a float.
 * Empty or unparsable text makes both checks return false.
 */
package com.welnonia.main.utils

object FlowUtil {
    //预付费通知时间点 0.01G = 10M
    const val REAL_USER_PREPAID_FLOW_M = 10


    var listener: ClickRechargeListener? = null /*充值监听*/
    var satelliteFlow = "" //卫星线流量


    /**
     * 卫星线流量是否已经用完
     */
    fun isSatelliteFlowPrepaid(): Boolean {
        try {
            if (satelliteFlow.isNotEmpty()) {
                val tempSatelliteFlow = satelliteFlow.toFloat()

                // This is the prepaid window (-10, 0]: the value "-5" is prepaid but not usable,
                // "0" is prepaid, and "-10" is neither.
                return tempSatelliteFlow > -REAL_USER_PREPAID_FLOW_M
                        && tempSatelliteFlow <= 0
            }
        } catch (e: Exception) {
        }
        return false
    }

    fun isSatelliteFlowUsable(): Boolean {
        try {
            if (satelliteFlow.isNotEmpty()) {
                return satelliteFlow.toFloat() > 0
            }
        } catch (e: Exception) {
        }
        return false
    }
}
