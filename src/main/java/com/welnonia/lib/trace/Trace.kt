/*
 * Uploads stored click events to the configured server in one batch. upload rebuilds the endpoint
 * from the configured url, reads every stored event and checks the BirdTraceConfig policy to
 * decide whether sending is due. It then groups identical events by an MD5 key with a count and
 * posts them as JSON together with the app package name. On a response code of 1 it saves the
 * upload time and deletes the sent rows, while isUploading keeps a later call from starting
 * another upload until the post finishes or fails.
 */
package com.welnonia.lib.trace

import android.net.Uri
import android.text.TextUtils

import com.welnonia.lib.trace.db.TraceDatabase
import com.welnonia.lib.trace.info.ClickEventInfo
import com.welnonia.lib.trace.info.RequestEventArrayInfo
import com.welnonia.lib.trace.info.RequestEventObjInfo
import com.welnonia.lib.trace.utils.OkHttpSender
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.JsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.google.gson.Gson

import java.text.SimpleDateFormat
import java.util.Date

object Trace {

    private const val KEY_LAST_UPLOAD_TIME: String = "KEY_LAST_UPLOAD_TIME"
    private const val DEFAULT_URL = "/cloud/statistics/report"
    private const val DEFAULT_TIMES = 10

    /**
     * Set before the database is read and cleared on each early return and in both post callbacks.
     */
    internal var isUploading = false

    @Synchronized
    fun upload() {

        var url = BirdTraceConfig.url
        if (TextUtils.isEmpty(url)) {
            return
        }

        // Urls without an http or https scheme are skipped entirely.
        if (url.startsWith("http://") || url.startsWith("https://")) {
            val mUrl = Uri.parse(url)
            var path = if (mUrl.pathSegments == null || mUrl.pathSegments.isEmpty()) {
                DEFAULT_URL
            } else {
                mUrl.path
            }
            // Uri.port is -1 when the url has no explicit port, so no colon is added.
            val port = if (mUrl.port == -1) "" else ":${mUrl.port}"
            url = StringBuffer().append(mUrl.scheme)
                .append("://")
                .append("${mUrl.host}$port")
                .append(path)
                .toString()
            if (isUploading) return
            isUploading = true
            var list = TraceDatabase.dataBase?.clickEventDao?.selectAll()
            if (list == null) {
                list = ArrayList()
            }
            // With nothing stored, the flag is cleared and no request is made.
            if (list.isEmpty()) {
                isUploading = false
                return
            }

            if (BirdTraceConfig.isDebug) {
                LogUtils.e("upload: size : ${list.size}  data:${GsonUtils.toJson(list)}")
            }


            val nowTime = System.currentTimeMillis()
            // In count mode, time 5 waits for 5 stored rows and a time of 0 or less uses 10. In
            // time mode, time 3 sends once more than 3 hours have passed since the last successful
            // upload. A time of 0 sends on every call, and a negative time sends when the last
            // upload was on an earlier calendar day.
            var isUpload = if (BirdTraceConfig.isUseNumber) {
                list.size >= if (BirdTraceConfig.time <= 0) DEFAULT_TIMES else BirdTraceConfig.time
            } else {
                if (BirdTraceConfig.time != 0) {
                    val time = SPUtils.getInstance().getLong(KEY_LAST_UPLOAD_TIME)
                    if (BirdTraceConfig.time > 0) {
                        (nowTime - time) > (BirdTraceConfig.time * 60 * 60 * 1000)
                    } else {
                        !isSameDay(time)
                    }
                } else {
                    true
                }
            }

            if (!isUpload) {
                isUploading = false
                return
            }

            val stringList = mutableMapOf<String, Int>()
            val dataList = mutableMapOf<String, ClickEventInfo>()
            for (item in list) {
                // Events with equal eventId, cid, date and map share a key, so three identical
                // clicks become one entry with count 3 that carries the first row's fields.
                val value = EncryptUtils.encryptMD5ToString(
                    "${item.eventId}${item.cid}${item.date}${item.map}"
                )
                var size = if (stringList.containsKey(value)) {
                    stringList[value] ?: 0
                } else {
                    0
                } + 1
                stringList[value] = size
                if (!dataList.containsKey(value)) {
                    dataList[value] = item
                }
            }
            // mutableMapOf keeps insertion order, so entries follow each key's first appearance in
            // the list.
            val rea: MutableList<RequestEventArrayInfo> = ArrayList()
            for (item in stringList.entries) {
                val key = item.key
                val ceInfo = dataList[key]
                val size = stringList[key]!!
                rea.add(
                    RequestEventArrayInfo(
                        eventId = ceInfo!!.eventId,
                        cid = ceInfo.cid,
                        date = ceInfo.date,
                        map = ceInfo.map,
                        count = size
                    )
                )
            }

            val packageName = AppUtils.getAppPackageName()
            val requestEventObjInfo = RequestEventObjInfo(
                packageName = packageName,
                events = rea
            )

            OkHttpSender.post(
                url,
                json = Gson().toJson(requestEventObjInfo),
                onSuccess = { res ->
                    val code = JsonUtils.getInt(res, "code")
                    if (code == 1) {
                        // Only the rows read above are deleted, so events stored while the request
                        // was pending stay for the next upload.
                        SPUtils.getInstance().put(KEY_LAST_UPLOAD_TIME, nowTime)
                        list.forEach {
                            TraceDatabase.dataBase?.clickEventDao?.deleteById(it.id)
                        }
                    }
                    isUploading = false
                },
                onFailure = {
                    isUploading = false
                }
            )
        }
    }

    /**
     * Compares calendar days in the default time zone by formatting both instants as yyyyMMdd.
     */
    private fun isSameDay(time: Long): Boolean {
        val d1 = Date(time)//取时间
        val d2 = Date()
        val format = SimpleDateFormat("yyyyMMdd")
        return format.format(d1) == format.format(d2)
    }
}
