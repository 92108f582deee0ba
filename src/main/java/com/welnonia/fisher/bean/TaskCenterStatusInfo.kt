/*
 * Stores one user's status for one task through LitePal, keyed by uid and taskId. It also defines
 * the status codes 0, 10 and 20 that TaskCenterInfo compares against.
 */
package com.welnonia.fisher.bean

import com.google.gson.annotations.SerializedName
import org.litepal.crud.LitePalSupport

/**
 * 保存到数据库的本地任务状态
 */
data class TaskCenterStatusInfo(
    var uid: String, /*用户id*/
    val status: Int, /*任务状态: 10, 进行中;0,未开始;20,已完成*/
    @SerializedName("id")
    val taskId: Int, /*任务id*/
) : LitePalSupport() {

    /**
     * DB_FIELD_* are the lowercase column names of taskId and uid.
     */
    companion object {
        const val DB_FIELD_TASK_ID = "taskid"
        const val DB_FIELD_UID = "uid"
        const val STATUS_IN_PROGRESS = 10
        const val STATUS_NOT_STARTED = 0
        const val STATUS_COMPLETED = 20
    }
}
