/*
 * Plain mutable record of a download's URL, file name, progress and status.
 */
package com.lib.core.http.download

data class CacheDownloadInfo(
    var downUrl: String,
    var fileName: String,
    var progress: Int,
    var status: DownloadStatus
)
