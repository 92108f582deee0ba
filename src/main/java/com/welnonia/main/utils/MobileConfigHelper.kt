/*
 * Fetches a remote configuration and mirrors it into local files and folders. For four JSON lists
 * (green, free, staffFloat, superLock), the server copy overwrites the local file when
 * VersionUtils.canWriteNewFile says the server version is newer, and a broadcast follows at once.
 * For the app sets (uninstall, ab, default, hot-seat), APKs are downloaded into per-set
 * directories and each finished entry bumps a per-set counter; when the counter reaches the set's
 * total, parseApkFiles validates the directory. Only then is the set's list file written and a
 * delayed broadcast posted through mHandler. Each counter is shared between the download loop and
 * its async callbacks and must be reset before a batch starts.
 */
package com.welnonia.main.utils

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import com.androidquery.AQuery
import com.androidquery.callback.AjaxCallback
import com.androidquery.callback.AjaxStatus
import com.welnonia.cmd.utils.VersionUtils
import com.welnonia.main.app.App
import com.welnonia.main.bean.DefaultAppModel
import com.welnonia.main.bean.HotSeatModel
import com.welnonia.main.constant.PathConstant
import com.welnonia.main.constant.UrlConstant
import com.welnonia.main.download.AppDownload
import com.welnonia.main.ext.ss
import com.welnonia.main.mvp.model.UploadBaseDataModel
import com.welnonia.main.mvp.model.bean.ConfigData
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.NetworkUtils
import com.google.gson.Gson
import com.lib.core.base.IView
import java.io.File
import java.util.ArrayList
import pub.devrel.easypermissions.EasyPermissions

/**
 * 拉取服务器data配置文件工具类
 */
class MobileConfigHelper {

    /**
     * Counts finished a/b package slots in the current ab batch; doDownloadAbApp resets it and
     * checkAbComplete compares it with twice the rule count.
     */
    private var abFileNumber: Int = 0
    /**
     * Counts finished entries in the current default-app batch; reset by doDownloadDefaultApp and
     * compared in checkDefaultAppComplete.
     */
    private var defaultNumber: Int = 0
    /**
     * Counts finished entries in the current hot-seat batch; reset by doDownloadHotSeatApp and
     * compared in checkHotSeatAppComplete.
     */
    private var hotSeatNumber: Int = 0
    /**
     * Counts finished entries in the current install batch; doDownloadUninstallApp resets it only
     * when the install list is non-empty.
     */
    private var installNumber: Int = 0


    /**
     * Filled lazily by parseApkFiles on first use and reused afterwards.
     */
    private var mPackageManager: PackageManager? = null
    /**
     * Bound to the main looper, so the broadcasts are sent on the main thread whichever thread
     * posted the message. The completion methods post with a 3000 ms delay, which puts the list
     * file on disk before any listener is told.
     */
    internal var mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)

            // Message codes map to list files: 0 is the uninstall (seaOrLandSwitch) list, 1 the ab
            // list, 2 the default list and 3 the hot-seat list; any other code is ignored.
            when (msg.what) {
                0 -> {
                    // Uses the application instance rather than a caller Context, so the handler
                    // keeps no reference to an Activity.
                    App.getInstance().sendBroadcast(Intent("com.welnonia.seaOrLandSwitchAppList.UPDATA"))
                    LogUtil.i("DataService send broadCast com.welnonia.seaOrLandSwitchAppList.UPDATA")
                }
                1 -> {
                    App.getInstance().sendBroadcast(Intent("com.welnonia.ABApplist.UPDATA"))
                    LogUtil.i("DataService send broadCast com.welnonia.ABApplist.UPDATA")
                }
                2 -> {
                    App.getInstance().sendBroadcast(Intent("com.welnonia.defaultAppList.UPDATA"))
                    LogUtil.i("DataService send broadCast com.welnonia.defaultAppList.UPDATA")
                }
                3 -> {
                    App.getInstance().sendBroadcast(Intent("com.welnonia.hotseatAppList.UPDATA"))
                    LogUtil.i("DataService send broadCast com.welnonia.hotseatAppList.UPDATA")
                }
            }
        }
    }

    /**
     * 拉取服务器配置信息
     */
    @SuppressLint("MissingPermission")
    fun getMobileConfig(context: Context) {
        // Guards run in order and each returns silently without a request: no network,
        // Util.isBird() false, SystemUtil.isCMDInstalled() true, or missing storage permissions.
        if (!NetworkUtils.isConnected()) return

        if (!Util.isBird()) return

        if (SystemUtil.isCMDInstalled()) return

        // Both storage permissions are only checked here, never requested, because every result is
        // written under PathConstant paths through FileIOUtils.
        if (!EasyPermissions.hasPermissions(
                context,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            return
        }
        // The trailing lambda receives resultBean and passes its data to delServerData; the IView
        // callbacks only log failures and ignore loading and message events.
        val model = UploadBaseDataModel()
        model.getMobileConfig().ss(model, object : IView {
            override fun showDefaultMsg(code: Int, msg: String) {
                LogUtil.e("DataService getServerConfig fail :$msg")
            }

            // Logs a fixed endpoint path; errorMsg and interfaceName are not included in the log
            // line.
            override fun showError(errorMsg: String, interfaceName: String) {
                LogUtil.e("DataService getServerConfig request fail：/mobile/queryList")
            }

            override fun hideLoading() {
            }

            override fun showLoading() {
            }

            override fun showMsg(msg: String) {
            }
        }) { resultBean ->
            delServerData(context, resultBean.data)
        }
    }

    /**
     * 解析并下载服务器数据
     * @param context          上下文
     * @param dataBean          服务器响应结果
     */
    private fun delServerData(context: Context?, dataBean: ConfigData) {
        /**
         * 绿名单配置信息
         */
        val greenlist = dataBean.green //将data数据，存放到对象中，等待使用
        // The green section sets the pattern that the free, staffFloat and superLock sections
        // repeat. If the local file is missing or empty, the server copy is written and a
        // broadcast sent. Otherwise the local JSON is parsed as the same bean type, and the write
        // and broadcast happen only when canWriteNewFile(local, server) is true. The local version
        // is always the first argument.
        val curVersion1 = greenlist.version
        val greenlistPath = PathConstant.GreenlistPath
        // readFile2String gives null for a missing file, and TextUtils.isEmpty treats null and ""
        // alike, so both land in the else branch.
        val lastGreenList = FileIOUtils.readFile2String(greenlistPath)

        // 先判断 本地是否有 greenList 文件
        if (!TextUtils.isEmpty(lastGreenList)) {
            // Nothing in this method catches a Gson parse error, so a malformed local file ends
            // delServerData for this response and the later sections do not run.
            val lastGreenBean: ConfigData.GreenBean =
                Gson().fromJson(lastGreenList, ConfigData.GreenBean::class.java)
            val localVersion1 = lastGreenBean.version
            if (VersionUtils.canWriteNewFile(localVersion1, curVersion1)) {
                //将greenlist数据存入 greenlist
                FileIOUtils.writeFileFromString(greenlistPath, Gson().toJson(greenlist))
                // 广播 更新绿名单数据
                context!!.sendBroadcast(Intent("com.welnonia.greenlist.UPDATA"))
            }
        } else {
            // 本地没有 greenList 文件,直接写入
            FileIOUtils.writeFileFromString(greenlistPath, Gson().toJson(greenlist))
            // 广播 更新绿名单数据
            context!!.sendBroadcast(Intent("com.welnonia.greenlist.UPDATA"))
        }

        /**
         * 无需认证的免流 app 查询 给提供 免流验证时候使用
         */
        val freeData = dataBean.free
        // Same version-gated write as the green list, with broadcast freeDataAppList.UPDATA.
        val freeDataAppListPath = PathConstant.freeDataAppListPath
        val curVersion2 = freeData.version
        val lastFreeDataAppList = FileIOUtils.readFile2String(freeDataAppListPath)
        if (!TextUtils.isEmpty(lastFreeDataAppList)) {
            val lastFreeDataBean: ConfigData.FreeBean =
                Gson().fromJson(lastFreeDataAppList, ConfigData.FreeBean::class.java)
            if (VersionUtils.canWriteNewFile(lastFreeDataBean.version, curVersion2)) {
                FileIOUtils.writeFileFromString(freeDataAppListPath, Gson().toJson(freeData))
                context!!.sendBroadcast(Intent("com.welnonia.freeDataAppList.UPDATA"))
            }
        } else {
            FileIOUtils.writeFileFromString(freeDataAppListPath, Gson().toJson(freeData))
            context!!.sendBroadcast(Intent("com.welnonia.freeDataAppList.UPDATA"))
        }


        /**
         * staffFloat 白名单 配置信息
         */
        val staffFloat = dataBean.staffFloat
        // Same version-gated write, stored at staffFloatAppWhiteListPath with broadcast
        // staffFloatAppWhiteList.UPDATA.
        val curVersion3 = staffFloat.version
        val bagAppPkgNames_path = PathConstant.staffFloatAppWhiteListPath
        val staffFloatData = FileIOUtils.readFile2String(bagAppPkgNames_path)
        if (!TextUtils.isEmpty(staffFloatData)) {
            val staffFloatBean: ConfigData.StaffFloatBean =
                Gson().fromJson(staffFloatData, ConfigData.StaffFloatBean::class.java)
            val localVersion3 = staffFloatBean.version
            if (VersionUtils.canWriteNewFile(localVersion3, curVersion3)) {
                FileIOUtils.writeFileFromString(bagAppPkgNames_path, Gson().toJson(staffFloat)) //将Staff数据存入 StaffFloatAppWhiteList
                context!!.sendBroadcast(Intent("com.welnonia.staffFloatAppWhiteList.UPDATA"))
            }
        } else {
            FileIOUtils.writeFileFromString(bagAppPkgNames_path, Gson().toJson(staffFloat))
            context!!.sendBroadcast(Intent("com.welnonia.staffFloatAppWhiteList.UPDATA"))
        }

        /**
         * 超级锁白名单 配置信息
         */
        val superLock = dataBean.superLock
        // Same version-gated write, stored at superLockAppWhiteListPath with broadcast
        // superLockAppWhiteList.UPDATA.
        val curVersion4 = superLock.version
        val superlockAppWhiteListPath = PathConstant.superLockAppWhiteListPath
        val lastSuperLockData = FileIOUtils.readFile2String(superlockAppWhiteListPath)
        if (!TextUtils.isEmpty(lastSuperLockData)) {
            val lastSuperLockBean: ConfigData.SuperLockBean =
                Gson().fromJson(lastSuperLockData, ConfigData.SuperLockBean::class.java)
            val localVersion4 = lastSuperLockBean.version
            if (VersionUtils.canWriteNewFile(localVersion4, curVersion4)) {
                FileIOUtils.writeFileFromString(
                    superlockAppWhiteListPath,
                    Gson().toJson(superLock)
                )
                context!!.sendBroadcast(Intent("com.welnonia.superLockAppWhiteList.UPDATA"))
            }
        } else {
            FileIOUtils.writeFileFromString(superlockAppWhiteListPath, Gson().toJson(superLock))
            context!!.sendBroadcast(Intent("com.welnonia.superLockAppWhiteList.UPDATA"))
        }

        /**
         *
         * 解锁广告
         */
        val advertise = dataBean.advertise
        // The five download steps below only start asynchronous downloads and return without
        // waiting, so they overlap in time and finish in no fixed order.
        downloadLockAd(advertise)

        /**
         * 需要下载安装的app
         */
        val uninstall = dataBean.uninstall
        // Uninstall entries go to the seaOrLandSwitch folder and complete with message 0.
        downloadUninstallApp(uninstall)

        /**
         * ab 包
         */
        val ab = dataBean.ab
        // Completes with message 1.
        downloadAbApp(ab)

        /**
         * 默认app
         */
        val defaultApp = dataBean.defaultApps
        // Completes with message 2.
        downloadDefaultApp(defaultApp)

        /**
         * 显示在 hotSeat 中的app
         */
        val hotseatApp = dataBean.hotseatApps
        // Completes with message 3.
        downloadHotSeatApp(hotseatApp)

        // Logged once downloads have been started, not when they finish.
        LogUtil.i("DataService getServerConfig success")
    }

    /**
     * 下载显示在 hotSeat中的 app
     */
    private fun downloadHotSeatApp(hotSeatApp: ConfigData.HotSeatApp) {
        // The try covers the Gson parse and file checks, so any failure in this step is only
        // logged and does not stop the caller.
        try {
            val hotSeatAppFilePath = PathConstant.hotseatAppInstallPath
            val apkLocalPath = File(hotSeatAppFilePath)
            if (!apkLocalPath.exists()) {
                // The directory must exist before File(dir, name) targets are handed to the
                // downloader.
                apkLocalPath.mkdirs()
            }
            // The list file records the version of the last completed batch. A missing or empty
            // list file forces a full pass; otherwise the stored HotSeatModel version is compared.
            // An interrupted batch never writes this file, so the next call retries it.
            val hotSeatAppListFile = File(PathConstant.hotseatAppListAppInstallPath)
            if (!hotSeatAppListFile.exists()) {
                doDownloadHotSeatApp(hotSeatApp, hotSeatAppListFile, hotSeatAppFilePath)
            } else {
                val hotSeatAppListStr = FileIOUtils.readFile2String(hotSeatAppListFile.absolutePath)
                if (TextUtils.isEmpty(hotSeatAppListStr)) {
                    doDownloadHotSeatApp(hotSeatApp, hotSeatAppListFile, hotSeatAppFilePath)
                } else {
                    val localData = Gson().fromJson(
                        hotSeatAppListStr, HotSeatModel::class.java
                    )
                    val newVersion = hotSeatApp.version
                    val localVersion = localData.version
                    if (VersionUtils.canWriteNewFile(localVersion, newVersion)) {
                        doDownloadHotSeatApp(hotSeatApp, hotSeatAppListFile, hotSeatAppFilePath)
                    } else {
                        LogUtil.i("DataService downloadHotSeatApp no data changed")
                    }
                }
            }
        } catch (e: Exception) {
            LogUtil.e("DataService downloadHotSeatApp exception :" + e.message)
        }
    }

    /**
     * Resets the counter, then classifies each entry. A name that resolves outside the folder is
     * counted and skipped. A missing or zero-length file is downloaded when it has a URL and
     * counted when it has none. A file already present is counted at once. Example: three entries,
     * one already on disk, two downloads that succeed: the loop counts 1, and the two callbacks
     * raise it to 3, which equals total and triggers the parse.
     */
    private fun doDownloadHotSeatApp(
        hotSeatApp: ConfigData.HotSeatApp,
        hotSeatAppListFile: File,
        hotSeatAppFilePath: String
    ) {
        hotSeatNumber = 0
        val apkList = hotSeatApp.hotseatAppList
        // An empty or null list skips parsing and writes the list file at once.
        if (apkList == null || apkList.size <= 0) {
            LogUtil.i("DataService doDownloadHotSeatApp no data")
            setHotSeatComplete(hotSeatAppListFile, hotSeatApp)
            return
        }

        val total = apkList.size
        // When App.isBoxingTongNet() is true, each package URL gets UrlConstant.BOX_IP prepended.
        val isBoxingTong = App.isBoxingTongNet()
        for (i in apkList.indices) {
            val apkBean = apkList[i]
            // The local file name comes from packName; for example, packName "a.b" becomes
            // "a.b.apk" in the hot-seat folder.
            val apkName = apkBean.packName + ".apk"
            val apkFile = File(hotSeatAppFilePath, apkName)
            val apkSize = apkFile.length()
            // A name such as "../x" resolves outside the folder and is rejected. It is still
            // counted, so the total can still be reached.
            if (!isInsideDir(hotSeatAppFilePath, apkFile)) {
                LogUtil.e("DataService doDownloadHotSeatApp invalid name :$apkName")
                checkHotSeatAppComplete(hotSeatAppListFile, hotSeatApp, total)
            } else if (!apkFile.exists() || apkSize == 0L) {
                if (!TextUtils.isEmpty(apkBean.packageUrl)) {
                    var apkUrl = apkBean.packageUrl
                    if (isBoxingTong) {
                        apkUrl = "${UrlConstant.BOX_IP}$apkUrl"
                    }
                    LogUtil.i("DataService doDownloadHotSeatApp start :$apkUrl")

                    val aq = AQuery(App.getInstance())

                    aq.download(apkUrl, apkFile, object : AjaxCallback<File>() {
                        override fun callback(
                            url: String?,
                            apk: File?,
                            status: AjaxStatus?
                        ) {
                            // A null file means the download failed. It is not counted, so the
                            // counter stays below total and the list file is not written in this
                            // run; the entry is retried on a later call because the stored version
                            // is unchanged.
                            if (apk != null) {
                                LogUtil.i("DataService doDownloadHotSeatApp success :" + apkFile.name)
                                checkHotSeatAppComplete(hotSeatAppListFile, hotSeatApp, total)
                            } else {
                                LogUtil.e("DataService doDownloadHotSeatApp fail :$apkUrl")
                            }
                        }
                    })
                } else {
                    checkHotSeatAppComplete(hotSeatAppListFile, hotSeatApp, total)
                }
            } else {
                checkHotSeatAppComplete(hotSeatAppListFile, hotSeatApp, total)
            }
        }
    }

    /**
     * Synchronized on this instance because the loop and the download callbacks both increment the
     * counter. The == test fires once, when the count first equals total; later increments do
     * nothing.
     */
    @Synchronized
    private fun checkHotSeatAppComplete(
        hotSeatAppListFile: File,
        hotSeatApp: ConfigData.HotSeatApp,
        total: Int
    ) {
        hotSeatNumber++
        if (hotSeatNumber == total) {
            // Parses every file in the folder, not just this batch, so leftovers from earlier
            // batches must also be valid APKs.
            val isComplete =
                parseApkFiles("hostSeat app", File(PathConstant.hotseatAppInstallPath))
            if (isComplete) {
                setHotSeatComplete(hotSeatAppListFile, hotSeatApp)
            } else {
                LogUtil.e("DataService hostSeat app not over ")
            }
        }
    }

    /**
     * Stores only the version and package names as a HotSeatModel, which is the shape
     * downloadHotSeatApp reads back for its version check. Afterwards it schedules message 3.
     */
    @Synchronized
    private fun setHotSeatComplete(hotSeatAppListFile: File, hotSeatApp: ConfigData.HotSeatApp) {
        try {
            val dataList = hotSeatApp.hotseatAppList
            val hotSeatModel = HotSeatModel()
            hotSeatModel.version = hotSeatApp.version
            val packageNames = ArrayList<String>()
            for (i in dataList.indices) {
                packageNames.add(dataList[i].packName)
            }
            hotSeatModel.hotseatAppList = packageNames
            FileIOUtils.writeFileFromString(hotSeatAppListFile, Gson().toJson(hotSeatModel))
            mHandler.sendEmptyMessageDelayed(3, 3000)
        } catch (e: Exception) {
            LogUtil.e("DataService checkHotSeatAppComplete exception :" + e.message)
        }

    }

    /**
     * 下载默认app
     */
    private fun downloadDefaultApp(defaultApp: ConfigData.DefaultApp) {
        try {
            val defaultAppFilePath = PathConstant.defaultAppInstallPath
            val apkLocalPath = File(defaultAppFilePath)
            if (!apkLocalPath.exists()) {
                apkLocalPath.mkdirs()
            }
            val defaultAppListFile = File(PathConstant.defaultAppListPath)
            if (!defaultAppListFile.exists()) {
                doDownloadDefaultApp(defaultApp, defaultAppListFile, defaultAppFilePath)
            } else {
                val defaultAppListStr = FileIOUtils.readFile2String(defaultAppListFile.absolutePath)
                if (TextUtils.isEmpty(defaultAppListStr)) {
                    doDownloadDefaultApp(defaultApp, defaultAppListFile, defaultAppFilePath)
                } else {
                    val localData = Gson().fromJson(defaultAppListStr, DefaultAppModel::class.java)
                    val newVersion = defaultApp.version
                    val localVersion = localData.version
                    // Arguments are local then server, matching the other version checks.
                    if (VersionUtils.canWriteNewFile(localVersion, newVersion)) {
                        doDownloadDefaultApp(defaultApp, defaultAppListFile, defaultAppFilePath)
                    } else {
                        LogUtil.i("DataService downloadDefaultApp no data changed")
                    }
                }
            }
        } catch (e: Exception) {
            LogUtil.e("DataService downloadDefaultApp exception :" + e.message)
        }

    }

    /**
     * 开始下載default_app 列表
     */
    private fun doDownloadDefaultApp(
        defaultApp: ConfigData.DefaultApp,
        defaultAppListFile: File,
        defaultAppFilePath: String?
    ) {
        // Same per-entry classification as doDownloadHotSeatApp: invalid, missing or zero-length,
        // or present. Only a failed download leaves an entry uncounted.
        defaultNumber = 0
        val apkList = defaultApp.defaultAppList
        if (apkList != null && apkList.size > 0) {
            val total = apkList.size
            val isBoxingTong = App.isBoxingTongNet()
            for (i in apkList.indices) {
                val apkBean = apkList[i]
                val apkName = apkBean.packName + ".apk"
                val apkFile = File(defaultAppFilePath, apkName)
                val apkSize = apkFile.length()
                if (!isInsideDir(defaultAppFilePath, apkFile)) {
                    LogUtil.e("DataService doDownloadDefaultApp invalid name :$apkName")
                    checkDefaultAppComplete(defaultAppListFile, defaultApp, total)
                } else if (!apkFile.exists() || apkSize == 0L) {
                    if (!TextUtils.isEmpty(apkBean.packageUrl)) {
                        var apkUrl = apkBean.packageUrl
                        if (isBoxingTong) {
                            apkUrl = "${UrlConstant.BOX_IP}$apkUrl"
                        }
                        LogUtil.i("DataService doDownloadDefaultApp start :$apkUrl")
                        val aq = AQuery(App.getInstance())
                        aq.download(apkUrl, apkFile, object : AjaxCallback<File>() {
                            override fun callback(
                                url: String?,
                                apk: File?,
                                status: AjaxStatus?
                            ) {
                                if (apk != null) {
                                    LogUtil.i("DataService doDownloadDefaultApp success :" + apkFile.name)
                                    checkDefaultAppComplete(defaultAppListFile, defaultApp, total)
                                } else {
                                    LogUtil.e("DataService doDownloadDefaultApp fail :$apkUrl")
                                }
                            }
                        })
                    } else {
                        checkDefaultAppComplete(defaultAppListFile, defaultApp, total)
                    }
                } else {
                    checkDefaultAppComplete(defaultAppListFile, defaultApp, total)
                }
            }
        } else {
            LogUtil.i("DataService doDownloadDefaultApp no data")
            // Empty or null list: the list file is written directly without parsing the folder.
            setDefaultComplete(defaultAppListFile, defaultApp)
        }
    }

    /**
     * Writes version and package names as a DefaultAppModel, then schedules message 2 after 3000
     * ms.
     */
    private fun setDefaultComplete(defaultAppListFile: File, defaultApp: ConfigData.DefaultApp) {
        try {
            val dataList = defaultApp.defaultAppList
            val defaultAppModel = DefaultAppModel()
            defaultAppModel.version = defaultApp.version
            val packageNames = ArrayList<String>()
            for (i in dataList.indices) {
                packageNames.add(dataList[i].packName)
            }
            defaultAppModel.defaultAppList = packageNames
            FileIOUtils.writeFileFromString(defaultAppListFile, Gson().toJson(defaultAppModel))
            mHandler.sendEmptyMessageDelayed(2, 3000)
        } catch (e: Exception) {
            LogUtil.e("DataService checkDefaultAppComplete exception :" + e.message)
        }
    }

    /**
     * Runs the folder parse once the counter equals total; if any APK fails, the list file is left
     * as it was.
     */
    private fun checkDefaultAppComplete(
        defaultAppListFile: File,
        defaultApp: ConfigData.DefaultApp,
        total: Int
    ) {
        defaultNumber++

        if (defaultNumber == total) {
            val isComplete =
                parseApkFiles("default app", File(PathConstant.defaultAppInstallPath))
            if (isComplete) {
                setDefaultComplete(defaultAppListFile, defaultApp)
            } else {
                LogUtil.e("DataService default app not over ")
            }
        }

    }

    /**
     * Canonicalizes dir/"a" and takes its parent to get the resolved folder, so ".." and symlinks
     * in dir are resolved the same way as in the file path. Any I/O error yields false, which
     * callers treat as an invalid name.
     */
    private fun isInsideDir(dir: String?, file: File): Boolean {
        return try {
            val base = File(dir, "a").canonicalFile.parentFile ?: return false
            // The trailing separator stops a sibling folder from matching; for example, base
            // "/x/app" becomes prefix "/x/app/", so "/x/apps/y.apk" fails the test.
            val prefix = if (base.path.endsWith(File.separator)) base.path else base.path + File.separator
            // For example, dir "/x/app" and name "../z.apk" resolve to "/x/z.apk", which lacks the
            // prefix and returns false.
            file.canonicalPath.startsWith(prefix)
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 解析 apk包
     */
    private fun parseApkFiles(type: String, fileDir: File?): Boolean {
        try {
            if (mPackageManager == null) {
                mPackageManager = App.getInstance().packageManager
            }
            if (fileDir == null || !fileDir.exists()) return false
            val apks = fileDir.listFiles()
            if (apks != null && apks.isNotEmpty()) {
                var isOver = true
                for (apk in apks) {
                    try {
                        val apkPath = apk.absolutePath
                        // getPackageArchiveInfo returns null for a file that is not a readable
                        // APK, such as a truncated download.
                        val packageInfo = mPackageManager!!.getPackageArchiveInfo(
                            apkPath,
                            PackageManager.GET_ACTIVITIES
                        )
                        if (packageInfo != null) {
                            val appInfo = packageInfo.applicationInfo
                            appInfo.sourceDir = apkPath
                            appInfo.publicSourceDir = apkPath
                            val packageName = appInfo.packageName
                            if (TextUtils.isEmpty(packageName)) {
                                // A missing package name marks the set incomplete and deletes the
                                // file; the success log on the next line still runs for it.
                                isOver = false
                                apk.delete()
                                LogUtil.i("解析失败：$type----" + apk.name + "----包名为空")
                            }
                            LogUtil.i("解析成功：$type----" + apk.name + "----" + packageName)
                        } else {
                            // Unparseable archive: the set is incomplete and the file is removed.
                            isOver = false
                            // 删除安装包
                            apk.delete()
                        }
                    } catch (e: Exception) {
                        // An exception for one file only fails that file; the loop goes on to the
                        // rest.
                        isOver = false
                        e.printStackTrace()
                        LogUtil.i("包解析异常：----------------$type-------------" + e.message)
                        // 删除安装包
                        apk.delete()
                    }
                }
                LogUtil.i("解析完成：----------------$type-------------isOver:$isOver")
                return isOver
            } else {
                return true
            }
        } catch (e: Exception) {
            LogUtil.e("包解析异常：----------------$type-------------" + e.message)
        }
        // Reached only after the outer catch.
        return false
    }


    /**
     * Unlike the hot-seat and default steps, the list file holds the whole AbBean JSON, and its
     * version field is compared directly.
     */
    private fun downloadAbApp(abBean: ConfigData.AbBean) {
        try {
            val realABFilePath = PathConstant.ABInstallPath
            val logFile = File(realABFilePath)
            if (!logFile.exists()) {
                logFile.mkdirs()
            }
            val ABListFile = File(PathConstant.ABAppListPath)
            if (!ABListFile.exists()) {
                doDownloadAbApp(abBean, ABListFile, realABFilePath)
            } else {
                val ABAppListStr = FileIOUtils.readFile2String(ABListFile.absolutePath)
                if (TextUtils.isEmpty(ABAppListStr)) {
                    doDownloadAbApp(abBean, ABListFile, realABFilePath)
                } else {
                    val localABlist = Gson().fromJson(ABAppListStr, ConfigData.AbBean::class.java)
                    val newVersion = abBean.version
                    val localVersion = localABlist.version
                    if (VersionUtils.canWriteNewFile(localVersion, newVersion)) {
                        doDownloadAbApp(abBean, ABListFile, realABFilePath)
                    } else {
                        LogUtil.i("DataService downloadAbApp no data changed")
                    }
                }
            }
        } catch (e: Exception) {
            LogUtil.e("DataService downloadAbApp exception :" + e.message)
        }
    }

    /**
     * Every rule has an a-package and a b-package, and each is counted once, so total is twice the
     * rule count; for example, 2 rules give total 4. Files are named by apackInstallName and
     * bpackInstallName, not by package name.
     */
    private fun doDownloadAbApp(
        abBean: ConfigData.AbBean,
        abListFile: File,
        realABFilePath: String?
    ) {
        abFileNumber = 0
        val AB_roles_List = abBean.getABroles()
        if (AB_roles_List != null && AB_roles_List.size > 0) {
            val total = AB_roles_List.size * 2
            val isBoxingTong = App.isBoxingTongNet()
            for (i in AB_roles_List.indices) {

                val abItemBean = AB_roles_List[i]

                val apackInstallName = abItemBean.apackInstallName
                val apackFile = File(realABFilePath, apackInstallName)
                // Zero length counts as missing, the same as in the other sets.
                val APACK_lenthg = apackFile.length()
                if (!isInsideDir(realABFilePath, apackFile)) {
                    LogUtil.e("DataService doDownloadAbApp invalid name :$apackInstallName")
                    checkAbComplete(abListFile, abBean, total)
                } else if (!apackFile.exists() || APACK_lenthg == 0L) {
                    if (!TextUtils.isEmpty(abItemBean.apackUrl)) {
                        var APACK_url = abItemBean.apackUrl
                        // BOX_IP is prefixed under the same condition as in the other sets.
                        if (isBoxingTong) APACK_url = "${UrlConstant.BOX_IP}$APACK_url"
                        LogUtil.i("DataService doDownloadAbApp start :$APACK_url")
                        val aq = AQuery(App.getInstance())
                        aq.download(APACK_url, apackFile, object : AjaxCallback<File>() {
                            override fun callback(
                                url: String?,
                                apk: File?,
                                status: AjaxStatus?
                            ) {
                                if (apk != null) {
                                    LogUtil.i("DataService doDownloadAbApp success :" + apackFile.name)
                                    checkAbComplete(abListFile, abBean, total)
                                } else {
                                    LogUtil.e("DataService doDownloadAbApp fail :$APACK_url")
                                }
                            }
                        })
                    } else {
                        checkAbComplete(abListFile, abBean, total)
                    }
                } else {
                    checkAbComplete(abListFile, abBean, total)
                }

                // The b-package reads PathConstant.ABInstallPath directly, the same value
                // downloadAbApp passes in as realABFilePath.
                val bpackInstallPath = PathConstant.ABInstallPath
                val bpackInstallName = abItemBean.bpackInstallName
                val bpackPath = File(bpackInstallPath, bpackInstallName)
                val BPACK_length = bpackPath.length()
                if (!isInsideDir(bpackInstallPath, bpackPath)) {
                    LogUtil.e("DataService doDownloadAbApp invalid name :$bpackInstallName")
                    checkAbComplete(abListFile, abBean, total)
                } else if (!bpackPath.exists() || BPACK_length == 0L) {
                    if (!TextUtils.isEmpty(abItemBean.bpackUrl)) {
                        var BPACK_url = abItemBean.bpackUrl
                        if (isBoxingTong) {
                            BPACK_url = "${UrlConstant.BOX_IP}$BPACK_url"
                        }
                        LogUtil.i("DataService doDownloadAbApp start :$BPACK_url")
                        val aq = AQuery(App.getInstance())

                        aq.download(BPACK_url, bpackPath, object : AjaxCallback<File>() {
                            override fun callback(
                                url: String?,
                                bpackFile: File?,
                                status: AjaxStatus?
                            ) {
                                if (bpackFile != null) {
                                    LogUtil.i("DataService doDownloadAbApp success :" + bpackPath.name)
                                    checkAbComplete(abListFile, abBean, total)
                                } else {
                                    LogUtil.e("DataService doDownloadAbApp fail :$BPACK_url")
                                }

                            }
                        })
                    } else {
                        checkAbComplete(abListFile, abBean, total)
                    }
                } else {
                    checkAbComplete(abListFile, abBean, total)
                }
            }
        } else {
            LogUtil.i("DataService doDownloadAbApp no data")
            // Empty or null rule list: the bean is saved without parsing, and message 1 is
            // scheduled.
            FileIOUtils.writeFileFromString(abListFile, Gson().toJson(abBean))
            mHandler.sendEmptyMessageDelayed(1, 3000)
        }
    }

    /**
     * Once all slots are counted and the ab folder parses, the full AbBean is saved so the next
     * version check can read it.
     */
    private fun checkAbComplete(abListFile: File, abBean: ConfigData.AbBean, total: Int) {
        abFileNumber++

        if (abFileNumber == total) {

            val isAbComplete =
                parseApkFiles("ab app", File(PathConstant.ABInstallPath))
            if (isAbComplete) {
                FileIOUtils.writeFileFromString(abListFile, Gson().toJson(abBean))
                //延时发送 ABApplist 更新广播
                mHandler.sendEmptyMessageDelayed(1, 3000)
            } else {
                LogUtil.e("DataService ab not over")
            }
        }
    }


    /**
     * 下载需要用到的app
     */
    private fun downloadUninstallApp(uninstallBean: ConfigData.UninstallBean) {
        // There is no try here, so a Gson or file error thrown in this step propagates out of
        // delServerData, and the ab, default and hot-seat steps do not run.
        val seaOrLandSwitchApp_Path = PathConstant.seaOrLandSwitchAppInstallPath
        val logFile = File(seaOrLandSwitchApp_Path)
        if (!logFile.exists()) {
            logFile.mkdirs()
        }
        val uninstallAppListFile = File(PathConstant.seaOrLandSwitchAppListPath)
        // Missing or empty list file forces a full pass; otherwise the stored UninstallBean
        // version is compared with the server's.
        if (!uninstallAppListFile.exists()) {
            doDownloadUninstallApp(uninstallBean, uninstallAppListFile, seaOrLandSwitchApp_Path)
        } else {
            val uninstallAppListStr =
                FileIOUtils.readFile2String(uninstallAppListFile.absolutePath)
            if (TextUtils.isEmpty(uninstallAppListStr)) {
                doDownloadUninstallApp(uninstallBean, uninstallAppListFile, seaOrLandSwitchApp_Path)
            } else {
                val localData = Gson().fromJson(
                    uninstallAppListStr, ConfigData.UninstallBean::class.java
                )
                val newVersion = uninstallBean.version
                val localVersion = localData.version
                if (VersionUtils.canWriteNewFile(localVersion, newVersion)) {
                    doDownloadUninstallApp(uninstallBean, uninstallAppListFile, seaOrLandSwitchApp_Path)
                } else {
                    LogUtil.i("DataService downloadUninstallApp no data changed")
                }
            }
        }

    }

    private fun doDownloadUninstallApp(
        uninstallBean: ConfigData.UninstallBean,
        uninstallAppListFile: File,
        seaOrLandSwitchApp_path: String
    ) {
        // With no data, the bean is saved as is and message 0 is scheduled, without any download
        // or parse.
        if (uninstallBean.data == null) {
            LogUtil.i("DataService downloadUninstallApp no data ")
            FileIOUtils.writeFileFromString(uninstallAppListFile, Gson().toJson(uninstallBean))
            mHandler.sendEmptyMessageDelayed(0, 3000)
            return
        }

        val data = uninstallBean.data!!
        val installArray = data.install //需要下载的app列表
        if (installArray != null && installArray.size > 0) {// 只下载没有的app
            // Reset here only, so the empty branch below leaves any earlier count as it was.
            installNumber = 0
            val total = installArray.size
            val isBoxingTong = App.isBoxingTongNet()
            for (i in installArray.indices) {
                val uninstallAppEntity = installArray[i]
                // An entry without a file name is counted and skipped so that total stays
                // reachable.
                if (uninstallAppEntity.packInstallName == null) {
                    checkUninstallAppComplete(uninstallAppListFile, uninstallBean, total)
                    continue
                }
                val apkFile = File(seaOrLandSwitchApp_path, uninstallAppEntity.packInstallName)
                if (!isInsideDir(seaOrLandSwitchApp_path, apkFile)) {
                    LogUtil.e("DataService downloadUninstallApp invalid name :" + uninstallAppEntity.packInstallName)
                    checkUninstallAppComplete(uninstallAppListFile, uninstallBean, total)
                } else if (!apkFile.exists() && !TextUtils.isEmpty(uninstallAppEntity.packageUrl)) {
                    var apkUrl = uninstallAppEntity.packageUrl
                    if (isBoxingTong) {
                        apkUrl = "${UrlConstant.BOX_IP}$apkUrl"
                    }
                    LogUtil.i("DataService downloadUninstallApp start :$apkUrl")
                    val aq = AQuery(App.getInstance())
                    aq.download(apkUrl, apkFile, object : AjaxCallback<File>() {
                        // As elsewhere, only a non-null file is counted; a failed download blocks
                        // completion for this run.
                        override fun callback(url: String, apk: File?, status: AjaxStatus) {
                            if (apk != null) {
                                LogUtil.i("DataService downloadUninstallApp success :" + apkFile.name)
                                checkUninstallAppComplete(uninstallAppListFile, uninstallBean, total)
                            } else {
                                LogUtil.e("DataService downloadUninstallApp fail :$apkUrl")
                            }
                        }
                    })

                } else {
                    checkUninstallAppComplete(uninstallAppListFile, uninstallBean, total)
                }
            }
        } else {
            LogUtil.i("DataService downloadUninstallApp no data ")
            FileIOUtils.writeFileFromString(uninstallAppListFile, Gson().toJson(uninstallBean))
            mHandler.sendEmptyMessageDelayed(0, 3000)
        }
    }


    /**
     * 检查是否所有的app下载完成
     */
    fun checkUninstallAppComplete(
        uninstallAppListFile: File,
        uninstallBean: ConfigData.UninstallBean,
        total: Int
    ) {
        installNumber++

        if (installNumber == total) {

            val tempFile = File(PathConstant.seaOrLandSwitchAppInstallPath)
            val isUninstallComplete = parseApkFiles("uninstall app", tempFile)
            if (isUninstallComplete) {
                FileIOUtils.writeFileFromString(uninstallAppListFile, Gson().toJson(uninstallBean))
                //延时发送 seaOrLandSwitchAppList 更新广播
                mHandler.sendEmptyMessageDelayed(0, 3000)

            } else {
                LogUtil.e("DataService uninstall app not over")
            }
        }
    }

    /**
     * 下载解锁广告
     */
    fun downloadLockAd(advertiseBean: ConfigData.AdvertiseBean) {
        val unlock_ad_picture_path = PathConstant.lockAdPicturePath
        val adLocalDir = File(unlock_ad_picture_path)
        if (!adLocalDir.exists()) {
            adLocalDir.mkdirs()
        }
        val adList = advertiseBean.adData
        val unlock_ad_path = PathConstant.lockAdPath

        // With no ads, the bean is still written so the stored JSON matches the server's empty
        // list.
        if (adList == null || adList.size == 0) { // 没有下载服务器数据
            FileIOUtils.writeFileFromString(File(unlock_ad_path), Gson().toJson(advertiseBean))
            LogUtil.i("DataService downloadLockAd no data")
            return
        }
        val isBoxingTong = App.isBoxingTongNet()
        // adList was checked for null just above, so the !! cannot fail here.
        for (adInfo in adList!!) {//将json数据，存放到对象中，等待使用
            if (!TextUtils.isEmpty(adInfo.picUrl)) {
                var picUrl = adInfo.picUrl
                if (TextUtils.isEmpty(picUrl)) continue
                if (isBoxingTong) {
                    picUrl = "${UrlConstant.BOX_IP}$picUrl"
                }
                LogUtil.i("DataService downloadLockAd ：$picUrl")
                // 开启下载任务
                AppDownload.getInstance(App.getInstance().applicationContext)
                    .startDownload(unlock_ad_picture_path, picUrl!!, null)
            }
            // Inside the loop, so the same JSON is written once per ad, without waiting for the
            // picture downloads to finish.
            FileIOUtils.writeFileFromString(File(unlock_ad_path), Gson().toJson(advertiseBean))
        }
    }


}
