/*
 * Reads the device brand and model from Build to tell the Bird device families apart, comparing
 * case-insensitively.
 */
package com.lib.core.utils

import android.os.Build
import android.text.TextUtils

object BirdRomUtil {
    // 品牌为 Bird 或 BOXINGTONG
    fun isBird(): Boolean {
            val brand = Build.BRAND
            return if (TextUtils.isEmpty(brand)) {
                false
            } else brand.equals("Bird", ignoreCase = true) || brand.equals(
                "BOXINGTONG", ignoreCase = true
            )
        }
    //true h12,false hx
    fun isBirdH12(): Boolean {
            val brand = Build.BRAND
            return if (TextUtils.isEmpty(brand)) {
                false
            } else brand.equals("BOXINGTONG", ignoreCase = true)
        }

    // true hx
    fun isBirdHx(): Boolean {
            val brand = Build.BRAND
            val model = Build.MODEL
            // Because && binds tighter than ||, any BOXINGTONG brand returns true regardless of
            // model, while Bird returns true only for models Bird-H7 or Bird H5.
            return brand.equals("BOXINGTONG", ignoreCase = true) || brand.equals(
                "Bird", ignoreCase = true
            ) && model.equals(
                "Bird-H7", ignoreCase = true
            ) || brand.equals("Bird", ignoreCase = true) && model.equals(
                "Bird H5", ignoreCase = true
            )
        }
}
