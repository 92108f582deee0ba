/*
 * Declares a downloader contract of start, cancel and stop calls, with status, file path, progress
 * and config.
 */
package com.welnonia.fisher.download

/**
 * 资源下载器
 * 1.开始下载
 * 2.取消下载
 * 3.暂停下载
 */
interface IDownloader {
    fun start()
    fun cancel()
    fun stop()
    var downloadConfig: DownloadConfig?
    val status: EDownloadSataus
    val filePath: String
    fun isDownloading(): Boolean
    fun isPause(): Boolean
    fun isCompleted(): Boolean
    val progress: Double
}
