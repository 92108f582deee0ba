/*
 * Holds the package name of the Alipay app for lookups by package.
 */
package com.welnonia.main.constant

object PackageNameConstants {

    const val ZHI_FU_BAO = "com.eg.android.AlipayGphone"

}
