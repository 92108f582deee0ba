/*
 * Reports whether an alarm was handled; it returns false for every alarm type.
 */
package com.welnonia.main.utils

import com.welnonia.main.enums.UdpAlarmType

object FlowAlertDialogUtil {

    // 不处理任何告警
    fun handleAlert(alarmType: UdpAlarmType): Boolean {
        return false
    }
}
