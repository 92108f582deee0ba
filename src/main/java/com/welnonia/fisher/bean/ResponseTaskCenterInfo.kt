/*
 * Task center response holding removed task ids, tasks and their statuses.
 */
package com.welnonia.fisher.bean

data class ResponseTaskCenterInfo(
    val removedIds: List<Int>,
    val tasks: List<TaskCenterInfo>,
    val status: List<TaskCenterStatusInfo>
)
