/*
 * Turns one app item's download button into a state machine over AppDownloadInfo: a click is
 * routed by the current EDownloadSataus to open, install, start, pause or resume, and event
 * handlers plus a status rebuild write the new status, file path and progress back into that same
 * object. New downloads go through DownloadAppService, after a confirmation on mobile data. Pause
 * and resume go straight to DownloadManager, keyed by md5.
 */
package com.welnonia.fisher.download

import android.content.Context
import android.util.Log
import androidx.appcompat.app.AlertDialog
import com.welnonia.fisher.App
import com.welnonia.fisher.bean.AppDownloadInfo
import com.welnonia.fisher.utils.AppUtil
import com.welnonia.fisher.utils.Util
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.NetworkUtils
import com.liulishuo.okdownload.StatusUtil
import java.io.File

object AppDownloadUtil {
    /**
     * Returns true only for PAUSE when DownloadManager still holds the md5 task and restarts it;
     * every other path returns false. A null status first becomes DOWNLOAD, and unlisted statuses
     * such as ERROR do nothing.
     */
    fun actionBtnClick(context: Context, appDownloadInfo: AppDownloadInfo): Boolean {
        if (appDownloadInfo.downloadStatus == null) {
            appDownloadInfo.downloadStatus = EDownloadSataus.DOWNLOAD
        }
        var isDownloading = false
        when (appDownloadInfo.downloadStatus) {
            EDownloadSataus.OPEN -> {
                Util.openApp(appDownloadInfo.scheme, appDownloadInfo.packageName)
            }
            EDownloadSataus.INSTALL -> {
                AppUtil.installApp(appDownloadInfo.filePath)
            }
            EDownloadSataus.DOWNLOAD, EDownloadSataus.UPDATE -> {
                dialogOf4G(context, appDownloadInfo)
            }
            EDownloadSataus.DOWNLOADING -> {
                DownloadManager.pauseDownload(appDownloadInfo.md5)
            }
            EDownloadSataus.PAUSE -> {
                // A held task restarts with its existing listener; without one, the download is
                // handed to the service again as for a first start.
                isDownloading = if (DownloadManager.isTaskExists(appDownloadInfo.md5)) {
                    DownloadManager.reStartDownload(appDownloadInfo.md5)
                    true
                } else {
                    startDownload(appDownloadInfo)
                    false
                }
            }
            else -> {
            }
        }
        return isDownloading
    }

    private fun dialogOf4G(context: Context, appDownloadInfo: AppDownloadInfo) {
        // Cancelling the dialog only dismisses it, so no download starts and the status is
        // unchanged.
        if (NetworkUtils.isMobileData()) {
            AlertDialog.Builder(
                context,
                android.R.style.Theme_DeviceDefault_Light_Dialog
            )
                .setMessage("当前在运营商网络下，是否确定下载")
                .setNegativeButton(
                    "取消"
                ) { dialog, _ -> dialog.dismiss() }
                .setPositiveButton("确定") { dialog, _ ->
                    dialog.dismiss()
                    startDownload(appDownloadInfo)
                }
                .create().show()
        } else {
            startDownload(appDownloadInfo)
        }
    }

    fun startDownload(appDownloadInfo: AppDownloadInfo) {
        DownloadAppService.startService(
            App.instance,
            appDownloadInfo.resPath,
            appDownloadInfo.md5
        )
    }

    fun handleDownloadEvent(
        downloader: OkDownloader,
        downloadSataus: EDownloadSataus,
        percent: Double,
        appDownloadInfo: AppDownloadInfo
    ): Boolean {
        var isHandled = false
        // Events arrive for any task, so only a matching md5 is applied, and true tells the caller
        // this item changed. Progress is copied only while DOWNLOADING. ERROR is turned back into
        // UPDATE or DOWNLOAD by install state, so the button offers the download again.
        if (downloader.md5 == appDownloadInfo.md5) {
            appDownloadInfo.downloadStatus = downloadSataus
            appDownloadInfo.filePath = downloader.filePath
            if (downloadSataus == EDownloadSataus.DOWNLOADING) {
                appDownloadInfo.progress = percent
            }
            if (downloadSataus == EDownloadSataus.ERROR) {
                if (AppUtils.isAppInstalled(appDownloadInfo.packageName)) {
                    appDownloadInfo.downloadStatus = EDownloadSataus.UPDATE
                } else {
                    appDownloadInfo.downloadStatus = EDownloadSataus.DOWNLOAD
                }
            }
            isHandled = true
        }
        return isHandled
    }

    fun handleAppInstallEvent(isRemove: Boolean, appDownloadInfo: AppDownloadInfo) {
        // The task is stopped and dropped from DownloadManager first, so a later click builds a
        // new one. After an install, the status becomes UPDATE while checkUpdate still reports a
        // newer version, and OPEN otherwise.
        DownloadManager.stopDownload(appDownloadInfo.md5)
        if (isRemove) {
            appDownloadInfo.downloadStatus = EDownloadSataus.DOWNLOAD
        } else {
            val isUpdate =
                AppUtil.checkUpdate(appDownloadInfo.versionCode, appDownloadInfo.packageName)
            if (isUpdate) {
                appDownloadInfo.downloadStatus = EDownloadSataus.UPDATE
            } else {
                appDownloadInfo.downloadStatus = EDownloadSataus.OPEN
            }
        }
    }

    /**
     * An installed app with no update becomes OPEN and returns early, leaving filePath and
     * progress untouched. Otherwise a probe OkDownloader is built only to read state, because its
     * constructor builds a task without enqueuing it.
     */
    fun getAppStatus(appDownloadInfo: AppDownloadInfo) {
        Log.i("getAppStatus", "getAppStatus:$appDownloadInfo")
        var downloadStatus: EDownloadSataus? = EDownloadSataus.DOWNLOAD
        if (AppUtils.getAppInfo(appDownloadInfo.packageName) == null) {
            val iDownloader = OkDownloader(appDownloadInfo.resPath, appDownloadInfo.md5)
            downloadStatus = getDownloadStatus(appDownloadInfo.packageName, iDownloader)
            appDownloadInfo.downloadStatus = downloadStatus
            appDownloadInfo.filePath = iDownloader.filePath
            if (downloadStatus === EDownloadSataus.DOWNLOADING) {
                appDownloadInfo.progress = iDownloader.progress
            }
        } else {
            if (!AppUtil.checkUpdate(appDownloadInfo.versionCode, appDownloadInfo.packageName)) {
                appDownloadInfo.downloadStatus = EDownloadSataus.OPEN
                return
            }
            val iDownloader = OkDownloader(appDownloadInfo.resPath, appDownloadInfo.md5)
            downloadStatus = getDownloadStatus(appDownloadInfo.packageName, iDownloader)
            appDownloadInfo.downloadStatus = downloadStatus
            appDownloadInfo.filePath = iDownloader.filePath
            // Unlike the not-installed branch, PAUSE also copies progress here, so a paused update
            // shows its partial percent.
            if (downloadStatus === EDownloadSataus.DOWNLOADING || downloadStatus === EDownloadSataus.PAUSE) {
                appDownloadInfo.progress = iDownloader.progress
            }
        }
    }

    fun getDownloadStatus(packageName: String, downloader: OkDownloader): EDownloadSataus {
        // Checks run in order. A finished file whose md5 matches gives INSTALL; UNKNOWN gives
        // UPDATE or DOWNLOAD by install state; IDLE or PENDING gives PAUSE; any other status,
        // RUNNING included, gives DOWNLOADING.
        val status = StatusUtil.getStatus(downloader.task)
        val eDownloadSataus: EDownloadSataus = if (downloader.isCompleted) {
            EDownloadSataus.INSTALL
        } else if (status === StatusUtil.Status.UNKNOWN) {
            if (AppUtils.isAppInstalled(packageName)) {
                EDownloadSataus.UPDATE
            } else {
                EDownloadSataus.DOWNLOAD
            }
        } else if (status === StatusUtil.Status.IDLE || status === StatusUtil.Status.PENDING) {
            EDownloadSataus.PAUSE
        } else {
            EDownloadSataus.DOWNLOADING
        }
        return eDownloadSataus
    }

    fun delete(appDownloadInfo: AppDownloadInfo?) {
        // A null info does nothing. The path is rebuilt from the md5, as OkDownloader names its
        // file.
        if (appDownloadInfo != null) {
            val okDownloader = OkDownloader(appDownloadInfo.resPath, appDownloadInfo.md5)
            val file = File(okDownloader.filePath)
            file.delete()
        }
    }
}
