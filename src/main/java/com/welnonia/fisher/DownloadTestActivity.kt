/*
 * A test screen that starts parallel downloads of four fixed file URLs into a folder under the
 * external cache and logs their progress. A button click runs startDownload, which builds one task
 * per list entry, cancels matching earlier tasks and enqueues all four with a single shared
 * listener. Most listener callbacks are left empty; only taskStart, fetchProgress and taskEnd log.
 * fetchProgress asks getProgress for a percentage read from the task's stored breakpoint info.
 */
package com.welnonia.fisher

import android.os.Bundle
import android.util.Log
import android.widget.Button

import androidx.appcompat.app.AppCompatActivity

import com.liulishuo.okdownload.DownloadListener
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.StatusUtil
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.cause.ResumeFailedCause

import me.jessyan.autosize.internal.CancelAdapt

class DownloadTestActivity : AppCompatActivity(), CancelAdapt {

    /**
     * Source URLs, read by index 0 to 3 in startDownload; each index is paired there with its own
     * target file name.
     */
    val list = mutableListOf(
            "https://imtt.dd.qq.com/16891/apk/06AB1F5B0A51BEFD859B2B0D6B9ED9D91.apk?fsname=com.tencent.mobileqq_8.1.0_1232.apk&csr=1bbd",
            "https://imtt.dd.qq.com/16891/apk/C7156DC5B3C8AEFBD61F170B76F3801D1.apk?fsname=com.tencent.qqmusic_9.2.8.5_1065.apk&csr=1bbd",
            "https://imtt.dd.qq.com/16891/apk/E35751FE2A67281389BEE08E06CD3740.apk?fsname=com.tencent.mtt_9.6.1.5190_9615190.apk&csr=1bbd",
            "https://imtt.dd.qq.com/16891/apk/99B0E4180BE4E160FF78B4E22DADA91B.apk?fsname=com.tencent.mm_7.0.6_1460.apk&csr=1bbd"
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_download_test)

        findViewById<Button>(R.id.btn_start_download).setOnClickListener {
            startDownload()
        }
    }

    fun startDownload() {
        // All four files land in one folder under the app's external cache directory, and each
        // task supplies its own file name.
        val dirs = "$externalCacheDir/download"

        val task1 = DownloadTask.Builder(list[0], dirs, "qq.apk").build()
        val task2 = DownloadTask.Builder(list[1], dirs, "qq_music.apk").build()
        val task3 = DownloadTask.Builder(list[2], dirs, "qq_ingent.apk").build()
        val task4 = DownloadTask.Builder(list[3], dirs, "weixin.apk").build()

        // Cancelling first stops any tasks for the same URL and file still running from an earlier
        // click, before the batch is enqueued again.
        DownloadTask.cancel(arrayOf(task1, task2, task3, task4))

        // The enqueued tasks run in the background through the download library, and every one of
        // them reports to the single listener below.
        DownloadTask.enqueue(
                arrayOf(task1, task2, task3, task4), listener
        )
    }

    /**
     * Returns percent done as totalOffset times 100 over totalLength, or 0.0 when no breakpoint
     * info exists yet; for example 512 of 2048 bytes gives 25.0.
     */
    fun getProgress(task: DownloadTask): Double {
        val breakPointInfo = StatusUtil.getCurrentInfo(task)
        return if (breakPointInfo != null) {
            val c = (breakPointInfo.totalOffset * 100.00f / breakPointInfo.totalLength).toDouble()
            c
        } else {
            0.00
        }
    }


    private val listener = object : DownloadListener {
        override fun connectTrialEnd(task: DownloadTask, responseCode: Int, responseHeaderFields: MutableMap<String, MutableList<String>>) {
        }

        override fun downloadFromBeginning(task: DownloadTask, info: BreakpointInfo, cause: ResumeFailedCause) {
        }

        override fun connectTrialStart(task: DownloadTask, requestHeaderFields: MutableMap<String, MutableList<String>>) {
        }

        override fun taskEnd(task: DownloadTask, cause: EndCause, realCause: Exception?) {
            Log.e("debug", "download taskEnd ${task.filename} status=${StatusUtil.getStatus(task)}")
            Log.e("debug", "download taskEnd ${task.filename} cause=$cause  e:${realCause?.message}")
        }

        override fun connectStart(task: DownloadTask, blockIndex: Int, requestHeaderFields: MutableMap<String, MutableList<String>>) {
        }

        override fun taskStart(task: DownloadTask) {
            Log.e("debug", "download taskStart")
        }

        override fun fetchStart(task: DownloadTask, blockIndex: Int, contentLength: Long) {
        }

        override fun downloadFromBreakpoint(task: DownloadTask, info: BreakpointInfo) {
        }

        override fun fetchEnd(task: DownloadTask, blockIndex: Int, contentLength: Long) {
        }

        override fun connectEnd(task: DownloadTask, blockIndex: Int, responseCode: Int, responseHeaderFields: MutableMap<String, MutableList<String>>) {
        }

        override fun fetchProgress(task: DownloadTask, blockIndex: Int, increaseBytes: Long) {
            // Called repeatedly as bytes arrive for each block, so the log shows the whole task's
            // percentage many times over.
            val progress = getProgress(task)
            // A finished task logs a completion message instead of a percentage.
            if (StatusUtil.isCompleted(task)) {
                Log.e("debug", "download fetchProgress ${task.filename}  下载完成")
            } else {
                Log.e("debug", "download fetchProgress ${task.filename} "  + " progress=$progress")
            }
        }
    }
}
