/*
 * Persists and reads app-local data through LitePal: regular-check reminder times, message center
 * entries from push messages, hourly caches keyed by harbourid and date, push de-duplication
 * records, VIP level, marquee items and task center state. Most queries are scoped to the mobile,
 * cid or uid read from UserCacheUtils at call time, so results follow whichever user is cached at
 * that moment. Expiry works two ways: the hourly and VIP readers delete a stale row when they hit
 * it, while separate delete methods purge expired rows in bulk. Message rows use status 0 for
 * unread and 1 for read.
 */
package com.welnonia.fisher.data.source.local

import android.content.ContentValues
import android.database.Cursor
import android.text.TextUtils
import com.welnonia.fisher.bean.CacheHourly
import com.welnonia.fisher.bean.CacheMarqueeInfo
import com.welnonia.fisher.bean.Hourly
import com.welnonia.fisher.bean.MarqueeInfo
import com.welnonia.fisher.bean.MessageCenterInfo
import com.welnonia.fisher.bean.RegularCheckInfo
import com.welnonia.fisher.bean.RepeatPushMessageCache
import com.welnonia.fisher.bean.TaskCenterInfo
import com.welnonia.fisher.bean.TaskCenterStatusInfo
import com.welnonia.fisher.bean.UserVipLevelInfo
import com.welnonia.fisher.data.source.LocalDataSource
import com.welnonia.fisher.event.NewCenterMessageEvent
import com.welnonia.fisher.utils.DateUtil
import com.welnonia.fisher.utils.VIPUtils
import com.welnonia.fisher.utils.mmkv.UserCacheUtils
import com.welnonia.lib.push.PushMessage
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.GsonBuilder
import org.greenrobot.eventbus.EventBus
import org.litepal.LitePal

class LocalDataSourceImpl : LocalDataSource {

    /**
     * Deletes the reminder row of the current account, so getRegularLastRemindTime then returns 0
     * for it.
     */
    override fun removeRegularLastRemindTime() {
        LitePal.deleteAll(RegularCheckInfo::class.java, "mobile = ?", UserCacheUtils.getAccount().toString())
    }

    override fun getRegularLastRemindTime(mobile: String): Long {
        // Yields 0 when no row exists for the mobile, meaning no reminder has been recorded.
        return LitePal.where("mobile = ?", mobile).findFirst(RegularCheckInfo::class.java)?.lastRemindTime
            ?: 0
    }

    override fun saveRegularLastRemindTime(mobile: String) {
        // Keyed on mobile, so each mobile keeps one row whose time is overwritten with now.
        RegularCheckInfo(mobile, System.currentTimeMillis()).saveOrUpdate("mobile = ?", mobile)
    }

    override fun saveMessageCenterInfo(pushMessage: PushMessage, extra: Map<String, Any>?) {
        try {
            // Messages without an id are never stored.
            if (TextUtils.isEmpty(pushMessage.messageId)) {
                return
            }
            extra?.let {
                // Only an extra whose showInMsgCenter value stringifies to "true"
                // (case-insensitive) stores the message; a missing key or a null extra stores
                // nothing.
                val showInMsgCenter = it["showInMsgCenter"]?.toString()?.toBoolean() ?: false
                if (showInMsgCenter) {
                    // A null or non-positive expireTime falls back to DateUtil.getAfterDays(180);
                    // a positive one is kept as is.
                    val expireTime = pushMessage.expireTime?.let {
                        if (it > 0) {
                            return@let it
                        } else {
                            DateUtil.getAfterDays(180) // 兼容处理
                        }
                    } ?: DateUtil.getAfterDays(180)
                    // Stores the whole message as JSON without HTML escaping, with status 0
                    // (unread), arrival time now and the current cid, then tells listeners a new
                    // message arrived.
                    MessageCenterInfo(pushMessage.messageId!!, expireTime, GsonBuilder().disableHtmlEscaping().create().toJson(pushMessage), 0, System.currentTimeMillis(), UserCacheUtils.getCid()).save()
                    EventBus.getDefault().post(NewCenterMessageEvent())
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun deleteExpireMessage() {
        LitePal.deleteAll(MessageCenterInfo::class.java, "expiretime < ${System.currentTimeMillis()} and cid = ?", UserCacheUtils.getCid().toString())
    }

    override suspend fun getMessageList(pageNum: Int): MutableList<MessageCenterInfo> {
        // Pages hold 20 rows, newest first, and pageNum starts at 1: pageNum 3 gives offset 40,
        // rows 41 to 60.
        return LitePal.where("cid = ?", UserCacheUtils.getCid().toString()).limit(20).offset((pageNum - 1) * 20).order("arrivetime desc").find(MessageCenterInfo::class.java)
    }

    override fun getMessageTotal(): Int {
        return LitePal.where("cid = ?", UserCacheUtils.getCid().toString()).count(MessageCenterInfo::class.java)
    }

    override fun getUnReadMessageTotal(): Int {
        return LitePal.where("status = 0 and cid = ?", UserCacheUtils.getCid().toString()).count(MessageCenterInfo::class.java)
    }

    override fun readMessageStatus() {
        val value = ContentValues()
        value.put("status", 1)
        // Marks every unread message of the current cid as read, which brings
        // getUnReadMessageTotal to 0.
        LitePal.updateAll(MessageCenterInfo::class.java, value, "status = 0 and cid = ?", UserCacheUtils.getCid().toString())
    }

    override fun saveCacheHourly(id: Int, date: String, hourlys: MutableList<Hourly>) {
        val createTime = System.currentTimeMillis()
        val hourlyJson = GsonUtils.toJson(hourlys)
        // Each call inserts a new row; getCacheHourly reads only the first match.
        CacheHourly(id, createTime, date, hourlyJson).save()
    }

    override fun getCacheHourly(id: Int, date: String): MutableList<Hourly>? {
        var cacheHourly: CacheHourly? = LitePal.where("harbourid = $id and date=?", date).findFirst(CacheHourly::class.java)
                ?: return null
        cacheHourly?.let {
            // A cache entry counts only if it was created today; an older one is deleted and null
            // is returned so the caller refetches.
            return if (DateUtil.isSameDay(it.createTime)) {
                GsonUtils.fromJson(it.hourly, GsonUtils.getType(MutableList::class.java, Hourly::class.java))
            } else {
                LitePal.delete(CacheHourly::class.java, it.id.toLong())
                null
            }
        }
        return null
    }

    override fun clearAllHourlyOfYesterday() {
        // Bulk removes hourly rows created before today's midnight, the same rule getCacheHourly
        // applies per row.
        LitePal.deleteAll(CacheHourly::class.java, "createtime < ${DateUtil.getTodayZeroTimestamp()}")
    }

    /**
     * Returns true when the message is new for this cid and records it, false when it was already
     * seen; an empty id returns true without recording.
     */
    override fun saveRepeatPushMessageCache(messageId: String): Boolean {
        if (TextUtils.isEmpty(messageId)) {
            return true
        }
        val cid = UserCacheUtils.getCid()
        if (LitePal.where("messageid = ? and cid =?", messageId, cid.toString()).count(RepeatPushMessageCache::class.java) == 0) {
            RepeatPushMessageCache(messageId, DateUtil.getAfterDays(180), cid).save()
            return true
        }
        return false
    }

    override fun deleteOldRepeatPushMessageCache() {
        // Drops de-duplication records past their 180-day expiry, after which the same id counts
        // as new again.
        LitePal.deleteAll(RepeatPushMessageCache::class.java, "expiretime < ${System.currentTimeMillis()}");
    }

    override fun saveUserVIPLevelInfo(mobile: String, level: Int?, ratio: Double?) {
        if (TextUtils.isEmpty(mobile)) {
            return
        }
        // Level and ratio pass through VIPUtils before storing; one row per mobile, stamped with
        // now.
        UserVipLevelInfo(mobile, VIPUtils.getVipLevel(level), VIPUtils.getOriginCoefficient(ratio), System.currentTimeMillis()).saveOrUpdate("mobile = ?", mobile);
    }

    override fun getCacheUserVIPLevelInfo(mobile: String): UserVipLevelInfo? {

        var userVipLevelInfo: UserVipLevelInfo? = LitePal.where("mobile = ?", mobile)
                .findFirst(UserVipLevelInfo::class.java)
        userVipLevelInfo?.let {
            // A row older than DateUtil.hourConvertToMillis() since its last fetch is deleted and
            // null returned, forcing a reload.
            if (System.currentTimeMillis() - it.lastGetTime > DateUtil.hourConvertToMillis()) {
                LitePal.delete(UserVipLevelInfo::class.java, it.getId().toLong())
                userVipLevelInfo = null
            }
        }
        return userVipLevelInfo
    }

    override fun deleteUserVIPLevelInfoOverdue() {
        // Bulk form of the same age rule used by getCacheUserVIPLevelInfo.
        LitePal.deleteAll(UserVipLevelInfo::class.java, "lastgettime < ${System.currentTimeMillis() - DateUtil.hourConvertToMillis()}")
    }

    override fun deleteUserVIPLevelInfoByMobile(mobile: String) {
        LitePal.deleteAll(UserVipLevelInfo::class.java, "mobile = ?", mobile)
    }

    override fun getCacheMarqueeInfo(): MutableList<CacheMarqueeInfo> {
        // Purges expired items first, so only items whose overtime has not passed are returned.
        deleteCacheMarqueeInfo()
        return LitePal.findAll(CacheMarqueeInfo::class.java)
    }

    override fun saveCacheMarqueeInfo(list: MutableList<MarqueeInfo>) {
        // Replaces the whole marquee cache rather than merging with it.
        deleteAllCacheMarqueeInfo()
        val insertList = ArrayList<CacheMarqueeInfo>()
        list.forEach {
            insertList.add(CacheMarqueeInfo(it.levelCode, it.overTime, it.message, it.broadcastType))
        }
        LitePal.saveAll(insertList)
    }

    override fun deleteCacheMarqueeInfo() {
        LitePal.deleteAll(CacheMarqueeInfo::class.java, "overtime < ${System.currentTimeMillis()}")

    }

    override fun deleteAllCacheMarqueeInfo() {
        LitePal.deleteAll(CacheMarqueeInfo::class.java)
    }

    override fun dropTables() {
        try {
            // Reads table names from LitePal's table_schema table and empties each one; the tables
            // themselves remain.
            val cursor: Cursor = LitePal.findBySQL("SELECT name FROM table_schema")
            cursor.use {
                if (cursor.moveToFirst()) {
                    do {
                        val tableName = cursor.getString(cursor.getColumnIndexOrThrow("name"))
                        LitePal.getDatabase().execSQL("DELETE FROM $tableName")
                    } while (cursor.moveToNext())
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getTaskCenterCacheList(): MutableList<TaskCenterInfo> {
        return LitePal.findAll(TaskCenterInfo::class.java) ?: ArrayList()
    }

    /**
     * A null list deletes nothing; each id removes the rows with that taskid.
     */
    override fun deleteTaskByIds(removedIds: List<Int>?) {
        return removedIds?.let {
            for (i in it) {
                LitePal.deleteAll(TaskCenterInfo::class.java, "taskid = $i")
            }
        } ?: return
    }

    override fun saveOrUpdateTask(tasks: List<TaskCenterInfo>?) {
        tasks?.let {
            for (task in it) {
                // Keyed on taskId, so a task already cached is updated rather than duplicated.
                task.saveOrUpdate("taskid = ${task.taskId}")
            }
        }
    }

    override fun saveOrUpdateTaskStatus(status: List<TaskCenterStatusInfo>?) {
        status?.let {
            for (info in it) {
                // Stamps the current uid so each user keeps their own status per task, keyed on
                // uid plus taskId.
                info.uid = UserCacheUtils.getUid().toString()
                info.saveOrUpdate("uid = ? and taskid = ${info.taskId}", info.uid.toString())
            }
        }
    }

    override fun getUidCacheTaskStatusInfo(): MutableList<TaskCenterStatusInfo> {
        // Returns only the current uid's rows, or an empty list if none are found.
        return LitePal.where("uid = ?", UserCacheUtils.getUid().toString()).find(TaskCenterStatusInfo::class.java)
                ?: ArrayList()
    }
}
