/*
 * Defines a download task: config access, start, stop and cancel controls, and queries for
 * progress, state and local file path.
 */
package com.welnonia.main.download

interface IDownloader {
    fun getDownloadConfig(): DownloadConfig?
    fun setDownloadConfig(downloaConfig: DownloadConfig)
    fun start()
    fun stop()
    fun cancel()
    val progress: Double
    fun isDownloading(): Boolean
    fun isPause(): Boolean
    fun isCompleted(): Boolean
    fun getStatus(): EDownloadSataus
    fun getFilePath(): String
}
