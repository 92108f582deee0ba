/*
 * Single-method callback that receives a mobile string.
 */
package com.welnonia.fisher.interfaces

interface PayMobileChangedListener {

    fun onPayMobileChanged(mobile: String)

}
