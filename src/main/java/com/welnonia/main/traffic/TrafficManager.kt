/*
 * Collects per-app network byte totals for a caller's time windows, grouped by user, and hands
 * them back through a listener on the main thread. getAppTraffic checks its input,
 * source2CheckInfo flattens the records into TrafficCheckInfo windows on a background thread, and
 * each window then runs in its own thread through update and LoadAsyncTask. Each finished window
 * lands in completeList, and once that list reaches dataSize, checkInfo2source filters the windows
 * against a total saved under KEY_SN, regroups them by userId into timeInfo and calls the
 * listener. The object keeps isRunning, timeInfo, listener, appList and completeList across these
 * steps, so while isRunning is set, new requests are ignored.
 */
package com.welnonia.main.traffic

import android.annotation.SuppressLint
import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.text.TextUtils
import androidx.annotation.RequiresApi
import com.welnonia.cmd.app.traffic.TrafficCheckInfo
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ThreadUtils
import kotlin.concurrent.thread

/**
 * The object stores a Context; getAppTraffic always stores the application context, not the
 * caller's.
 */
@SuppressLint("StaticFieldLeak")
object TrafficManager {
    /**
     * Receives the same wrapper passed to getAppTraffic, with its records replaced by the
     * filtered, regrouped results.
     */
    interface OnQueryCompleteListener {
        fun onCompleted(result: TrafficTimeLineWapper)
    }

    @JvmStatic
    var context: Context? = null

    /**
     * Preference key for the last saved traffic total, set from timeInfo.sn on each query, so each
     * sn keeps its own saved total.
     */
    private var KEY_SN: String = ""

    /**
     * All uids below 10000 are reported under this label and SYSTEM_PACKAGENAME, and handleResult
     * merges them into one row.
     */
    private const val SYSTEM_APP_NAME = "Android 操作系统"
    private const val SYSTEM_PACKAGENAME = "system"

    private var packageManager: PackageManager? = null
    /**
     * Rebuilt by createAppInfo on each query and read by every update call to seed that window's
     * list.
     */
    private val appList = ArrayList<AppInfo>()

    /**
     * True from a valid request until either the completion post runs or no windows remain.
     */
    private var isRunning = false
    private var timeInfo: TrafficTimeLineWapper? = null
    /**
     * Finished windows are collected here, and its size is compared with dataSize to detect the
     * last one.
     */
    private val completeList = ArrayList<TrafficCheckInfo>()
    private var listener: OnQueryCompleteListener? = null

    /**
     * Adds one entry per app with uid 10000 or above, and one system entry per distinct lower uid;
     * for example, two packages on uid 1000 and one on uid 1001 give two system entries, which
     * handleResult later sums.
     */
    internal fun createAppInfo() {
        appList.clear()
        val appsInfo = AppUtils.getAppsInfo()
        var systemUids: HashSet<Int> = HashSet<Int>()
        appsInfo.forEach {
            val appUid = AppUtils.getAppUid(it.packageName)
            // 10000 is Android's first application uid; lower uids belong to the system.
            if (appUid >= 10000) {
                appList.add(AppInfo(appUid, it.name, it.packageName))
            } else if (!systemUids.contains(appUid)) {
                //系统 uid 只记录一次，统一归为系统项
                systemUids.add(appUid)
                appList.add(AppInfo(appUid, SYSTEM_APP_NAME, SYSTEM_PACKAGENAME))
            }
        }
    }

    /**
     * 对外支持,所有的查询请求都经由它
     * @param context 上下文
     * @param timeInfo 查询参数
     * @param listener 查询结果回调接口, 在主线程回调
     */
    @SuppressLint("NewApi")
    fun getAppTraffic(
        context: Context,
        timeInfo: TrafficTimeLineWapper?,
        listener: OnQueryCompleteListener
    ) {
        // A null wrapper, an empty sn or a query already running makes the call return without any
        // callback.
        if (timeInfo == null) return
        if (TextUtils.isEmpty(timeInfo.sn)) return
        if (isRunning) return

        KEY_SN = timeInfo.sn

        isRunning = true
        this.listener = listener //setup callback listener
        this.context = context.applicationContext //unified application level context
        packageManager = context.applicationContext.packageManager
        completeList.clear() //to ensure clean completion result list
        // Left null until at least one valid window exists, so checkInfo2source only sees a
        // wrapper tied to this query.
        this.timeInfo = null //clean last query info wrapper

        //step 1: use the time info parameter for analysis, split into a number of traffic time query information
        source2CheckInfo(timeInfo) {
            //step 2: if the information is empty, end the task without a callback
            if (it.isEmpty()) {
                // The listener is never called in this case.
                isRunning = false //end task
            } else {
                //step 3: after up to this point it is guaranteed that the list of results is not empty, then multi-threaded search
                this.timeInfo = timeInfo
                createAppInfo()
                // Set before any thread starts so the completion check in update compares against
                // the full count; with 3 windows, the third add triggers checkInfo2source.
                dataSize = it.size
                it.forEach { timeline ->
                    thread {
                        update(timeline)
                    }
                }
            }
        }
    }

    //分析传入的时间线新处理
    private fun source2CheckInfo(timeInfo: TrafficTimeLineWapper, callback: (List<TrafficCheckInfo>) -> Unit
    ) {
        // Parsing runs off the main thread, and the callback is posted back to the UI thread.
        thread {
            val records: List<TrafficRecords> = timeInfo.records //get the list of records that need to be added
            val checkInfos = ArrayList<TrafficCheckInfo>() //result list

            records.forEach {//assume that only records are entered here
                val timeline = it.timeline
                if (!timeline.isNullOrEmpty()) {
                    for (timeLine in timeline) {
                        // Windows with end not after start are skipped and never counted in
                        // dataSize; for example, start 100 and end 100 is dropped.
                        val checkInfo = if (timeLine.end > timeLine.start) {
                            TrafficCheckInfo(it.userId, timeLine.start, timeLine.end, timeLine.id)
                        } else continue
                        checkInfos.add(checkInfo)
                    }
                }
            }

            ThreadUtils.runOnUiThread {
                callback(checkInfos)
            }
        }
    }

    //需要等待完成的查询任务总数
    private var dataSize: Int = 0



    @RequiresApi(Build.VERSION_CODES.M)
    internal fun update(checkInfo: TrafficCheckInfo) {
        // Each window works on its own list built through AppInfo.cloneFrom instead of the shared
        // appList.
        val list = ArrayList<AppInfo>()
        appList.forEach {//clone into new
            list.add(AppInfo.cloneFrom(it))
        }

        LoadAsyncTask(list).apply {
            setStartTime(checkInfo.start)
            setEndTime(checkInfo.end)
            setLoadComplete(object : LoadAsyncTask.LoadComplete {
                override fun onLoadFinished(list: List<AppInfo>) {
                    checkInfo.flow = handleResult(list)
                    //when a data is allocated, separate into a single result
                    completeList.add(checkInfo)//仅添加
                    //when the list is full enough to put the result back into the TrafficTimeLineWapper in
                    if (completeList.size >= dataSize) {//所有任务完成后统一处理
                        checkInfo2source(completeList)//handle completion list after removing duplicate data
                    }
                }
            })
        }.startLoad()
    }

    /**
     * Drops non-system apps with zero bytes and sums every system entry into one row appended
     * last; system 300 and 200, app A 50 and app B 0 give [A 50, system 500].
     */
    internal fun handleResult(list: List<AppInfo>): MutableList<TrafficResult> {
        val result = ArrayList<TrafficResult>()

        val systemList = ArrayList<AppInfo>()
        for (appInfo in list) {
            if (appInfo.packageName == SYSTEM_PACKAGENAME) {
                systemList.add(appInfo)
            } else {
                if (appInfo.totalPackageBytes > 0) {
                    result.add(
                            TrafficResult(
                                    appInfo.appName,
                                    appInfo.packageName,
                                    appInfo.totalPackageBytes
                            )
                    )
                }
            }
        }
        var totalSystem = 0L
        systemList.forEach { totalSystem += it.totalPackageBytes }
        if (totalSystem > 0L) {
            result.add(TrafficResult(SYSTEM_APP_NAME, SYSTEM_PACKAGENAME, totalSystem))
        }
        return result
    }

    //最终交付时组装数据
    internal fun checkInfo2source(completeList: MutableList<TrafficCheckInfo>) {//先移除重复的数据
        //将复合查询的结果整理成时间线
        val removeFullList = removeDistinctAppData(completeList)

        val result = ArrayList<TrafficRecords>()

        val resultMap = HashMap<String, MutableList<TrafficTimeLine>>()

        // Windows are grouped per userId in the order removeDistinctAppData returns them, sorted
        // by start when there were several.
        removeFullList.forEach {//for single traffic query
            val timeLine = TrafficTimeLine(it.start, it.end, it.id, it.flow)
            if (resultMap.containsKey(it.userId)) {//user ID already present
                //添加项目到用户ID下
                resultMap[it.userId]!!.add(timeLine)
            } else {
                val timelines = ArrayList<TrafficTimeLine>()
                timelines.add(timeLine)
                resultMap[it.userId] = timelines
            }
        }

        // HashMap iteration decides the record order, so it need not match the input order.
        resultMap.forEach {
            result.add(TrafficRecords(it.key, it.value))
        }

        // Overwrites the records of the caller's own wrapper, which is then passed to the
        // listener.
        timeInfo!!.records = result//将结果整理inner
        // This is the shared completeList field, emptied so the next query starts counting from
        // zero.
        completeList.clear()//完成列表清空，确保后续操作在一个没有数据的completed list中进行
        ThreadUtils.runOnUiThread {
            isRunning = false //结束任务
            listener?.onCompleted(timeInfo!!)
        }
    }

    /**
     * Compares window totals against the total saved under KEY_SN, defaulting to 0. A single
     * window is kept only if its total differs from the saved one: with a saved 500 and a window
     * total of 500, the result is empty and the listener gets no records.
     */
    private fun removeDistinctAppData(completeList: MutableList<TrafficCheckInfo>): List<TrafficCheckInfo> {
        var lastTimelineTotalTraffic = SPUtils.getInstance().getLong(KEY_SN, 0L)

        if (completeList.size == 1) { //the case is only one node
            return if (!trafficEquals(lastTimelineTotalTraffic, completeList[0], 0L)) {
                SPUtils.getInstance().put(KEY_SN, getTotalTraffic(completeList[0].flow))
                completeList
            } else ArrayList()
        }

        val removeFullList = ArrayList<TrafficCheckInfo>()
        if (completeList.size > 1) {
            // Windows finish in any thread order, so sorting by start restores time order before
            // comparing neighbours.
            completeList.sortBy { it.start }
        }

        for ((index, trafficCheckInfo) in completeList.withIndex()) {
            val previousTimelineTotalTraffic = if (index <= 0) {
                0L
            } else {
                getTotalTraffic(completeList[index - 1].flow)
            }

            // A window counts as a repeat when the running total equals the previous window's
            // total plus its own; with a saved 0 and totals 100 then 200, neither matches and both
            // are kept.
            if (!trafficEquals(
                            lastTimelineTotalTraffic,
                            trafficCheckInfo,
                            previousTimelineTotalTraffic
                    )
            ) {
                removeFullList.add(trafficCheckInfo)
                lastTimelineTotalTraffic = getTotalTraffic(trafficCheckInfo.flow)
            } else {
                // On a match, the most recently kept window is dropped and every later window is
                // discarded.
                if (!removeFullList.isNullOrEmpty()) {
                    removeFullList.removeAt(removeFullList.size - 1)
                }
                break
            }
        }

        if (removeFullList.size > 0) {
            // Saves the sum of the last two kept totals, or the single total; in the 100 and 200
            // example, 300 is saved.
            val latestTraffic = if (removeFullList.size > 1) {
                val lastNodeTraffic = getTotalTraffic(removeFullList[removeFullList.size - 1].flow)
                val preNodeTraffic = getTotalTraffic(removeFullList[removeFullList.size - 2].flow)
                lastNodeTraffic + preNodeTraffic
            } else {
                getTotalTraffic(removeFullList[0].flow)
            }

            SPUtils.getInstance().put(KEY_SN, latestTraffic)
        }

        return removeFullList
    }

    private fun trafficEquals(
            lastTimelineTotalTraffic: Long,
            currentInfo: TrafficCheckInfo,
            previousTimelineTotalTraffic: Long
    ): Boolean {
        return (lastTimelineTotalTraffic == previousTimelineTotalTraffic + getTotalTraffic(currentInfo.flow))
    }

    /**
     * A null or empty flow counts as 0 bytes.
     */
    private fun getTotalTraffic(flow: List<TrafficResult>?): Long {
        var total = 0L
        if (flow.isNullOrEmpty()) return total
        flow.forEach { total += it.usedFlow }
        return total
    }

    /**
     * 判定是否开启流量获取权限
     * @param context context对象
     * @param packageName 程序包名
     */
    fun hasPermissionToReadNetworkStats(context: Context, packageName: String): Boolean {
        // Below API 23 the check is skipped and access is assumed.
        if (Build.VERSION.SDK_INT < 23) {
            return true
        }
        val appOpsManager = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        // Only MODE_ALLOWED for the usage-stats op on this process's uid counts; MODE_DEFAULT and
        // the other modes return false.
        val mode = appOpsManager.checkOpNoThrow(
                AppOpsManager.OPSTR_GET_USAGE_STATS,
                android.os.Process.myUid(), packageName
        )
        return mode == AppOpsManager.MODE_ALLOWED
    }


    /**
     * 请求流量信息权限
     * @param context context 对象
     */
    fun requestReadNetworkStats(context: Context) {
        //跳转至系统数据权限列表，此处不直接请求权限。
        val intent = Intent(android.provider.Settings.ACTION_USAGE_ACCESS_SETTINGS)
        // Opens the usage-access settings screen, where the user has to grant access by hand.
        context.startActivity(intent)
    }

}
