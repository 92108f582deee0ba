/*
 * Drives a per-app download button from the status held in an AppDownloadInfo. actionBtnClick maps
 * the current status to download, install, open, pause or resume. getAppStatus and
 * getDownloadStatus derive the status from the installed package and the okdownload task state,
 * and handleDownloadEvent and handleAppInstallEvent update it as download and package events
 * arrive. Downloads are keyed by md5, which links an AppDownloadInfo to its OkDownloader and
 * DownloadManager task. Status, filePath and progress are written into the passed info in place.
 */
package com.welnonia.main.utils

import android.content.Context
import android.util.Log

import androidx.appcompat.app.AlertDialog

import com.welnonia.main.app.App
import com.welnonia.main.bean.AppDownloadInfo
import com.welnonia.main.download.DownloadManager
import com.welnonia.main.download.EDownloadSataus
import com.welnonia.main.download.OkDownloader
import com.welnonia.fisher.download.DownloadAppService
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.NetworkUtils
import com.lib.core.utils.AppUtil
import com.liulishuo.okdownload.StatusUtil

import java.io.File

object AppDownloadUtil {

    fun actionBtnClick(context: Context, appDownloadInfo: AppDownloadInfo) {
        // A null status is treated as DOWNLOAD, so a fresh item starts a download when clicked.
        if (appDownloadInfo.downloadStatus == null) appDownloadInfo.downloadStatus = EDownloadSataus.DOWNLOAD

        when (appDownloadInfo.downloadStatus) {
            EDownloadSataus.DOWNLOAD, EDownloadSataus.UPDATE -> {
                dialogOf4G(context, appDownloadInfo)
            }
            EDownloadSataus.INSTALL -> {
                AppUtil.installApp(appDownloadInfo.filePath)
            }
            EDownloadSataus.OPEN -> {
                Util.openApp(appDownloadInfo.scheme, appDownloadInfo.packageName)
            }
            EDownloadSataus.PAUSE -> {
                // A paused task is resumed if DownloadManager still holds it under this md5;
                // otherwise a new download is started through the service.
                if (DownloadManager.isTaskExists(appDownloadInfo.md5)) {
                    DownloadManager.reStartDownload(appDownloadInfo.md5)
                } else {
                    startDownload(appDownloadInfo)
                }
            }
            EDownloadSataus.DOWNLOADING -> {
                // Clicking while downloading pauses, so the same button toggles between
                // DOWNLOADING and PAUSE.
                DownloadManager.pauseDownload(appDownloadInfo.md5)
            }
            else -> {
            }
        }
    }

    /**
     * Asks for confirmation only on a 4G connection and starts at once on any other network.
     * Cancelling the dialog leaves the status unchanged.
     */
    private fun dialogOf4G(context: Context, appDownloadInfo: AppDownloadInfo) {
        if (NetworkUtils.is4G()) {
            AlertDialog.Builder(context)
                    .setMessage("当前在运营商网络下，是否确定下载")
                    .setNegativeButton("取消") { dialog, which ->
                        dialog.dismiss()
                    }
                    .setPositiveButton("确定") { dialog, which ->
                        dialog.dismiss()
                        startDownload(appDownloadInfo)
                    }
                    .create()
                    .show()
        } else {
            startDownload(appDownloadInfo)
        }
    }

    /**
     * 开始下载
     */
    fun startDownload(appDownloadInfo: AppDownloadInfo) {
        // The download runs in DownloadAppService, which is started with the application instance
        // rather than a caller's context.
        DownloadAppService.startService(App.getInstance(), appDownloadInfo.resPath, appDownloadInfo.md5)
    }

    /**
     * 处理下载事件
     */
    fun handleDownloadEvent(downloader: OkDownloader, downloadSataus: EDownloadSataus, percent: Double, appDownloadInfo: AppDownloadInfo): Boolean {
        // Events for another md5 are ignored and return false, so a caller can pass each event to
        // every item and act only on a true result.
        if (downloader.md5 != appDownloadInfo.md5) return false

        appDownloadInfo.downloadStatus = downloadSataus
        appDownloadInfo.filePath = downloader.filePath
        if (downloadSataus == EDownloadSataus.DOWNLOADING) {
            // Progress changes only on DOWNLOADING events; other statuses keep the last percent.
            appDownloadInfo.progress = percent
        }
        if (downloadSataus == EDownloadSataus.ERROR) {
            // ERROR is not kept as a status. It falls back to UPDATE if the package is installed
            // and to DOWNLOAD otherwise, so the button offers a retry.
            appDownloadInfo.downloadStatus = if (AppUtils.isAppInstalled(appDownloadInfo.packageName)) EDownloadSataus.UPDATE else EDownloadSataus.DOWNLOAD
        }
        return true
    }

    fun handleAppInstallEvent(isRemove: Boolean, appDownloadInfo: AppDownloadInfo) {
        // Any task for this md5 is stopped before the status is recomputed.
        DownloadManager.stopDownload(appDownloadInfo.md5)

        // A removal resets the status to DOWNLOAD. An install gives UPDATE when
        // AppUtil.checkUpdate reports one for versionCode, and OPEN otherwise.
        if (isRemove) appDownloadInfo.downloadStatus = EDownloadSataus.DOWNLOAD
        else
            appDownloadInfo.downloadStatus = if (AppUtil.checkUpdate(appDownloadInfo.versionCode, appDownloadInfo.packageName)) EDownloadSataus.UPDATE else EDownloadSataus.OPEN
    }

    fun getAppStatus(appDownloadInfo: AppDownloadInfo) {
        Log.i("getAppStatus", "getAppStatus:$appDownloadInfo");
        val appInfo = AppUtils.getAppInfo(appDownloadInfo.packageName)
        // If the app is not installed, the status comes from the download state alone. If it is
        // installed and up to date, the status is OPEN. If it is installed and an update exists,
        // the download state is used again, since an update download may already be running or
        // finished.
        if (appInfo == null) {
            val downloader = OkDownloader(appDownloadInfo.resPath, appDownloadInfo.md5)
            val downloadStatus = getDownloadStatus(appDownloadInfo.packageName, downloader)
            appDownloadInfo.downloadStatus = downloadStatus
            appDownloadInfo.filePath = downloader.filePath
            if (downloadStatus == EDownloadSataus.DOWNLOADING) {
                appDownloadInfo.progress = downloader.progress
            }
        } else {
            if (!AppUtil.checkUpdate(appDownloadInfo.versionCode, appDownloadInfo.packageName)) {
                appDownloadInfo.downloadStatus = EDownloadSataus.OPEN
            } else {
                val downloader = OkDownloader(appDownloadInfo.resPath, appDownloadInfo.md5)
                val downloadStatus = getDownloadStatus(appDownloadInfo.packageName, downloader)
                appDownloadInfo.downloadStatus = downloadStatus
                appDownloadInfo.filePath = downloader.filePath
                if (downloadStatus == EDownloadSataus.DOWNLOADING) {
                    appDownloadInfo.progress = downloader.progress
                }
            }
        }

    }

    fun getDownloadStatus(packageName: String, downloader: OkDownloader): EDownloadSataus {
        val status = StatusUtil.getStatus(downloader.task)
        // Checks run in order. A completed file wins as INSTALL whatever the task status says.
        // UNKNOWN chooses UPDATE or DOWNLOAD by install state. IDLE and PENDING count as PAUSE.
        // All other statuses map to DOWNLOADING.
        return when {
            downloader.isCompleted() -> EDownloadSataus.INSTALL
            status == StatusUtil.Status.UNKNOWN -> {
                if (AppUtils.isAppInstalled(packageName)) EDownloadSataus.UPDATE
                else EDownloadSataus.DOWNLOAD
            }
            status == StatusUtil.Status.IDLE || status == StatusUtil.Status.PENDING -> {
                EDownloadSataus.PAUSE
            }
            else -> EDownloadSataus.DOWNLOADING
        }
    }

    fun delete(appDownloadInfo: AppDownloadInfo?) {
        if (appDownloadInfo != null) {
            // An OkDownloader is built only to get the file path for this resPath and md5. A null
            // info does nothing, and the result of delete is ignored.
            val downloader = OkDownloader(appDownloadInfo.resPath, appDownloadInfo.md5)
            val file = File(downloader.filePath)
            file.delete()
        }

    }
}
