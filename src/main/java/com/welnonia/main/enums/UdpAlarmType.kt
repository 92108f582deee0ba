/*
 * Alarm kinds mapped to message string resources; value isn't stored, and msgId is mutable.
 */
package com.welnonia.main.enums

import com.welnonia.main.R

enum class UdpAlarmType(value:Int, var msgId: Int) {
    UNKNOWN(-1, 0),
    SATELLITE_ALARM(1, R.string.satellite_alarm),
    BSP_ALARM(0, R.string.bsp_alarm),
    SATELLITE_ZERO(2, R.string.satellite_zero),
    BSP_ZERO(3, R.string.bsp_zero)
}
