/*
 * Downloads an image once into the external cache's image folder, naming the file by the MD5 of
 * its URL. Concurrent requests for the same URL are queued in pending under the object's monitor
 * and all get the final path. A request whose file already exists gets that path at once.
 */
package com.welnonia.fisher.utils

import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.Utils
import com.rxlife.coroutine.RxLifeScope
import rxhttp.toAppendDownload
import rxhttp.wrapper.param.RxHttp
import java.io.File
import kotlin.concurrent.thread

object ImageDownload {

    /**
     * Guarded by the ImageDownload monitor, both in load and in the finally block.
     */
    private val pending = HashMap<String, MutableList<(String) -> Unit>>()

    fun download(url: String, success: (String) -> Unit) {
        if (url.isEmpty()) return
        thread {
            load(url, success)
        }
    }

    /* 下载图片并缓存 */
    @Synchronized
    private fun load(url: String, success: (String) -> Unit) {
        val imageKey = EncryptUtils.encryptMD5ToString(url)
        val filePath = Utils.getApp().externalCacheDir!!.absolutePath + "/image/" + imageKey
        if (FileUtils.isFileExists(filePath)) {
            success(filePath)
            return
        }
        // A download for this key is already running, so this callback just waits for it.
        pending[imageKey]?.let {
            it.add(success)
            return
        }
        pending[imageKey] = mutableListOf(success)
        RxLifeScope().launch {
            val tempPath = "$filePath.tmp"
            var done = false
            try {
                RxHttp.get(url).toAppendDownload(tempPath).await()
                // Reports success only when the whole download has been moved into place.
                done = File(tempPath).renameTo(File(filePath))
            } finally {
                // Removing the entry lets a later request start a new download. If the download or
                // rename fails, the queued callbacks are dropped and never called.
                val callbacks = synchronized(this@ImageDownload) { pending.remove(imageKey) }
                if (done) callbacks?.forEach { it(filePath) }
            }
        }
    }
}
