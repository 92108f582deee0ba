/*
 * Saves and restores the last IMSI and the last app environment through SPUtil. The environment is
 * stored as its integer type, reads as Env.RELEASE.type when nothing is saved, and is turned back
 * into an Env by getEnvByType.
 */
package com.welnonia.main.utils

import com.welnonia.main.enums.Env
import com.welnonia.main.enums.getEnvByType

object DevicesManager {

    /**
     * 获取上一次连接的IMSI
     */
    fun getLastImsi(): String {
        return SPUtil.getInstance().getString("imsi")
    }

    /**
     * 保存IMSI
     */
    fun saveImsi(lastImsi: String) {
        SPUtil.getInstance().put("imsi", lastImsi)
    }

    /**
     * 获取上一次APP版本环境
     */
    fun getLastEnv(): Env {
        return getEnvByType(
                SPUtil.getInstance().getInt("KEY_ENV", Env.RELEASE.type)
        )
    }

    /**
     * 保存APP版本环境
     */
    fun saveLastEnv(env: Env) {
        SPUtil.getInstance().put("KEY_ENV", env.type)
    }
}
