/*
 * Checks on a worker thread whether the box endpoint answers with HTTP 200. It tries up to
 * RETRY_TOTAL_COUNT times, stopping at the first success, and delivers the boolean result on the
 * main thread.
 */
package com.welnonia.lib.network.monitor.utils

import android.os.Handler
import android.os.Looper
import android.util.Log

import com.welnonia.lib.network.monitor.constants.Constants

import java.net.HttpURLConnection
import java.net.URL

import kotlin.concurrent.thread

object BoxUtils {

    private val mUiHandler = Handler(Looper.getMainLooper())

    //检测是否连接盒子
    fun isConnectBox(callback: (isConnect: Boolean) -> Unit) {
        thread {
            connect(callback)
        }
    }

    /**
     * Locked on the BoxUtils object, so concurrent checks run one after another instead of in
     * parallel.
     */
    @Synchronized
    private fun connect(callback: (isConnect: Boolean) -> Unit) {
        var isOK = false
        // Example with three tries: a failure then a 200 ends after two requests with true, while
        // three failures give false.
        for (i in 0 until Constants.RETRY_TOTAL_COUNT) {

            if (isOK) {
                break
            }

            val connect = URL(Constants.BOX_URL).openConnection() as HttpURLConnection

            try {
                val timeOut = Constants.HTTP_TIMEOUT.toInt()
                try {
                    connect.connectTimeout = timeOut
                    connect.readTimeout = timeOut
                    connect.useCaches = false
                    connect.connect()
                    // Any status other than 200, such as a redirect or 404, counts as not
                    // connected.
                    isOK = connect.responseCode == 200
                } catch (e: Exception) {
                    Log.e(Constants.LOG_TAG, "ConnectBox ex:${e}")
                    isOK = false
                }

            } finally {
                connect.disconnect()
            }
        }
        // Posting to the main looper lets callers update the UI directly even though the requests
        // ran on a background thread.
        mUiHandler.post {
            callback(isOK)
        }
    }
}
