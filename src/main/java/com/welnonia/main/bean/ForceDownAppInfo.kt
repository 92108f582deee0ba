/*
 * Bundles nullable app download entries with a nullable config, both null by default.
 */
package com.welnonia.main.bean

data class ForceDownAppInfo(
    val appList:List<AppDownloadInfo>? = null,
    val config: ForceDownAppConfig? = null
)
