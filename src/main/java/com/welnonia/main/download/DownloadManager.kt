package com.welnonia.main.download

import android.text.TextUtils
import com.blankj.utilcode.util.FileUtils

object DownloadManager {

    /**
     * Keyed by md5, not url. The tag parameters below are this md5.
     */
    private val map: HashMap<String, OkDownloader> = hashMapOf()

    /**
     * 开启一个下载队列
     */
    fun startDownload(url: String, md5: String, downloadListener: DownloadListener) {
        // An empty url or md5 throws NullPointerException instead of queuing anything.
        if (TextUtils.isEmpty(url)) throw NullPointerException("url must not be null")
        if (TextUtils.isEmpty(md5)) throw NullPointerException("md5 must not be null")
        // A second call with the same md5 reuses the existing downloader, even with another url.
        var downloader = map[md5]
        if (downloader == null) {
            downloader = OkDownloader(url, md5)
            downloader.downloadListener = downloadListener
            map[md5] = downloader
            downloader.start()
        } else {
            // A completed task notifies the new listener at once and a running one is left as it
            // is. One that errored, was cancelled or failed the md5 check starts again for the new
            // listener.
            if (downloader.isCompleted()) {
                downloadListener.downloadComplete(downloader)
            }
            else if (downloader.isDownloading()) {

            } else {
                downloader.downloadListener = downloadListener
                downloader.start()
            }
        }
    }

    /**
     * 删除此下载任务
     */
    fun removeTask(downloader: IDownloader) {
        val downloadConfig = downloader.getDownloadConfig()
        val iterator = map.entries.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            val key = entry.key
            if (downloadConfig == null) {
                throw NullPointerException()
            }
            if ((key == downloadConfig.md5)) {
                iterator.remove()
            }
        }

    }

    /**
     * 停止下载
     */
    fun stopDownload(tag: String) {
        val downloader = map[tag]
        downloader?.stop()
        // Unlike pauseDownload, the entry is dropped, so a later startDownload builds a new
        // downloader.
        map.remove(tag)

    }

    /**
     * 暂停下载
     */
    fun pauseDownload(tag: String) {
        val downloader = map[tag]
        // The entry stays in the map, so reStartDownload can enqueue it again.
        downloader?.cancel()
    }

    /**
     * 重新开启下载
     */
    fun reStartDownload(tag: String) {
        val downloader = map[tag]
        downloader?.start()
    }

    /**
     * 停止所有下载任务
     */
    fun stopAllDownload() {
        for (entry in map.entries) {
            entry.value.cancel()
        }
        map.clear()
    }

    /**
     * 停止所有下载任务并删除已下载的文件
     */
    fun deleteAllDownload() {
        for (entry in map.entries) {
            entry.value.cancel()
            // The file path is md5-named, so this removes exactly this task's file.
            FileUtils.delete(entry.value.filePath)
        }
        map.clear()
    }

    /**
     * 查询任务是否存在
     */
    fun isTaskExists(tag: String): Boolean {
        return map[tag] != null
    }
}
