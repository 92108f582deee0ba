/*
 * Keeps, for each mobile number, the time of the last meter-reading reminder as one LitePal row of
 * RegularCheckInfo. Saving stamps the current clock time, and reading gives 0 when that number has
 * no row.
 */
package com.welnonia.main.db

import com.welnonia.main.db.bean.RegularCheckInfo
import com.welnonia.main.utils.UserManager
import org.litepal.LitePal

object DBHelper {

    fun getLastEnv() {
    }

    /**
     * 获取抄表提醒上次提醒的时间
     */
    fun getRegularLastRemindTime(mobile: String): Long {
        val checkInfo = LitePal.where("mobile = ?", mobile).findFirst(RegularCheckInfo::class.java)
        // A mobile with no stored row reads as 0.
        return checkInfo?.lastRemindTime ?: 0
    }

    /**
     * 保存抄表提醒上次提醒的时间
     */
    fun saveRegularLastRemindTime(mobile: String) {
        val regularCheckInfo = RegularCheckInfo(mobile, System.currentTimeMillis())
        // Updates the row whose mobile matches, or inserts a new one, so each mobile keeps a
        // single row.
        regularCheckInfo.saveOrUpdate("mobile = ?", mobile)
    }

    /**
     * 删除当前账户的提醒记录
     */
    fun removeRegularLastRemindTime() {
        //删除当前账户的提醒
        LitePal.deleteAllAsync(RegularCheckInfo::class.java, "mobile = ?", "${UserManager.getMobile()}")
    }


    fun clearAll() {
        // Deletes the rows of every account at once, unlike the asynchronous per-user delete
        // above.
        LitePal.deleteAll(RegularCheckInfo::class.java)
    }
}
