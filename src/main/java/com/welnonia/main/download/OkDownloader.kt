/*
 * Wraps one OkDownload task that fetches a url into a download folder under the external cache
 * dir, naming the file after the expected md5. start() enqueues the task with a listener that
 * turns the library's callbacks into calls on downloadListener, which callers may replace before
 * each start. A download counts as completed only when OkDownload reports it done and the file's
 * hash equals md5, and a file that fails the hash is deleted. progress can also be polled from the
 * task's stored info, apart from the callbacks.
 */
package com.welnonia.main.download

import android.text.TextUtils
import com.welnonia.main.app.App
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

class OkDownloader(url: String, val md5: String) {

    var parentFile: String
    var filePath: String
    var task: DownloadTask
    var downloadListener: DownloadListener? = null

    init {
        parentFile = App.instance.applicationContext.externalCacheDir.toString() + File.separator + "download"
        // This must match the builder below, which writes into parentFile under the md5 file name.
        filePath = parentFile + File.separator + md5
        task = DownloadTask.Builder(url, File(parentFile))
            .setFilename(md5)
            // the minimal interval millisecond for callback progress
            .setMinIntervalMillisCallbackProcess(1000)
            // re-download even if already completed in history
            .setPassIfAlreadyCompleted(false)
            .build()
    }

    /**
     * Each call enqueues the same task with a fresh listener object, so totalLength begins at 0
     * again on every run.
     */
    fun start() {
        task?.enqueue(object : DownloadListener4WithSpeed() {
            // Filled by infoReady and used by progress to turn a byte offset into a percentage.
            private var totalLength: Long = 0

            override fun taskStart(task: DownloadTask) {
                downloadListener?.downloadStart(this@OkDownloader)

            }

            override fun connectStart(task: DownloadTask, blockIndex: Int, requestHeaderFields: MutableMap<String, MutableList<String>>) {
                downloadListener?.connectStart(this@OkDownloader)
            }

            override fun connectEnd(task: DownloadTask, blockIndex: Int, responseCode: Int, responseHeaderFields: MutableMap<String, MutableList<String>>) {
                downloadListener?.connectEnd(this@OkDownloader, responseCode)
            }

            override fun infoReady(task: DownloadTask, info: BreakpointInfo, fromBreakpoint: Boolean, model: Listener4SpeedAssistExtend.Listener4SpeedModel) {
                totalLength = info.totalLength
                downloadListener?.infoReady(this@OkDownloader, totalLength)
            }

            override fun progressBlock(task: DownloadTask, blockIndex: Int, currentBlockOffset: Long, blockSpeed: SpeedCalculator) {
            }

            override fun progress(task: DownloadTask, currentOffset: Long, taskSpeed: SpeedCalculator) {
                // Gives a percentage from 0 to 100. For example, 2,500,000 of 10,000,000 bytes
                // gives 25.0, computed in Float and then widened to Double.
                val progress = currentOffset * 100.0f / totalLength.toFloat()
                downloadListener?.progress(this@OkDownloader, progress.toDouble())
            }

            override fun blockEnd(task: DownloadTask, blockIndex: Int, info: BlockInfo, blockSpeed: SpeedCalculator) {
            }

            // Only the COMPLETED, ERROR and CANCELED causes reach downloadListener, and any other
            // cause produces no call.
            override fun taskEnd(task: DownloadTask, cause: EndCause, e: Exception?, taskSpeed: SpeedCalculator) {
                when (cause) {
                    EndCause.COMPLETED -> downloadListener?.downloadComplete(this@OkDownloader)
                    EndCause.ERROR -> downloadListener?.downloadError(this@OkDownloader, e)
                    EndCause.CANCELED -> downloadListener?.downloadCancel(this@OkDownloader)
                    else -> {
                    }
                }
            }
        })
    }

    fun cancel() {
        task?.cancel()
    }

    fun stop() {
        task?.cancel()
    }

    fun isCompleted(): Boolean {
        // The file is hashed again on every call. If the hash does not match, the file is deleted
        // as a side effect, so DownloadManager.startDownload then treats the task as not completed
        // and starts it again.
        return StatusUtil.isCompleted(task) && checkFileByMd5()
    }

    fun isDownloading(): Boolean {
        // Only the RUNNING status counts, so a task that is pending or idle returns false.
        return StatusUtil.getStatus(task) == StatusUtil.Status.RUNNING
    }

    private fun checkFileByMd5(): Boolean {
        if (TextUtils.isEmpty(filePath)) return false
        // Both sides are lowercased so that an expected md5 written in uppercase hex still matches
        // the string from FileUtils.
        val genMd5 = md5.toLowerCase()
        val checkMd5 = FileUtils.getFileMD5ToString(filePath).toLowerCase()
        val result = genMd5 == checkMd5
        if (!result) {
            //md5校验不通过-删除此文件
            delectFile(filePath)
        }
        return result
    }

    /**
     * 删除文件
     */
    private fun delectFile(filePath: String) {
        val file = File(filePath)
        if (file.exists()) {
            file.delete()
        }
    }

    /**
     * Reads the task's stored breakpoint info rather than the callbacks, and gives 0.0 when the
     * library has no info for the task.
     */
    val progress: Double
        get() = StatusUtil.getCurrentInfo(task)?.run {
            (this.totalOffset * 100.0f / this.totalLength).toDouble()
        } ?: 0.0
}
