/*
 * Opens a URL in an external app. goBrowser starts a view intent only when some activity can
 * handle it, and otherwise shows a toast. openEiInternet uses SystemUtil's own opener when
 * SystemUtil reports that app installed, and falls back to goBrowser otherwise.
 */
package com.welnonia.fisher.utils

import android.content.Intent
import android.net.Uri
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.IntentUtils
import com.blankj.utilcode.util.ToastUtils

/**
 * 用浏览器打开链接
 */
object IntentUtil {

    /**
     * 用系统默认浏览器打开
     */
    fun goBrowser(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // Lets the start succeed from a context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (IntentUtils.isIntentAvailable(intent)) {
            ActivityUtils.startActivity(intent)
        } else {
            ToastUtils.showShort("未找到可用的浏览器")
        }
    }

    /**
     * 用海钓号浏览器(e网通)打开，没安装时用默认浏览器
     */
    fun openEiInternet(url: String) {
        if (SystemUtil.isEInternetInstalled()) {
            SystemUtil.openEinternet(url)
        } else {
            goBrowser(url)
        }
    }
}
