/*
 * Integer codes that identify push message kinds, grouped in ranges: 0, 1000–1005, 2000,
 * 3000–3002, 3100 and 3110. Every value is distinct, so a new code needs an unused number.
 */
package com.welnonia.fisher.push

object PushConstants {
    const val CODE_NEW_INTENT_TYPE = 0
    const val CODE_USER_BOBY_NOT_ENOUGH = 1000
    const val CODE_NETWORK_CLOSE = 1001
    const val CODE_VOLT_EXCEPTION = 1002
    const val CODE_DEVICE_BIND = 1003
    const val CODE_MAX_CONNECTED = 1004
    const val CODE_UPDATE_PWD = 1005
    const val CODE_OPEN_HG_VIDEO = 2000
    const val CODE_H5 = 3000
    const val CODE_NETWORK_EXCEPTION = 3001
    const val CODE_LOGIN_AGAIN = 3002

    /**
     * 会员等级变化
     */
    const val MEMBER_VIP_LEVEL_CHANGED = 3100

    /**
     * 菜单隐藏
     */
    const val MENU_ITEM_HIDDEN = 3110
}
