package com.lib.core.utils

import android.os.Build
import android.text.TextUtils

object BirdRomUtil {
    // 品牌为 Bird 或 BOXINGTONG
    val isBird: Boolean
        get() {
            val brand = Build.BRAND
            return if (TextUtils.isEmpty(brand)) {
                false
            } else brand.equals("Bird", ignoreCase = true) || brand.equals(
                "BOXINGTONG", ignoreCase = true
            )
        }
    //true h12,false hx
    val isBirdH12: Boolean
        get() {
            val brand = Build.BRAND
            return if (TextUtils.isEmpty(brand)) {
                false
            } else brand.equals("BOXINGTONG", ignoreCase = true)
        }

    // true hx
    val isBirdHx: Boolean
        get() {
            val brand = Build.BRAND
            val model = Build.MODEL
            return brand.equals("BOXINGTONG", ignoreCase = true) || brand.equals(
                "Bird", ignoreCase = true
            ) && model.equals(
                "Bird-H7", ignoreCase = true
            ) || brand.equals("Bird", ignoreCase = true) && model.equals(
                "Bird H5", ignoreCase = true
            )
        }
}
