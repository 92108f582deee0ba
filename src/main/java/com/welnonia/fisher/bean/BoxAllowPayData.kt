/*
 * Plain data holder wrapping one integer allow value, with no behavior.
 */
package com.welnonia.fisher.bean

data class BoxAllowPayData(
    val allow: Int
)
