/*
 * Downloads an APK by appending to a file, then checks its MD5 and package info before handing it
 * to the system installer. download keeps its RxLifeScope in rxLifeScope, so a new call cancels
 * the previous download, and the finally block clears the field only for its own scope. installApp
 * is called separately once the file exists. After 500 ms on the UI thread it runs verifyMd5, then
 * parseApkFiles, and deletes the APK when either check fails.
 */
package com.lib.core.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.text.TextUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThreadUtils
import com.lib.core.base.BaseApp
import com.rxlife.coroutine.RxLifeScope
import kotlinx.coroutines.Dispatchers
import rxhttp.toAppendDownload
import rxhttp.wrapper.param.RxHttp
import java.io.File
import java.io.FileInputStream
import java.math.BigInteger
import java.security.MessageDigest

/**
 * APP下载
 */
@SuppressLint("StaticFieldLeak")
object AppDownLoadManager {
    var rxLifeScope: RxLifeScope? = null
    fun download(
        downloadUrl: String,
        destPath: String,
        md5: String,
        failure: ((Throwable) -> Unit)? = null,
        progressCallback: ((path: String, progress: Int) -> Unit)? = null,
    ) {
        //如果有防重复下载
        rxLifeScope?.apply {
            // Closing the old scope cancels its download, so only the latest call keeps running.
            close()
            rxLifeScope = null
        }
        //没有才下载
        if (rxLifeScope == null) {
            rxLifeScope = RxLifeScope()
        }
        //下载
        val scope = rxLifeScope
        // The four lambdas are the body, the error handler forwarding to failure, an empty start
        // handler and a finally block.
        scope?.launch({
            // Appends to destPath, so a partial file from an earlier attempt is continued rather
            // than restarted. Progress is delivered on the main thread.
            RxHttp.get(downloadUrl)
                .setSimpleClient()
                .toAppendDownload(destPath, Dispatchers.Main) {
                    val progress = it.progress       //当前进度 0-100
                    val currentSize = it.currentSize    //当前已下载的字节大小
                    val totalSize = it.totalSize      //要下载的总字节大小
                    progressCallback?.invoke(destPath, progress)
                }
                .await()
        }, { failure?.invoke(it) }, {}, {
            // Identity check: if download was called again meanwhile, rxLifeScope already holds
            // the newer scope and must not be cleared.
            if (rxLifeScope === scope) rxLifeScope = null
        })
    }

    /**
     * 安装
     */
    fun installApp(apkPath: String, md5: String, success: ((success: Boolean) -> Unit)? = null) {
        //加一步延时操作
        ThreadUtils.runOnUiThreadDelayed({
            //校验MD5
            if (verifyMd5(File(apkPath), md5)) {
                //包解析 为空 失败
                if (parseApkFiles(BaseApp.getInstance(), apkPath)) {
                    //安装
                    AppUtils.installApp(apkPath)
                    // true means the install request was handed to the system, not that
                    // installation finished.
                    success?.invoke(true)
                } else {
                    //删除安装包文件
                    FileUtils.delete(apkPath)
                    success?.invoke(false)
                }
            } else {
                //删除安装包文件
                FileUtils.delete(apkPath)
                success?.invoke(false)
            }
        }, 500)
    }

    /**
     * 验证包名
     */
    private fun parseApkFiles(context: Context, apkPath: String): Boolean {
        val packageManager = context.packageManager
        return try {
            // Returns null when the file is not a parseable APK; that case deletes the file and
            // reports false.
            val packageInfo = packageManager.getPackageArchiveInfo(
                apkPath, PackageManager.GET_ACTIVITIES
            )
            if (packageInfo != null) {
                // If applicationInfo is null, the non-null assertion throws, and the catch below
                // deletes the file and returns false.
                val appInfo = packageInfo.applicationInfo!!
                appInfo.sourceDir = apkPath //补充数据
                appInfo.publicSourceDir = apkPath //补充数据
                val packageName = appInfo.packageName
                if (TextUtils.isEmpty(packageName)) {
                    //删除安装包文件
                    FileUtils.delete(apkPath)
                    LogUtils.i("解析失败： 包名为空")
                    false
                } else {
                    LogUtils.i("解析成功： $packageName")
                    true
                }
            } else {
                //删除安装包文件
                FileUtils.delete(apkPath)
                false
            }
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtils.i("包解析异常： " + e.message)
            //删除安装包文件
            FileUtils.delete(apkPath)
            false
        }
    }

    /**
     * MD5校验
     *
     * @return true 一致，false 不一致
     */
    fun verifyMd5(apk: File, md5: String): Boolean {
        if (!apk.exists()) return false
        val apkMd5 = md5(apk)

        // md5 returns empty for a non-file and null on a read error; TextUtils.isEmpty treats both
        // as a failed check.
        return if (TextUtils.isEmpty(apkMd5)) false else {
            val isSame = apkMd5?.equals(md5, ignoreCase = true) ?: false
            if (!isSame) apk.delete()
            isSame
        }
    }

    private fun md5(file: File): String? {
        try {
            if (!file.isFile) {
                return ""
            }
            val digest = MessageDigest.getInstance("MD5")
            val buffer = ByteArray(1024)
            FileInputStream(file).use { fis ->
                var len: Int
                while (fis.read(buffer, 0, 1024).also { len = it } != -1) {
                    digest.update(buffer, 0, len)
                }
            }
            // Sign 1 makes the digest positive. The 032 width zero-pads, so a digest starting with
            // byte 0x00 still prints as 32 hex digits instead of 30.
            val bigInt = BigInteger(1, digest.digest())
            return String.format("%1$032x", bigInt)
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

}
