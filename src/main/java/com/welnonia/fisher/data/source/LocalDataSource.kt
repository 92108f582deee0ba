/*
 * Declares local storage operations: message-center counts, listing and cleanup; hourly lists
 * cached by id and date; the marquee cache; VIP level and last-remind time keyed by mobile; push
 * message ids kept to detect repeats; task-center records and statuses; and dropping every table.
 * getMessageList is the only suspend member, so every other call returns synchronously on the
 * caller's thread.
 */
package com.welnonia.fisher.data.source

import com.welnonia.fisher.bean.CacheMarqueeInfo
import com.welnonia.fisher.bean.Hourly
import com.welnonia.fisher.bean.MarqueeInfo
import com.welnonia.fisher.bean.MessageCenterInfo
import com.welnonia.fisher.bean.TaskCenterInfo
import com.welnonia.fisher.bean.TaskCenterStatusInfo
import com.welnonia.fisher.bean.UserVipLevelInfo
import com.welnonia.lib.push.PushMessage

interface LocalDataSource {
    /**
     * Gives the total message count, while getUnReadMessageTotal gives only the unread part. Both
     * are synchronous Ints.
     */
    fun getMessageTotal(): Int
    fun getUnReadMessageTotal(): Int
    /**
     * Takes no arguments and returns nothing, so it acts on stored messages without telling the
     * caller how many changed.
     */
    fun readMessageStatus()
    /**
     * The only suspend member, paged by pageNum. Callers must reach it from a coroutine, unlike
     * the counters above.
     */
    suspend fun getMessageList(pageNum: Int): List<MessageCenterInfo>

    fun deleteExpireMessage()

    /**
     * Takes no arguments and decides from stored data alone which cached push ids to drop. It is
     * the counterpart of saveRepeatPushMessageCache.
     */
    fun deleteOldRepeatPushMessageCache()

    /**
     * 缓存钓况为预测
     * hourlys 为空保存空数据，不为空覆盖
     */
    fun saveCacheHourly(id: Int, date: String, hourlys: MutableList<Hourly>)

    /**
     * 获取缓存的钓况预测
     *
     */
    fun getCacheHourly(id: Int, date: String): MutableList<Hourly>?

    /**
     * 清除缓存跑马灯
     *
     */
    fun deleteCacheMarqueeInfo()

    /**
     * 缓存跑马灯
     */
    fun saveCacheMarqueeInfo(list: MutableList<MarqueeInfo>)

    /**
     * 获得跑马灯
     */
    fun getCacheMarqueeInfo(): List<CacheMarqueeInfo>

    /**
     * 清除所有的缓存跑马灯
     *
     */
    fun deleteAllCacheMarqueeInfo()

    /**
     * 删除除今天以外的数据
     *
     */
    fun clearAllHourlyOfYesterday()

    /**
     * 缓存登录用户的vip等级数据
     */
    fun saveUserVIPLevelInfo(mobile: String, level: Int?, ratio: Double?)

    /**
     * 获得缓存的登录用户的vip等级数据
     */
    fun getCacheUserVIPLevelInfo(mobile: String): UserVipLevelInfo?

    /**
     * 删除登录用户的vip等级数据
     */
    fun deleteUserVIPLevelInfoByMobile(mobile: String)

    /**
     * 删除过期的登录用户的vip等级数据
     */
    fun deleteUserVIPLevelInfoOverdue()

    /**
     * 保存该手机号最后一次提醒时间
     */
    fun saveRegularLastRemindTime(mobile: String)

    /**
     * 查找该手机号最后一次提醒时间
     */
    fun getRegularLastRemindTime(mobile: String): Long

    /**
     * 删除最后一次提醒时间
     */
    fun removeRegularLastRemindTime()

    /**
     * 保存消息中心业务消息
     */
    fun saveMessageCenterInfo(pushMessage: PushMessage, extra: Map<String, Any>? = null)

    /**
     * 缓存推送消息id
     */
    fun saveRepeatPushMessageCache(messageId: String): Boolean

    /**
     * 获取本地缓存的任务列表
     */
    fun getTaskCenterCacheList(): List<TaskCenterInfo>?

    /**
     * 新增或更新任务信息
     */
    fun saveOrUpdateTask(tasks: List<TaskCenterInfo>?)

    /**
     * Accepts a nullable list, like saveOrUpdateTask and saveOrUpdateTaskStatus, so
     * implementations must handle a null argument.
     */
    fun deleteTaskByIds(removedIds: List<Int>?)

    /**
     * 获取本地缓存的任务状态
     */
    fun getUidCacheTaskStatusInfo(): List<TaskCenterStatusInfo>

    /**
     * 新增或更新任务状态
     */
    fun saveOrUpdateTaskStatus(status: List<TaskCenterStatusInfo>?)

    /**
     * 清空所有数据表
     */
    fun dropTables()

}
