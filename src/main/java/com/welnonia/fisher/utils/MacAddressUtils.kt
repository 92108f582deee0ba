/*
 * Keeps a cached MAC address and resolves it from the device first. On a BXT network with no
 * device MAC, it asks the server for the box MAC instead. The callback gets a success flag and
 * either the address or a failure text.
 */
package com.welnonia.fisher.utils

import android.text.TextUtils
import com.welnonia.fisher.data.AppRepository
import com.blankj.utilcode.util.DeviceUtils
import com.lib.core.base.BaseApp
import com.rxlife.coroutine.RxLifeScope

object MacAddressUtils {
    /**
     * Read once at object creation; after a failed box lookup it holds "".
     */
    private var macAddress = DeviceUtils.getMacAddress()

    fun getMacAddress() = macAddress

    fun getBoxMacAddress(callback: ((Boolean, String) -> Unit) ? = null) {
        val isNetEmpty = TextUtils.isEmpty(DeviceUtils.getMacAddress())
        if (!isNetEmpty) {
            macAddress = DeviceUtils.getMacAddress()
            callback?.invoke(true, macAddress)
        } else {
            // Off BXT the device value is reported with success true even though it was just found
            // empty.
            if (!BaseApp.isBXTNet()) {
                macAddress = DeviceUtils.getMacAddress()
                callback?.invoke(true, macAddress)
            } else {
                // This branch calls back asynchronously after the request, unlike the others.
                RxLifeScope().launch({
                    val boxMac = AppRepository.getBoxMacAddress()
                    if (DeviceUtil.isValidMACAddress(boxMac)) {
                        macAddress = boxMac
                        callback?.invoke(true, boxMac)
                    }  else {
                        macAddress = ""
                        // On failure the second argument is the raw server value or error message,
                        // not an address.
                        callback?.invoke(false, boxMac)
                    }
                }, onError = {
                    macAddress = ""
                    callback?.invoke(false, it.message?:"")
                })
            }
        }
    }

}
