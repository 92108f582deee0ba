/*
 * Holds a user id, a start and end value, a numeric id and an editable list of traffic results.
 */
package com.welnonia.cmd.app.traffic

import com.welnonia.main.traffic.TrafficResult

data class TrafficCheckInfo(var userId: String,
                            val start: Long,
                            val end: Long,
                            val id: Long,
                            var flow: MutableList<TrafficResult>? = mutableListOf()) {

}
