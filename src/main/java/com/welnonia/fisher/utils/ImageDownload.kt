package com.welnonia.fisher.utils

import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.Utils
import com.rxlife.coroutine.RxLifeScope
import rxhttp.toAppendDownload
import rxhttp.wrapper.param.RxHttp
import kotlin.concurrent.thread

object ImageDownload {

    /**
     * An empty URL is ignored and success is never called. success may run on a background thread.
     */
    fun download(url: String, success: (String) -> Unit) {
        if (url.isEmpty()) return
        thread {
            load(url, success)
        }
    }

    /* 下载图片并缓存 */
    @Synchronized
    private fun load(url: String, success: (String) -> Unit) {
        // Hashing the URL gives each URL one stable cache file.
        val imageKey = EncryptUtils.encryptMD5ToString(url)
        val filePath = Utils.getApp().externalCacheDir!!.absolutePath + "/image/" + imageKey
        // @Synchronized serializes this check.
        if (FileUtils.isFileExists(filePath)) {
            success(filePath)
            return
        }
        RxLifeScope().launch {
            RxHttp.get(url).toAppendDownload(filePath) {
                // Reports success only when the download reaches 100 percent.
                if (it.progress == 100) success(filePath)
            }.await()
        }
    }
}
