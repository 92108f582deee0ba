/*
 * Declares a callback that receives successful and failed download results as two lists.
 */
package com.welnonia.fisher.download.callback

interface DownloadCallback{
    fun onCallback(successful: MutableList<DownloadResult>, fail: MutableList<DownloadResult>)
}
