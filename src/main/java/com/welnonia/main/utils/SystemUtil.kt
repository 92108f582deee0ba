/*
 * Checks through AppUtils whether two other packages are installed. It also broadcasts the current
 * cid and mobile from UserManager, and only receivers granted the named permission receive that
 * login broadcast.
 */
package com.welnonia.main.utils

import android.content.Intent
import com.blankj.utilcode.util.AppUtils
import com.lib.core.base.BaseApp

object SystemUtil {

    const val EINTERNET: String = "com.welnonia.einternet"

    @JvmStatic
    fun isCMDInstalled(): Boolean {
        return AppUtils.isAppInstalled("com.welnonia.cmd")
    }

    /**
     * 发送登录广播
     */
    fun sendLoginBroadCast() {
        val cid: String = UserManager.getCid()
        val mobile: String = UserManager.getMobile()
        LogUtil.i("CMDUtil sendLoginBroadCast:$cid-$mobile")
        val intent = Intent("com.welnonia.fisher.receiver.login")
        intent.putExtra("cid", cid)
        intent.putExtra("mobile", mobile)
        // The second argument limits delivery to receivers that hold this permission.
        BaseApp.getInstance().sendBroadcast(intent,
                "com.welnonia.fisher.receiver.login.permission")
    }

    @JvmStatic
    fun isEInternetInstalled(): Boolean {
        return AppUtils.isAppInstalled(EINTERNET)
    }

}
