/*
 * Holds the box version in a process-wide var, where -1 means unknown until it is set and
 * resetBoxVersion restores -1. checkVersion passes any non-boxing net but fails an unknown or
 * lower version. isSupportV1105 and isSupportV1106 ignore the net type.
 */
package com.welnonia.main.utils

import com.welnonia.main.app.App
import com.welnonia.main.enums.EBoxVersion

object BoxInfoManager {

    var boxVersion = -1

    /**
     * 非盒子网络，或盒子版本不低于 boxversion 时返回 true
     */
    fun checkVersion(boxversion: EBoxVersion): Boolean {
        if (!App.isBoxingTongNet()) {
            return true
        } else {
            // For example, boxVersion -1 on a boxing net returns false even for the lowest
            // EBoxVersion.
            if (boxVersion == -1) {
                return false
            } else if (boxVersion < boxversion.boxVersion) {
                return false
            }
        }
        return true

    }

    fun resetBoxVersion() {
        boxVersion = -1
    }

    fun isSupportV1105(): Boolean {
        return boxVersion != -1 && boxVersion >= EBoxVersion.D.boxVersion
    }

    fun isSupportV1106(): Boolean {
        return boxVersion != -1 && boxVersion >= EBoxVersion.E.boxVersion
    }
}
