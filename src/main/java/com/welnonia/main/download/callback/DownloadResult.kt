package com.welnonia.main.download.callback

import java.io.File

/**
 * 下载结果
 * @param isSuccessful Boolean true为下载成功,false为下载失败
 */
data class DownloadResult(
    var url: String,
    var file: File?,
    var isSuccessful: Boolean
) {
    // errorMsg is accepted but not stored
    constructor(
        url: String,
        file: File?,
        isSuccessful: Boolean,
        errorMsg: String?
    ) : this(url, file, isSuccessful)
}
