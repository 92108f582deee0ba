/*
 * Starts a download by URL and MD5 through DownloadTask and logs success or failure. It also holds
 * running and waiting task lists, a count constant of 4 and a duplicate check by filename.
 */
package com.lib.core.http.download

import android.util.Log

object DownLoadManager {

    private val runningTasks = mutableListOf<DownloadTask>()
    private val waitTasks = mutableListOf<DownloadTask>()

    const val DOWNLOADING_MAX_COUNT = 4

    fun load(downUrl: String, fileMd5 : String) {
        DownloadTask(downUrl,fileMd5).let {
            it.download({file->
                Log.e("debug","download：下载成功："+file)
            },{throwable ->
                Log.e("debug","download：下载失败："+throwable.message)
            })
        }
    }

    /**
     * Scans the whole list and returns true if any task has the same filename as the given one.
     */
    private fun isContains(task: DownloadTask, tasks: List<DownloadTask>): Boolean {
        var isContains = false
        tasks.forEach { t ->
            if (t.filename == task.filename) {
                isContains = true
            }
        }
        return isContains
    }

}
