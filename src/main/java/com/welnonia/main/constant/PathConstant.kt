/*
 * Builds file paths under a hidden .LLWS/DATA folder on external storage, one property for each
 * kind of uploaded or downloaded data. Every property is a getter, so the root is looked up again,
 * and its directory checked, on each access. Each named path is the root joined with a fixed name.
 * If external storage returns no directory, the root is empty.
 */
package com.welnonia.main.constant

import android.os.Environment
import java.io.File

object PathConstant {

    const val LLWS_DATA = ".LLWS/DATA"

    val LLWSDataRootPath: String
        get() {
            // Stays empty when Environment returns no directory.
            var path = ""
            val file = Environment.getExternalStorageDirectory()
            if (file != null) {
                if (!file.exists()) {
                    // Only the external storage root is created here; this getter does not make
                    // the .LLWS/DATA subfolder itself.
                    file.mkdirs()
                }
                // Example: a root of /storage/emulated/0 gives /storage/emulated/0/.LLWS/DATA.
                path = file.absolutePath + File.separator + LLWS_DATA
            }
            return path
        }

    val GPSPath: String
        get() = getPath("gps")

    val AppClickPath: String
        get() = getPath("apptime/")

    val AdClickPath: String
        get() = getPath("adClick")

    /**
     * 学员续航上传路径
     */
    val ContinueUsePath: String
        get() = getPath("continueUse/")


    /**
     * 指等桌面锁点击上传路径
     */
    val LockAdClickDataPath: String
        get() = getPath("lockAdClickData")

    /**
     * 绿名单上传路径
     */
    val GreenlistPath: String
        get() = getPath("greenlist")

    /**
     * 免流白名单上传路径
     */
    @get:JvmName("getfreeDataAppListPath")
    val freeDataAppListPath: String
        get() = getPath("freeDataAppList")

    /**
     * 员工浮窗白名单上传路径
     */
    @get:JvmName("getstaffFloatAppWhiteListPath")
    val staffFloatAppWhiteListPath: String
        get() = getPath("staffFloatAppWhiteList")

    /**
     * 超级锁白名单上传路径
     */
    @get:JvmName("getsuperLockAppWhiteListPath")
    val superLockAppWhiteListPath: String
        get() = getPath("superLockAppWhiteList")

    /**
     * 锁屏广告图片地址
     */
    @get:JvmName("getlockAdPicturePath")
    val lockAdPicturePath: String
        get() = getPath("lockAdPicture/")

    /**
     * 锁屏广告位路径
     */
    @get:JvmName("getlockAdPath")
    val lockAdPath: String
        get() = getPath("lockAd")

    /**
     * 卸载防护白名单安装包路径
     */
    @get:JvmName("getseaOrLandSwitchAppInstallPath")
    val seaOrLandSwitchAppInstallPath: String
        get() = getPath("seaOrLandSwitchAppInstall/")


    /**
     * 卸载防护白名单回调路径
     */
    @get:JvmName("getseaOrLandSwitchAppListPath")
    val seaOrLandSwitchAppListPath: String
        get() = getPath("seaOrLandSwitchAppList")


    /**
     * 北斗应用监控安装包路径
     */
    val ABInstallPath: String
        get() = getPath("ABInstall/")


    /**
     * 北斗应用监控上传回调路径
     */
    val ABAppListPath: String
        get() = getPath("ABAppList")


    /**
     * 默认APP安装包存放路径
     */
    @get:JvmName("getdefaultAppInstallPath")
    val defaultAppInstallPath: String
        get() = getPath("defaultAppInstall/")

    /**
     * 默认APP白名单数据上传回调路径
     */
    @get:JvmName("getdefaultAppListPath")
    val defaultAppListPath: String
        get() = getPath("defaultAppList")

    /**
     * 热区APP安装包存放路径
     */
    @get:JvmName("gethotseatAppInstallPath")
    val hotseatAppInstallPath: String
        get() = getPath("hotseatAppInstall/")

    /**
     * 热区APP白名单数据上传回调路径
     */
    @get:JvmName("gethotseatAppListAppInstallPath")
    val hotseatAppListAppInstallPath: String
        get() = getPath("hotseatAppList")

    /**
     * Joins the data root and fileName with the platform separator. Names ending in '/' keep that
     * slash: "apptime/" gives .../.LLWS/DATA/apptime/, while "gps" gives .../.LLWS/DATA/gps. No
     * folder is created for the name.
     */
    private fun getPath(fileName: String): String {
        var path = ""
        val rootPath = LLWSDataRootPath
        // rootPath is a non-null String, so this check always passes.
        if (rootPath != null) {
            path = rootPath + File.separator + fileName
        }
        return path
    }
}
