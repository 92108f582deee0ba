/*
 * Works out which kind of network the device is on and reports it to registered listeners.
 * checkNet refuses to start again while isChecking is set. With no connection or a non-Wi-Fi
 * connection it reports at once; on Wi-Fi it first waits for an IP address and then lets
 * UdpReceive classify the network. Every outcome passes through callback, which queries the box
 * version before it broadcasts and posts the mode to mHandler, and the handler notifies listeners
 * and clears isChecking.
 */
package com.welnonia.main.udp

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.util.Log
import com.welnonia.main.app.App
import com.welnonia.main.service.BoxInfoHelper
import com.welnonia.main.udp.receive.UdpReceive
import com.welnonia.main.utils.BirdUtil
import com.welnonia.main.utils.BoxInfoManager
import com.welnonia.main.utils.LogUtil
import com.welnonia.main.utils.SystemUtil
import com.blankj.utilcode.util.NetworkUtils
import com.lib.core.base.BaseApp

object BoxingtongNetConnect {
    private var isStartPage: Boolean = false
    private const val RETRY_GET_IP_ADDRESS_MAX_COUNT = 10
    private const val UDP_MSG_MONITOR_TIME = 5000
    /**
     * Counts empty IP lookups; it goes back to zero on success or after giving up.
     */
    var getIpAddressCount = 0
    /**
     * Set while a check is in flight, so checkNet calls in between return early; mHandler clears
     * it, and so does the no-connection path.
     */
    var isChecking = false
    /**
     * Starts as NONE, so the first reported mode that differs from it triggers a broadcast.
     */
    private var mLastNetMode: NetMode = NetMode.NONE
    /*监听callback*/
    interface BoxingtongNetChangeCallback {
        fun onChange(mode: NetMode?, isBoxingtongNet: Boolean)
        fun tag(): String
    }

    /**
     * Keyed by tag: registering a second callback with the same tag replaces the first, and
     * unregistering removes whatever callback holds that tag.
     */
    private val mNetChangeCallback = mutableMapOf<String, BoxingtongNetChangeCallback>()
    fun registerNetChangeListener(callback: BoxingtongNetChangeCallback) {
        Log.i("debug", "startTime mNetChangeCallback1111 :" + callback + "\n")
        mNetChangeCallback[callback.tag()] = callback
    }

    fun unregisterNetChangeListener(callback: BoxingtongNetChangeCallback) {
        if (mNetChangeCallback.containsKey(callback.tag()))
            mNetChangeCallback.remove(callback.tag())
    }

    /**
     * Handler() binds to the looper of the thread that first initializes this object, and
     * listeners are called on that thread.
     */
    private val mHandler = @SuppressLint("HandlerLeak")
    object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val mode = msg.obj as NetMode
            // Any mode other than BOXINGTONG resets UdpReceive's remembered broadcast id to -1.
            if (mode != NetMode.BOXINGTONG) {
                UdpReceive.lastBroadCastId = -1 //重置lastBroadCastId
            }
            App.instance.netType = mode
            LogUtil.network("callback:handler result:$mNetChangeCallback")
            //回调
            for ((_, value) in mNetChangeCallback) {
                value.onChange(mode, NetMode.isBoxingTongNet(mode))
            }
            // Releases the guard taken in checkNet only after every listener has run.
            isChecking = false
            LogUtil.e("net mode  = ${mode.type}")
        }
    }

    @SuppressLint("MissingPermission")
    @Synchronized
    fun checkNet(isStartPage: Boolean? = false) {
        Log.e("debug", "startTime mNetChangeCallback:$mNetChangeCallback")
        LogUtil.network("startTime mNetChangeCallback:$mNetChangeCallback")
        LogUtil.network("isChecking:$isChecking")
        if (isChecking) {
            Log.e("debug", "startTime isChecking")
            LogUtil.logUpdReceive1("checkNetType isChecking")
            return
        }
        isChecking = true
        BoxInfoManager.resetBoxVersion()
        if (!NetworkUtils.isConnected()) {
            // Cleared before callback here; the other paths stay guarded until mHandler runs.
            isChecking = false
            callback(NetMode.UNCONNECTED, "", false)
            LogUtil.logUpdReceive1("checkNetType no net")
            Log.e("debug", "startTime NetworkUtils.isConnected()")
            LogUtil.network("startTime  isConnected:false")
            return
        }
        LogUtil.network("startTime  isWifiConnected:${NetworkUtils.isWifiConnected()}")
        // Stored only once a connection exists, then passed on to UdpReceive.receive.
        this.isStartPage = isStartPage ?: false
        if (NetworkUtils.isWifiConnected()) {
            getIPAddress(0)
        } else {
            LogUtil.logUpdReceive1("checkNetType no wifi conntected")
            callback(NetMode.NORMAL, "", false)
        }
    }

    /**
     * 获取ip地址
     */
    fun getIPAddress(delayed: Int) {
        // Each attempt runs on the main looper, the first without delay and retries 1000 ms apart.
        // Ten retries take about 10 seconds, and the eleventh failed lookup reports NO_IP_ADDRESS.
        Handler(Looper.getMainLooper()).postDelayed({
            if (!TextUtils.isEmpty(NetworkUtils.getIPAddress(true))) {
                checkUDPService()
                getIpAddressCount = 0
            } else if (getIpAddressCount < RETRY_GET_IP_ADDRESS_MAX_COUNT) {
                getIPAddress(1000)
                getIpAddressCount++
            } else {
                LogUtil.logUpdReceive1("checkNetType no ip address")
                getIpAddressCount = 0
                callback(NetMode.NO_IP_ADDRESS, "", false)
                LogUtil.e("can not get ip address ")
            }
        }, delayed.toLong())
    }

    /**
     * udp 获取服务监听
     *
     */
    fun checkUDPService() {
        LogUtil.logUpdReceive1("checkNetType checkUDPService")
        LogUtil.network("checkNetType checkUDPService")
        // The callback is installed before receive starts, so a result from receive reaches it.
        // Boxingtong-type modes become BOXINGTONG with the server host; other modes pass through
        // with an empty host, and a null mode makes mode!! throw.
        UdpReceive.getInstance().setOnNetCheckCallback(UdpReceive.OnNetCheckCallback { mode, serverHost, isBXTNetChange2BXTNet ->
            if (NetMode.isBoxingTongNet(mode)) {
                callback(NetMode.BOXINGTONG, serverHost!!, isBXTNetChange2BXTNet)
            } else {
                callback(mode!!, "", false)
            }
        })
        UdpReceive.getInstance().receive(isStartPage)
    }

    /**
     * Maps results the same way as the lambda in checkUDPService; serverHost!! and mode!! throw if
     * UdpReceive passes null.
     */
    private val udpCallback = object : UdpReceive.OnNetCheckCallback {
        override fun onNetChange(mode: NetMode?, serverHost: String?, isBXTNetChange2BXTNet: Boolean) {
            LogUtil.network("udp:result:$mode")
            if (NetMode.isBoxingTongNet(mode)) {
                callback(NetMode.BOXINGTONG, serverHost!!, isBXTNetChange2BXTNet)
            } else {
                callback(mode!!, "", false)
            }
        }
    }

    fun callback(mode: NetMode, serverHost: String, isBXTNetChange2BXTNet: Boolean) {
        LogUtil.network("callback:udp result:$mode")
        // The broadcast and the host setting use modeHttp from the box-version query, while
        // listeners get the mode passed in, so the two can differ.
        BoxInfoHelper.getBoxVersion({ modeHttp: NetMode, _: String ->
            sendNetChangeBroadCast(modeHttp, serverHost, isBXTNetChange2BXTNet)
            LogUtil.network("callback:http result:$modeHttp")
            val msg = Message.obtain()
            msg.obj = mode
            mHandler.sendMessage(msg)
        })
    }


    /**
     * 向系统发送广播
     * @param mode
     */
    fun sendNetChangeBroadCast(mode: NetMode, serverHost: String, isBXTNetChange2BXTNet: Boolean) {
        Log.e("debug", "发送广播：aa==" + mLastNetMode.type)
        // When isCMDInstalled is true, both the broadcast and the setBirdIp update are skipped.
        if (SystemUtil.isCMDInstalled()) {
            return
        }
        // Broadcasts only when the mode changes, with extra type 1 for a boxingtong net and 0
        // otherwise; for example, NORMAL after NORMAL sends nothing.
        if (mLastNetMode != mode) {
            mLastNetMode = mode
            val netTypeNum = if (NetMode.isBoxingTongNet(mode)) 1 else 0
            LogUtil.network("已向系统发送广播，类型为：" + if (netTypeNum == 1) "波星通Wifi" else "非波星通Wifi")
            BaseApp.getInstance().sendBroadcast(Intent("bird.intent.action.BIRD_GPS_WIFI_CONNECTED").putExtra("type", netTypeNum))
        }
        BirdUtil.setBirdIp(BaseApp.getInstance(), if (TextUtils.isEmpty(serverHost)) "" else "http://$serverHost")
    }
}
