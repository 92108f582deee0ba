/*
 * Downloads a URL into the app's external cache "download" folder, appending to any file already
 * there so an interrupted download can continue. The file name is the given filename, or the MD5
 * hex string of the URL when that is null or empty, so one URL always maps to one local path.
 * download() runs the request in this task's own RxLifeScope and keeps the Job so cancel() can
 * stop it, while each progress update sets downloadStatus.
 */
package com.lib.core.http.download

import android.text.TextUtils
import com.blankj.utilcode.util.EncryptUtils
import com.lib.core.base.BaseApp
import com.rxlife.coroutine.RxLifeScope
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import rxhttp.toAppendDownload
import rxhttp.wrapper.param.RxHttp

class DownloadTask(val downUrl: String, val filename: String? = null) {

    val realFileName: String = if (TextUtils.isEmpty(filename)) {
        EncryptUtils.encryptMD5ToString(downUrl)
    } else {
        filename!!
    }
    internal val parentFile: File = File(
        BaseApp.getInstance().externalCacheDir?.absolutePath + File.separator + "download"
    )
    val localPath: String = "${parentFile.absolutePath}${File.separator}$realFileName"
    var downloadStatus: DownloadStatus = DownloadStatus.IDLE

    private var downloadJob: Job? = null
    private val rxLifeScope = RxLifeScope()

    var progress: Int = 0
        //进度
        set(value) {
            field = value
            // Only a progress of exactly 100 gives COMPLETED; any other value, including 0, marks
            // the task RUNNING.
            downloadStatus =
                if (field == 100) {
                    DownloadStatus.COMPLETED
                } else {
                    DownloadStatus.RUNNING
                }
        }

    init {
        if (!parentFile.exists()) {
            parentFile.mkdirs()
        }
    }

    fun download(success: (String) -> Unit, error: (Throwable) -> Unit) {
        downloadJob = rxLifeScope.launch({
            val retultPath = RxHttp.get(downUrl)
                .setSimpleClient()
                .toAppendDownload(localPath, Dispatchers.Main) {
                    progress = it.progress
                }.await()
            success(retultPath)
        }, {
            changeStatus(DownloadStatus.PAUSE)
            error(it)
        })
    }

    fun cancel() {
        downloadJob?.cancel()
    }

    private fun changeStatus(status: DownloadStatus) {
    }
}
