/*
 * Works with companion apps: checks whether two packages are installed, broadcasts the cached cid
 * and account, and opens a URL in one of them. The login broadcast is sent only when
 * BirdRomUtil.isBird() holds, and only receivers holding the named permission get it.
 */
package com.welnonia.fisher.utils

import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import com.welnonia.fisher.utils.mmkv.UserCacheUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.lib.core.base.BaseApp
import com.lib.core.ext.logi
import com.lib.core.utils.BirdRomUtil
import kotlin.jvm.JvmStatic

object SystemUtil {
    const val EINTERNET = "com.welnonia.einternet"

    @JvmStatic
    fun isCMDInstalled(): Boolean {
        return AppUtils.isAppInstalled("com.welnonia.cmd")
    }

    /**
     * 发送e网通登陆广播
     */
    fun sendLoginBroadCast() {
        if (!BirdRomUtil.isBird()) {
            return
        }
        val cid = UserCacheUtils.getCid()
        val mobile =UserCacheUtils.getAccount()
        "CMDUtil sendLoginBroadCast:$cid-$mobile".logi()

        val action = "com.welnonia.fisher.com.bird.fisher.receiver.login"
        val intent = Intent(action)
        intent.putExtra("cid", cid)
        intent.putExtra("mobile", mobile)

        BaseApp.getInstance().sendBroadcast(intent, "com.welnonia.fisher.receiver.login.permission")
    }

    @JvmStatic
    fun isEInternetInstalled():Boolean{
        // The app-info lookup serves as a second check when the installed check returns false.
        return AppUtils.isAppInstalled(EINTERNET)|| AppUtils.getAppInfo(EINTERNET)!=null
    }

    fun openEinternet(url:String) {
        //要跳转的应用包名
        val packageName = "com.welnonia.einternet"

        try {
            val name = ComponentName(
                packageName,
                "com.welnonia.einternet.activity.MainActivity"
            )

            val intent = Intent()
            intent.component = name
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.data = Uri.parse(url)
            // FLAG_ACTIVITY_NEW_TASK lets the start work from a non-Activity context; any
            // exception from building or starting the intent is printed and swallowed.
            ActivityUtils.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
