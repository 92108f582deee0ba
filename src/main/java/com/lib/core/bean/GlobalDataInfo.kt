/*
 * Holds one mutable, nullable sn string that starts out empty.
 */
package com.lib.core.bean

data class GlobalDataInfo(
        var sn: String? = ""
)
