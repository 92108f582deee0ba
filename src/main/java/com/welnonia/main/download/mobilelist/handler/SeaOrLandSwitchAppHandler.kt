/*
 * Keeps the sea or land switch install packages in step with the upgrade config. handle compares
 * the incoming bean with the config saved on disk and calls downlaod when there is no usable saved
 * copy or the incoming version is newer. downlaod fetches each install APK into the list's
 * download folder. It deletes failed and uninstallable files, then saves the config through
 * HandlerManager only when every file arrived and passed PackageUtil.canInstall.
 */
package com.welnonia.main.download.mobilelist.handler

import android.text.TextUtils
import android.util.Log
import com.welnonia.main.app.App
import com.welnonia.main.constant.UrlConstant
import com.welnonia.main.download.callback.DownloadCallback
import com.welnonia.main.download.callback.DownloadResult
import com.welnonia.main.download.mobilelist.EMobileList
import com.welnonia.main.download.mobilelist.IMobileListFileHandler
import com.welnonia.main.download.mobilelist.MobileListDownload
import com.welnonia.main.mvp.model.bean.ConfigData
import com.welnonia.main.utils.PackageUtil
import com.welnonia.main.utils.VersionUtil
import com.blankj.utilcode.util.FileIOUtils
import com.google.gson.Gson
import java.io.File
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * 海陆转换app
 */
class SeaOrLandSwitchAppHandler :IMobileListFileHandler<ConfigData.UninstallBean> {

    /**
     * A download is triggered when the saved file is missing, empty or unparseable, or when the
     * versions show an update. Any exception is logged and swallowed, so callers never see a
     * failure.
     */
    override fun handle(info: ConfigData.UninstallBean) {
        try {
            val dataFile = HandlerManager.getInstance().dataRootPath + mobilList().dataConfigPath
            if (!File(dataFile).exists()) {
                downlaod(info)
            } else {
                val configJson = FileIOUtils.readFile2String(dataFile)
                if (TextUtils.isEmpty(configJson)) {
                    downlaod(info)
                    return
                }
                val savedBean = try {
                    // A parse failure yields null, which the check below treats the same as having
                    // no saved config.
                    Gson().fromJson(configJson, ConfigData.UninstallBean::class.java!!)
                } catch (ex: Exception) {
                    Log.e("fisher", "DataService downloadUninstallApp parse exception :" + ex.message)
                    null
                }
                // The incoming version is passed first and the saved one second, and a true result
                // starts a fresh download.
                if (savedBean == null || VersionUtil.isNewVersion(info.version, savedBean.version)) {
                    //有新版本
                    downlaod(info)
                }
            }
        } catch (ex: Exception) {
            Log.e("fisher", "DataService downloadUninstallApp exception :" + ex.message)
        }

    }

    override fun mobilList(): EMobileList {
     return EMobileList.SEA_OR_LAND_SWITCH_APP_LIST
    }

    private fun downlaod(info : ConfigData.UninstallBean){
        // With no data section there is nothing to fetch, so the bean is saved straight away.
        if (info.data == null) {
            HandlerManager.getInstance().saveConfigAndSendBroadcast(mobilList(), Gson().toJson(info))
            return
        }

        val version = info.version
        val content = info.data
        val install = content.install

        val fileUrls = ArrayList<String>()
        val fileNames = ArrayList<String>()


        // On the box network, each packageUrl is prefixed with UrlConstant.BOX_IP without an
        // "http" check, unlike AdHandler.
        val isOnBoxingTongNet = App.isBoxingTongNet()
        if (install != null) {
            for (apkInfo in install) {
                fileUrls.add(if (isOnBoxingTongNet) UrlConstant.BOX_IP + apkInfo.packageUrl else apkInfo.packageUrl)
                // For version "2.1" and packInstallName "a/b.apk", the result is
                // "install_2.1_a_b.apk". Replacing both slash kinds keeps every file directly in
                // the download folder.
                val apkName = ("install_" + version + "_" + apkInfo.packInstallName)
                        .replace('/', '_')
                        .replace('\\', '_')
                // Writing the local name back into the bean means the config saved later records
                // the file names on disk. The fileUrls and fileNames lists stay index-aligned.
                apkInfo.packInstallName = apkName
                fileNames.add(apkName)
            }
        }

        MobileListDownload.download(fileUrls, fileNames,
                HandlerManager.getInstance().dataRootPath + mobilList().downloadFilePath,
                object : DownloadCallback{
                    override fun onCallback(successful: List<DownloadResult>, fail: List<DownloadResult>) {
                        // Partial files from failed downloads are removed. A result may carry no
                        // file, hence the safe call.
                        fail.forEach {
                            it.file?.delete()
                        }
                        Log.e("debug","thread successful=${successful.size} fail= ${fail.size}")
                        Observable.from(successful)
                                .filter {
                                    Log.e("debug","thread=${it.file?.name}")
                                    // The filter keeps only the downloads that fail canInstall and
                                    // deletes them, so the list that reaches subscribe holds the
                                    // rejected files.
                                    val b = !PackageUtil.canInstall(it.file!!.absolutePath)
                                    if(b){
                                        it.file?.delete()
                                    }
                                    b
                                }
                                .toList()
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe{
                                    // Nothing is saved if any download failed or any file was
                                    // rejected. A later handle call then still finds no saved
                                    // config, or an older one, and downloads again.
                                    if(fail.isEmpty() && it.isEmpty() ){
                                        Log.e("debug","thread= send")
                                        HandlerManager.getInstance().saveConfigAndSendBroadcast(mobilList(), Gson().toJson(info))
                                    }

                                }
                        //下载完成
                    }
                })
    }
}
