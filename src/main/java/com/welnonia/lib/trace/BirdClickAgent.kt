/*
 * Records one click event in the trace database and then asks Trace to try an upload. Nothing is
 * recorded while BirdTraceConfig has no url.
 */
package com.welnonia.lib.trace

import android.text.TextUtils

import com.welnonia.lib.trace.db.TraceDatabase
import com.welnonia.lib.trace.info.ClickEventInfo
import com.google.gson.Gson

import java.text.SimpleDateFormat
import java.util.Date

object BirdClickAgent {

    fun onEventObject(eventId: String, cid: String = "", map: Map<String, Any?>? = null) {
        if (TextUtils.isEmpty(BirdTraceConfig.url)) {
            return
        }
        // A null or empty map is stored as an empty string rather than "{}".
        val mapJson = if (map?.isNotEmpty() == true) {
            Gson().toJson(map)
        } else {
            ""
        }
        // Only the day is kept, so Trace groups repeated events with the same id, cid and map
        // within one day.
        val time: String = SimpleDateFormat("yyyyMMdd").format(Date())
        TraceDatabase.dataBase?.clickEventDao?.put(
            ClickEventInfo(
                eventId = eventId,
                cid = cid,
                date = time,
                map = mapJson
            )
        )
        Trace.upload()
    }
}
