/*
 * Downloads a batch of files into one parent folder with OkDownload and reports the outcome once
 * for the whole batch. download pairs each url with the name at the same index and builds one task
 * for each pair. It enqueues all the tasks with one listener. That listener keeps two result lists
 * shared by the end events of every task, and it calls the DownloadCallback when their combined
 * size reaches the task count.
 */
package com.welnonia.main.download.mobilelist

import com.welnonia.main.download.callback.DownloadCallback
import com.welnonia.main.download.callback.DownloadResult
import com.liulishuo.okdownload.DownloadListener
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.cause.ResumeFailedCause

/**
 * OkDownload多文件下载
 */
object MobileListDownload {

    /**
     * 多文件下载
     *
     * @param urls 文件下载url
     * @param names 文件名，用于下载到本地的名字，如：xxx.png
     * @param parentPath 文件的父路径，String类型，用于设置下载文件保存的路径
     * @param downloadCallback 下载结果回调
     */
    fun download(
        urls: List<String>,
        names: List<String>,
        parentPath: String,
        downloadCallback: DownloadCallback
    ) {
        // Urls and names are matched by index, so lists of unequal length are rejected with
        // IllegalArgumentException before any task is built.
        if (urls.size != names.size) {
            throw java.lang.IllegalArgumentException("urls的长度必须与names的长度相等 ")
        }
        val tasks = arrayOfNulls<DownloadTask>(urls.size)
        var i = 0
        // The counter i advances with each url, so names[i] is the file name for that url: urls
        // [a, b] with names [x.png, y.png] save a as x.png and b as y.png.
        for (url in urls) {
            tasks[i] = DownloadTask.Builder(url, parentPath, names[i]).build()
            i++
        }
        DownloadTask.cancel(tasks)
        DownloadTask.enqueue(tasks, object : DownloadListener {
            val downloadSuccessfulList: MutableList<DownloadResult> = ArrayList()
            val downloadErrorList: MutableList<DownloadResult> = ArrayList()
            // Only taskEnd does any work, and the other listener callbacks are left empty.
            override fun taskStart(task: DownloadTask) {

            }

            override fun connectStart(
                task: DownloadTask,
                blockIndex: Int,
                requestHeaderFields: Map<String, List<String>>
            ) {

            }

            override fun connectEnd(
                task: DownloadTask,
                blockIndex: Int,
                responseCode: Int,
                responseHeaderFields: Map<String, List<String>>
            ) {

            }

            override fun fetchStart(task: DownloadTask, blockIndex: Int, contentLength: Long) {

            }

            override fun fetchProgress(task: DownloadTask, blockIndex: Int, increaseBytes: Long) {

            }

            override fun fetchEnd(task: DownloadTask, blockIndex: Int, contentLength: Long) {

            }

            override fun taskEnd(task: DownloadTask, cause: EndCause, realCause: Exception?) {
                // Only EndCause.COMPLETED counts as success, and every other cause goes to the
                // fail list. The message from realCause is passed in but not kept by
                // DownloadResult.
                if (cause == EndCause.COMPLETED) { //下载完成
                    downloadSuccessfulList.add(DownloadResult(task.url, task.file, true))
                } else { //下载失败
                    downloadErrorList.add(
                        DownloadResult(
                            task.url,
                            task.file,
                            false,
                            errorMsg = realCause?.message
                        )
                    )
                }

                // The callback fires when the result count reaches the task count: with three
                // urls, two completed and one failed give 2 + 1 == 3 on the third taskEnd. An
                // empty urls list enqueues no tasks, so taskEnd never runs and the callback is
                // never called.
                if (downloadSuccessfulList.size + downloadErrorList.size == tasks.size) {
                    downloadCallback?.onCallback(downloadSuccessfulList, downloadErrorList)
                }
            }

            override fun connectTrialStart(
                task: DownloadTask,
                requestHeaderFields: Map<String, List<String>>
            ) {

            }

            override fun connectTrialEnd(
                task: DownloadTask,
                responseCode: Int,
                responseHeaderFields: Map<String, List<String>>
            ) {

            }

            override fun downloadFromBeginning(
                task: DownloadTask,
                info: BreakpointInfo,
                cause: ResumeFailedCause
            ) {

            }

            override fun downloadFromBreakpoint(task: DownloadTask, info: BreakpointInfo) {

            }
        })
    }
}
