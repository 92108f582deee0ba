/*
 * Supplies a player id; getUid always returns the fixed value -1.
 */
package com.welnonia.main.utils

/**
 * 获取玩家id
 */
object UserUtil {

    fun getUid(): Int {
        return -1
    }
}
