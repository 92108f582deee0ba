/*
 * Models one task-list entry that is parsed from JSON with Gson and stored as a LitePal row. Its
 * display text and button state are derived from the status field. That field is compared against
 * the codes defined in TaskCenterStatusInfo, and it is @Transient, so Gson leaves it out by
 * default.
 */
package com.welnonia.fisher.bean

import com.google.gson.annotations.SerializedName
import org.litepal.annotation.Column
import org.litepal.crud.LitePalSupport

/**
 * 任务列表信息
 */
data class TaskCenterInfo(
    @SerializedName("id")
    @Column(unique = true)
    val taskId: Int,                                        //id
    val type: Int,                                          //任务类型:1,新手任务;2,每日任务
    val icon: String,                                       //任务图标
    val title: String,                                      //任务名称
    @SerializedName("description")
    val des: String,                                        //任务描述
    val reward: String,                                     //任务奖励
    val packageName: String,                                //包名
    val updateTime: Long,                                   //数据最后更新时间
    @Transient
    var status: Int,                                        //任务状态: 0,未开始;10,进行中;20,已完成
) : LitePalSupport() {

    /**
     * TYPE_* are the values of type; DB_FIELD_TASK_ID is the taskId column name in lowercase.
     */
    companion object {
        const val TYPE_NEW = 1
        const val TYPE_EVERYDAY = 2
        const val DB_FIELD_TASK_ID = "taskid"
    }

    /**
     * 是否为新手任务
     */
    fun isNewTask(): Boolean = type == TYPE_NEW

    /**
     * 是否为每日任务
     */
    fun isEverydayTask(): Boolean = type == TYPE_EVERYDAY

    /**
     * 任务状态为未完成状态
     */
    fun isStatusNotStarted(): Boolean = status == TaskCenterStatusInfo.STATUS_NOT_STARTED

    /**
     * 获取按钮文字
     */
    fun btnText(): String {
        // Status 20 shows "已完成", 10 shows "领取奖励" and 0 shows "去完成". Any other value falls back to
        // the completed text.
        return when (status) {
            TaskCenterStatusInfo.STATUS_COMPLETED -> {
                "已完成"
            }
            TaskCenterStatusInfo.STATUS_IN_PROGRESS -> {
                "领取奖励"
            }
            TaskCenterStatusInfo.STATUS_NOT_STARTED -> {
                "去完成"
            }
            else -> {
                "已完成"
            }
        }
    }

    /**
     * 是否可以点击奖励按钮
     */
    fun btnEnabled(): Boolean {
        // Every status except 20, including unrecognised ones, leaves the button enabled.
        return status != TaskCenterStatusInfo.STATUS_COMPLETED
    }

    /**
     * 获取奖励显示
     */
    fun getRewardFormat(): String {
        return reward.toString()
    }
}
