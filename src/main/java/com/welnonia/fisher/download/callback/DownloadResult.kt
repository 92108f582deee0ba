package com.welnonia.fisher.download.callback

import java.io.File

/**
 * Only url, file and isSuccessful take part in equals and hashCode.
 */
data class DownloadResult(var url: String,var file: File?, var isSuccessful: Boolean) {

    // errorMsg is accepted but not kept
    constructor(url: String, file: File?, isSuccessful: Boolean, errorMsg: String?) : this(url, file, isSuccessful)
}
