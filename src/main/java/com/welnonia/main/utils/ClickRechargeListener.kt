/*
 * A callback with a single no-argument onClick method.
 */
package com.welnonia.main.utils

interface ClickRechargeListener {
    fun onClick()
}
