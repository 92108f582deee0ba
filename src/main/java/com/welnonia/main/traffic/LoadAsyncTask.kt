/*
 * Adds up, for each app in the list, the bytes its uid received and sent over Wi-Fi and mobile
 * networks between startTime and endTime. The work runs on a new thread, then loadComplete gets
 * the same list on the main thread. Set the times and the listener before startLoad; times left
 * unset stay 0.
 */
package com.welnonia.main.traffic

import android.app.usage.NetworkStats
import android.app.usage.NetworkStatsManager
import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import androidx.annotation.RequiresApi
import com.blankj.utilcode.util.ThreadUtils
import kotlin.concurrent.thread

/**
 * 查询一个时间段内各应用的流量 (Wi-Fi and mobile, received and sent) from the system's network
 * statistics, off the main thread; the list comes back on the main thread.
 */
@RequiresApi(Build.VERSION_CODES.M)
class LoadAsyncTask(private val list: List<AppInfo>) {

    interface LoadComplete {
        fun onLoadFinished(list: List<AppInfo>)
    }

    private var startTime = 0L
    private var endTime = 0L
    private var loadComplete: LoadComplete? = null

    fun setStartTime(startTime: Long) {
        this.startTime = startTime
    }

    fun setEndTime(endTime: Long) {
        this.endTime = endTime
    }

    fun setLoadComplete(loadComplete: LoadComplete) {
        this.loadComplete = loadComplete
    }

    fun startLoad() {
        thread {
            // With no context or no stats service, the list comes back with its totals unchanged.
            val manager = TrafficManager.context?.getSystemService(Context.NETWORK_STATS_SERVICE) as NetworkStatsManager?
            if (manager != null) {
                list.forEach { info ->
                    for (type in intArrayOf(ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_MOBILE)) {
                        // A query that throws counts as 0 for that network. The sum is added to
                        // what totalPackageBytes already holds: Wi-Fi 120 plus mobile 50 adds 170.
                        info.totalPackageBytes += runCatching { bytes(manager, type, info.uid) }.getOrDefault(0L)
                    }
                }
            }
            ThreadUtils.runOnUiThread { loadComplete?.onLoadFinished(list) }
        }
    }

    private fun bytes(manager: NetworkStatsManager, type: Int, uid: Int): Long {
        var total = 0L
        val stats = manager.queryDetailsForUid(type, null, startTime, endTime, uid)
        val bucket = NetworkStats.Bucket()
        while (stats.hasNextBucket()) {
            stats.getNextBucket(bucket)
            total += bucket.rxBytes + bucket.txBytes
        }
        stats.close()
        return total
    }
}
