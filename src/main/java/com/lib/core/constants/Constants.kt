/*
 * Shared integer keys, where TargetType separates IN (1) from OUT (2).
 */
package com.lib.core.constants

/**
 * 通用的一些key
 */
object Constants {

    object TargetType {
        const val IN = 1
        const val OUT = 2
    }
}
