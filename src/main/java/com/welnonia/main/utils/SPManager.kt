/*
 * Stores the last box SN and the can-install-app flag in the default SPUtils preferences. A
 * missing SN reads as an empty string, and a missing flag reads as true.
 */
package com.welnonia.main.utils

import com.blankj.utilcode.util.SPUtils

object SPManager {

    private const val KEY_LAST_BOX_SN : String =  "KEY_LAST_BOX_SN"
    private const val KEY_CAN_INSTALL_APP : String =  "KEY_CAN_INSTALL_APP"

    /**
     * 上次连接的斗篷的SN
     */
    fun getLastBoxSN() = SPUtils.getInstance().getString(KEY_LAST_BOX_SN , "")

    fun saveLastBoxSN(sn: String) {
        SPUtils.getInstance().put(KEY_LAST_BOX_SN , sn)
    }

    /**
     * 保存是否可以安装APP
     */
    fun saveCanInstallApp(canInstallApp: Boolean) {
        SPUtils.getInstance().put(KEY_CAN_INSTALL_APP , canInstallApp)
    }

    fun isCanInstallApp(): Boolean {
        return SPUtils.getInstance().getBoolean(KEY_CAN_INSTALL_APP , true)
    }
}
