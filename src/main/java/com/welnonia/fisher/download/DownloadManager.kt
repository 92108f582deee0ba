package com.welnonia.fisher.download

import android.text.TextUtils
import com.blankj.utilcode.util.FileUtils
import java.util.HashMap

/**
 * Holds one downloader per md5; the md5 is the tag every other method takes.
 */
object DownloadManager {
    private val map: HashMap<String, OkDownloader> = HashMap()
    /**
     * Empty url or md5 throws. For an existing entry, a finished file reports completion to the
     * new listener at once, a running task is left alone, and one that errored, was cancelled or
     * failed the md5 check starts again for the new listener.
     */
    fun startDownload(url: String, md5: String, downloadListener: DownloadListener) {
        if (TextUtils.isEmpty(url)) {
            throw NullPointerException("url must not be null")
        }
        if (TextUtils.isEmpty(md5)) {
            throw NullPointerException("md5 must not be null")
        }
        val iDownloader = map[md5]
        if (iDownloader == null) {
            val okDownloader = OkDownloader(url, md5)
            okDownloader.downloadListener = downloadListener
            map[md5] = okDownloader
            okDownloader.start()
        } else {
            if (iDownloader.isCompleted) {
                downloadListener.downloadComplete(iDownloader)
                return
            }
            if (iDownloader.isDownloading) {
                return
            }
            iDownloader.downloadListener = downloadListener
            iDownloader.start()
        }
    }

    /**
     * The config is dereferenced for each key, so it must be non-null whenever the map has
     * entries.
     */
    fun removeTask(downloader: IDownloader) {
        val downloadConfig = downloader.downloadConfig
        // Remove through the iterator so the map can be modified while iterating
        val iterator = map.entries.iterator()
        while (iterator.hasNext()) {
            val key = iterator.next().key
            if (key == downloadConfig!!.md5) {
                iterator.remove()
            }
        }
    }

    fun stopDownload(tag: String) {
        val iDownloader = map[tag]
        iDownloader?.stop()
        map.remove(tag)
    }


    /**
     * Unlike stopDownload, the entry is kept, so isTaskExists stays true and reStartDownload can
     * enqueue it again.
     */
    fun pauseDownload(tag: String) {
        val iDownloader = map[tag]
        iDownloader?.cancel()
    }

    fun reStartDownload(tag: String) {
        val iDownloader = map[tag]
        iDownloader?.start()
    }

    fun stopAllDownload() {
        for ((_, value) in map) {
            value.cancel()
        }
        map.clear()
    }

    /**
     * Each task is cancelled before its file is deleted.
     */
    fun deleteAllDownload() {
        for ((_, value) in map) {
            value.cancel()
            FileUtils.delete(value.filePath)
        }
        map.clear()
    }

    fun isTaskExists(tag: String): Boolean {
        val iDownloader = map[tag]
        return iDownloader != null
    }
}
