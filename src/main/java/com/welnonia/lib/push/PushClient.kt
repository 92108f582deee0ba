/*
 * Public entry point of the push library, forwarding most calls to SocketManager. registerPush
 * first starts the network-status listener and then registers the socket connection with the app
 * id, token and optional server address. connect, disconnect and send pass straight through.
 * getRegId picks the registration id source by channel, and openLog configures logging globally.
 */
package com.welnonia.lib.push

import android.content.Context
import android.text.TextUtils
import cn.jpush.android.api.JPushInterface
import com.welnonia.lib.push.inner.SocketManager
import com.welnonia.lib.push.service.receivers.NetworkStatusReceiver
import com.welnonia.lib.push.utils.Log
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NotificationUtils

object PushClient {
    /**
     * 命令执行成功
     */
    const val COMMAND_SUCCESS_RESULT_CODE = 0
    /**
     * 命令执行失败
     */
    const val COMMAND_ERROR="error"
    /**
     * 命令注册到推送服务器
     */
    const val COMMAND_REGISTER="register"
    /**
     * One shared instance that callers fill with notification settings.
     */
    val pushConfig = PushConfig()

    fun registerPush(
        context: Context,
        appID: String,
        appToken: String,
        serverUrl: String? = "",
    ) {
        //注册网络状态监听
        NetworkStatusReceiver.registerNetworkReceiver(context)
        //开启服务连接
        SocketManager.registerPush(context, appID, appToken, serverUrl)
    }

    /**
     * 开启链接
     */
    fun connect() {
        SocketManager.connect()
    }

    /**
     * 断开链接
     */
    fun disconnect() {
        SocketManager.disconnect()
    }

    /**
     * 开启日志
     */
    fun openLog(tag: String, isPrint: Boolean = false) {
        // A blank tag keeps the existing global log tag, while the retention period is always set
        // to seven days.
        LogUtils.getConfig().apply {
            if (!TextUtils.isEmpty(tag)) {
                //设置log的前缀名
                globalTag = tag
            }
            //设置保存日志的天数为七天
            saveDays = 7
        }
        //开启日志
        Log.isPrint = isPrint
    }

    /**
     * 取消推送注册
     */
    fun unregisterPush(context: Context){
        // Unregistering only closes the socket and clears every posted notification of this app.
        SocketManager.disconnect()
        NotificationUtils.cancelAll()
    }

    fun getRegId(context: Context, pushChannel: PushChannel?):String{
        // A null channel is treated like OWNER and uses the socket's id; only JPush asks the JPush
        // SDK.
        return if(pushChannel==null||pushChannel==PushChannel.OWNER){
            SocketManager.getRegId()
        }else{
            JPushInterface.getRegistrationID(context)
        }
    }

    fun send(msg: String) {
        SocketManager.send(msg)
    }
}
