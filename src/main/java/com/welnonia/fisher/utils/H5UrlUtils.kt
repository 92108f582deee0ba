/*
 * Returns one constant map page address from getTyphoonUrl, whatever getEnvType returns.
 */
package com.welnonia.fisher.utils

import com.welnonia.fisher.utils.mmkv.EnvUtils

object H5UrlUtils {
    fun getTyphoonUrl(): String {
        EnvUtils.getEnvType()
        return "http://qrcode.h5site.example/map/map.html"
    }

}
