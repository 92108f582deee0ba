/*
 * Fills a header map with client fields (system, version name, MAC address, app id, brand-model)
 * and replaces its contents with the signed map from SignSeaPhoneUtil.productParamsSign.
 * BIRD-PACKAGE is added afterwards, so it is never passed to the signer.
 */
package com.welnonia.fisher.http

import com.welnonia.fisher.utils.MacAddressUtils
import com.welnonia.fisher.utils.SignSeaPhoneUtil
import com.blankj.utilcode.util.AppUtils

object SeaPhoneHeader {

    fun buildHeader(map: MutableMap<String, String>) {
        map["bird-system"] = "android"
        val versionName = AppUtils.getAppVersionName()
        map["bird-version-name"] = versionName
        val macAddress = MacAddressUtils.getMacAddress()
        map["bird-mac-address"] = macAddress
        map["bird-appid"] = "YOUR_BIRD_APP_ID"
        val brand = "${android.os.Build.BRAND}-${android.os.Build.MODEL}"
        map["bird-brand"] = brand
        val signedHeaderMap = SignSeaPhoneUtil.productParamsSign(map)
        map.clear()
        signedHeaderMap.forEach { (key, value) ->
            map[key] = value
        }

        map["BIRD-PACKAGE"] = "com.welnonia.fisher"
    }
}
