/*
 * Shows an update dialog for a VersionInfo, downloads the APK through AppDownLoadManager, and then
 * installs it or passes its path to a callback. update builds a data-bound layout, names the
 * target file from the version and md5, and offers install at once when a verified file already
 * exists. Download progress flows into downloading, which swaps the button for the progress group.
 * destPath and sLastTime live on the object, so each accepted update call replaces the path that
 * earlier dialogs' listeners read. deleteFile clears the download folder once the newest APK's
 * version matches the running app.
 */
package com.lib.core.update

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.FileUtils
import com.lib.core.R
import com.lib.core.bean.VersionInfo
import com.lib.core.databinding.DialogAppUpdateBinding
import com.lib.core.utils.AppDownLoadManager
import java.io.File

object UpdateManager {
    /**
     * Absolute APK path from the latest accepted update call; the listeners read it when they run
     * rather than capturing it.
     */
    private var destPath = ""
    /**
     * Time in milliseconds of the last accepted update call, used for the 3-second guard; at 0 the
     * first call always passes.
     */
    private var sLastTime: Long = 0

    /**
     * @param context 上下文
     * @param dirPath apk文件保存的文件夹路径，不传使用默认地址
     * @param buttonBg 按钮背景，不传使用默认背景
     * @param progressColor 进度条颜色，不传使用默认颜色
     * @param downloadComplete 下载完成的回调，不传则直接安装
     */
    fun update(
        context: Context,
        versionInfo: VersionInfo,
        dirPath: String? = null,
        @DrawableRes buttonBg: Int = 0,
        @ColorRes progressColor: Int = 0,
        downloadComplete: ((versionInfo : VersionInfo, apkFilePath : String)->Unit)? = null
    ) {
        // Returns before sLastTime is set, so an invalid call does not block a valid one that
        // follows within 3 seconds.
        if (TextUtils.isEmpty(versionInfo.md5) ||
            TextUtils.isEmpty(versionInfo.resPath) ||
            TextUtils.isEmpty(versionInfo.version)) {
            return
        }
        val cTime = System.currentTimeMillis()

        // 3秒内重复调用直接忽略
        if ((cTime-sLastTime)<3000)
            return
        sLastTime = cTime
        // Declared before the listeners so the progress callback can see the dialog; it stays null
        // until the assignment below.
        var dialog : MaterialDialog? = null
        val dataBinding = DataBindingUtil.inflate<DialogAppUpdateBinding>(
            LayoutInflater.from(context),
            R.layout.dialog_app_update,
            null,
            false
        )
        // Forced updates hide the close icon, and with cancelable(false) the user has no way to
        // dismiss the dialog.
        if (versionInfo.isForce_2()) {
            dataBinding.closeDialogIv.visibility = View.GONE
        }
        if (buttonBg==0) {
            dataBinding.updateBtn.setBackgroundResource(R.drawable.update_btn_bg)
        } else {
            dataBinding.updateBtn.setBackgroundResource(buttonBg)
        }

        if (progressColor==0) {
            dataBinding.updateProgress.setProgressColor(ContextCompat.getColor(context,R.color.color_fe3c6b))
        } else {
            dataBinding.updateProgress.setProgressColor(ContextCompat.getColor(context,progressColor))
        }

        dataBinding.versionCodeTv.text = "V${versionInfo.version}"
        dataBinding.updateContentTv.text = versionInfo.depict
        dataBinding.updateContentTv.movementMethod = ScrollingMovementMethod.getInstance()

        val apkDirPath:String = (dirPath?: (context.externalCacheDir.toString() + "/app_update"))

        // For example, version "2.1.0" and md5 "abc" give "2.1.0_abc.apk"; deleteFile reads the
        // version back from the text before "_".
        val apkFilePath:String = versionInfo.version+"_"+ versionInfo.md5+".apk"

        val destFile = File(apkDirPath,apkFilePath)

        destPath = destFile.absolutePath
        // A cached file counts only if its md5 matches, so a stale or partial file still leads to
        // a fresh download.
        if (destFile.exists() && AppDownLoadManager.verifyMd5(destFile, versionInfo.md5!!)) {
            dataBinding.updateBtn.text = "安装"
        }

        dataBinding.updateBtn.setOnClickListener {
            // The button text doubles as state: "安装" installs, and any other text starts a
            // download.
            if (dataBinding.updateBtn.text == "安装") {
                AppDownLoadManager.installApp(destPath,versionInfo.md5!!) {}
            } else {
                // Calling with 0 hides the button at once, so further taps cannot start a second
                // download.
                downloading(dataBinding, 0)
                AppDownLoadManager.download(
                    versionInfo.resPath!!,
                    destPath,
                    versionInfo.md5!!,
                    failure = {
                        // A failed download gives the button back, so the user can try again.
                        dataBinding.updateBtn.visibility = View.VISIBLE
                        dataBinding.groupProgress.visibility = View.GONE
                    }
                ) { path: String, progress: Int ->
                    downloading(dataBinding, progress)
                    // At 100 the button returns as "安装". The callback or automatic install runs
                    // only when the dialog has already been closed; while it shows, the user taps
                    // install.
                    if (progress == 100) {
                        dataBinding.updateBtn.visibility = View.VISIBLE
                        dataBinding.groupProgress.visibility = View.GONE
                        dataBinding.updateBtn.text = "安装"
                        dialog?. let {
                            if (!it.isShowing) {
                                if (downloadComplete!=null) {
                                    downloadComplete(versionInfo,destPath)
                                } else {
                                    AppDownLoadManager.installApp(destPath, versionInfo.md5!!) {}
                                }
                            }
                        }

                    }
                }
            }
        }
        dialog = MaterialDialog(context).apply {
            customView(
                view = dataBinding.root,
                scrollable = false,
                noVerticalPadding = true,
                horizontalPadding = false,
                dialogWrapContent = true
            )
            cancelable(false)
            cancelOnTouchOutside(false)
            show()
            // Clears the background of the view two levels above the custom view, so only the
            // layout's own background is visible.
            getCustomView().parent.parent.let {
                (it as (ViewGroup)).setBackgroundColor(Color.TRANSPARENT)
            }
        }
        // Set after the dialog is assigned, so dismiss acts on the shown instance.
        dataBinding.closeDialogIv.setOnClickListener {
            dialog?.dismiss()
        }
    }

    /**
     * Switches visibility only while the button is still visible, and afterwards just updates the
     * bar; progress 45 gives 45f and "45%".
     */
    internal fun downloading(dataBinding: DialogAppUpdateBinding, progress: Int) {
        if (dataBinding.updateBtn.visibility == View.VISIBLE) {
            dataBinding.updateBtn.visibility = View.GONE
            dataBinding.groupProgress.visibility = View.VISIBLE
        }
        dataBinding.updateProgress.progress = progress.toFloat()
        dataBinding.updateProgress.progressText = "${progress}%"
    }

    /**
     * Uses the same default folder as update, so both calls need the same dirPath to reach the
     * same files.
     */
    fun deleteFile(context: Context,dirPath : String? = null) {
        val apkDirPath:String = (dirPath?: (context.externalCacheDir.toString() + "/app_update"))
        // 按修改时间从新到旧排序
        val files = FileUtils.listFilesInDir(apkDirPath) { o1, o2 ->
            when {
                // Returning 1 when o2 is newer sorts newest first, so files[0] is the latest APK.
                o2.lastModified() > o1.lastModified() -> {
                    return@listFilesInDir 1
                }
                o2.lastModified() < o1.lastModified() -> {
                    return@listFilesInDir -1
                }
                else -> {
                    return@listFilesInDir 0
                }
            }
        }
        try {
            if (files.size>0) {
                val oldApkName = FileUtils.getFileName(files[0])
                // "2.1.0_abc.apk" yields "2.1.0"; if it equals the running versionName, that
                // update is installed and the whole folder goes.
                val oldAppVersion = oldApkName.split("_")[0]
                val curAppVersion = AppUtils.getAppVersionName()
                if (oldAppVersion==curAppVersion) {
                    FileUtils.delete(apkDirPath)
                }
            }

        } catch (e : Exception) {
            // Any failure while reading the names also removes the folder.
            FileUtils.delete(apkDirPath)
        }

    }

}
