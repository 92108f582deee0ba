/*
 * Declares the callback that receives the successful and failed download results.
 */
package com.welnonia.main.download.callback

/**
 * 下载结果回调
 */
interface DownloadCallback {
    fun onCallback(successful:List<DownloadResult>, fail: List<DownloadResult>)
}
