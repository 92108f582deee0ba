/*
 * Wraps one OkDownload task that saves a url under the external cache download folder, in a file
 * named by the md5. It forwards the library's callbacks to an optional DownloadListener, passing
 * itself. Completion needs both OkDownload's status and an md5 match of the file, and that check
 * deletes a mismatching file. Progress is a percentage, either pushed through the listener or read
 * on demand from stored breakpoint info.
 */
package com.welnonia.fisher.download

import android.text.TextUtils
import com.welnonia.fisher.App
import com.blankj.utilcode.util.FileUtils
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.SpeedCalculator
import com.liulishuo.okdownload.StatusUtil
import com.liulishuo.okdownload.core.breakpoint.BlockInfo
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.listener.DownloadListener4WithSpeed
import com.liulishuo.okdownload.core.listener.assist.Listener4SpeedAssistExtend
import java.io.File
import java.util.Locale

class OkDownloader(url: String, val md5: String) {

    var parentFile: String =
        App.instance.applicationContext.externalCacheDir.toString() + File.separator + "download"
    /**
     * Computed once at construction, so reassigning parentFile later changes neither filePath nor
     * the task's folder.
     */
    var filePath = parentFile + File.separator + md5
    var task: DownloadTask
    var downloadListener: DownloadListener? = null


    init {
        // The task's file name is the md5, so it matches filePath. Progress callbacks come at most
        // once per second, and setPassIfAlreadyCompleted(false) makes a finished file download
        // again instead of passing at once.
        task = DownloadTask.Builder(url, File(parentFile))
            .setFilename(md5)
            .setMinIntervalMillisCallbackProcess(1000)
            .setPassIfAlreadyCompleted(false)
            .build()
    }

    fun start() {
        // Each call enqueues a fresh callback object with its own totalLength. downloadListener is
        // read at each callback, so replacing it redirects later events.
        task?.enqueue(object : DownloadListener4WithSpeed() {
            var totalLength: Long = 0
            override fun taskStart(task: DownloadTask) {
                downloadListener?.downloadStart(this@OkDownloader)
            }

            override fun connectStart(
                task: DownloadTask,
                blockIndex: Int,
                requestHeaderFields: MutableMap<String, MutableList<String>>
            ) {
                downloadListener?.connectStart(this@OkDownloader)
            }

            override fun connectEnd(
                task: DownloadTask,
                blockIndex: Int,
                responseCode: Int,
                responseHeaderFields: MutableMap<String, MutableList<String>>
            ) {
                downloadListener?.connectEnd(this@OkDownloader, responseCode)
            }

            override fun infoReady(
                task: DownloadTask,
                info: BreakpointInfo,
                fromBreakpoint: Boolean,
                model: Listener4SpeedAssistExtend.Listener4SpeedModel
            ) {
                totalLength = info.totalLength
                downloadListener?.infoReady(this@OkDownloader, totalLength)
            }

            override fun progressBlock(
                task: DownloadTask,
                blockIndex: Int,
                currentBlockOffset: Long,
                blockSpeed: SpeedCalculator
            ) {
            }

            override fun progress(
                task: DownloadTask,
                currentOffset: Long,
                taskSpeed: SpeedCalculator
            ) {
                // Needs totalLength from infoReady. For example, 1,250,000 of 5,000,000 bytes
                // gives 25.0.
                val percent = currentOffset * 100.0 / totalLength
                downloadListener?.progress(this@OkDownloader, percent)
            }

            override fun blockEnd(
                task: DownloadTask,
                blockIndex: Int,
                info: BlockInfo,
                blockSpeed: SpeedCalculator
            ) {
            }

            override fun taskEnd(
                task: DownloadTask,
                cause: EndCause,
                realCause: Exception?,
                taskSpeed: SpeedCalculator
            ) {
                // Only COMPLETED, ERROR and CANCELED reach the listener; other end causes are
                // dropped.
                when (cause) {
                    EndCause.COMPLETED -> {
                        downloadListener?.downloadComplete(this@OkDownloader)
                    }
                    EndCause.ERROR -> {
                        downloadListener?.downloadError(this@OkDownloader, realCause)
                    }
                    EndCause.CANCELED -> {
                        downloadListener?.downloadCancel(this@OkDownloader)
                    }
                    else -> {

                    }
                }
            }
        })
    }

    fun cancel() {
        task?.cancel()
    }

    /**
     * Does exactly what cancel does; neither call deletes the file.
     */
    fun stop() {
        task?.cancel()
    }

    /**
     * Each read hashes the whole file and may delete it, so it is not a cheap check.
     */
    val isCompleted: Boolean get() = StatusUtil.isCompleted(task) && checkFileByMd5()
    /**
     * Only RUNNING counts; PENDING and IDLE do not.
     */
    val isDownloading: Boolean get() = StatusUtil.getStatus(task) == StatusUtil.Status.RUNNING

    private fun checkFileByMd5(): Boolean {
        if (TextUtils.isEmpty(filePath)) return false
        // Compares case-insensitively, so an upper-case md5 still matches the lower-case hash.
        val isSame = md5.lowercase(Locale.getDefault()) == FileUtils.getFileMD5ToString(
            filePath
        ).lowercase(
            Locale.getDefault()
        )
        if (!isSame) {
            delectFile(filePath)
        }
        return isSame
    }

    private fun delectFile(filePath: String) {
        val file = File(filePath)
        if (file.exists()) {
            file.delete()
        }
    }

    val progress: Double
        get() {
            // Returns 0.0 when no breakpoint info exists. Otherwise 300 of 1200 bytes gives 25.0,
            // computed in float and widened to Double.
            val currentInfo = StatusUtil.getCurrentInfo(task) ?: return 0.0
            return (currentInfo.totalOffset * 100.0f / currentInfo.totalLength).toDouble()
        }
}
