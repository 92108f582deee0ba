/*
 * Asks the box for its version and reports a network mode plus an address string through the
 * callback. The model field marks a request in progress. The success path, the error view and the
 * exception handler each clear it, so that a later call can start a new query.
 */
package com.welnonia.main.service

import android.util.Log
import com.welnonia.main.enums.EBoxVersion
import com.welnonia.main.ext.ss
import com.welnonia.main.mvp.model.BoxInfoModel
import com.welnonia.main.udp.NetMode
import com.welnonia.main.utils.BoxInfoManager
import com.welnonia.main.utils.LogUtil
import com.blankj.utilcode.util.NetworkUtils
import com.google.gson.Gson
import com.lib.core.base.IView

/**
 * 获取服务器信息
 */
object BoxInfoHelper {

    /**
     * Non-null only while a request is pending. It also acts as the guard against overlapping
     * requests.
     */
    private var boxInfoModel: BoxInfoModel? = null

    /**
     * 获取服务器信息
     * [callback] 返回回调 [NetMode] 底层网络连接模式 String 本机ip地址或服务器sn，失败则为空
     */
    fun getBoxVersion(callback: (NetMode, String) -> Unit) {
        try {
            // A second call while a request is pending returns here without ever invoking its
            // callback.
            if (boxInfoModel != null) return
            BoxInfoManager.resetBoxVersion()
            boxInfoModel = BoxInfoModel()
            val boxInfoView = object : IView {
                override fun showDefaultMsg(code: Int, msg: String) {

                }

                override fun showLoading() {

                }

                override fun showMsg(msg: String) {

                }

                // Request failure is reported as NORMAL mode with an empty string, the same result
                // as the catch block.
                override fun showError(errorMsg: String, interfaceName: String) {
                    callback.invoke(NetMode.NORMAL, "")
                    boxInfoModel = null
                }

                override fun hideLoading() {
                }
            }
            boxInfoModel?.getBoxVersion()?.ss(boxInfoModel, boxInfoView, isAgent = false, delay = 1000, retryCount = 0) {
                BoxInfoManager.boxVersion = it.data.version.toInt()
                LogUtil.logBoxInfo(Gson().toJson(it.data))
                Log.e("debug", "boxVersion:${BoxInfoManager.boxVersion}")
                // For a box below version D the callback gets this device's IPv4 address; for a
                // newer box it gets the serial number from the response.
                if (BoxInfoManager.boxVersion < EBoxVersion.D.boxVersion) {
                    val ip = NetworkUtils.getIPAddress(true)
                    callback.invoke(NetMode.BOXINGTONG, ip)
                } else {
                    callback.invoke(NetMode.BOXINGTONG, it.data.sn)
                }
                boxInfoModel = null
            }
        } catch (e: Exception) {
            LogUtil.e("boxinfo service" + e.message)
            e.printStackTrace()
            // A failure while setting up the request reports the same fallback result.
            callback.invoke(NetMode.NORMAL, "")
            boxInfoModel = null
        }
    }
}
