/*
 * Handles a tapped push message by reading its "intent" extra. A "packageName=" target launches
 * that app or opens its download details, and an http(s) URL with openType 1 opens a web page.
 * Anything else goes to MessageIntentHelper with the message-center activity. Each branch returns,
 * so only one of these routes runs.
 */
package com.welnonia.fisher.helper

import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.rxLifeScope
import com.welnonia.fisher.App
import com.welnonia.fisher.data.AppRepository
import com.welnonia.fisher.router.RouterManager
import com.welnonia.fisher.ui.activity.MessageCenterActivity
import com.welnonia.lib.push.MessageIntentHelper
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.rxlife.coroutine.RxLifeScope

/**
 * 处理推送消息的点击事件
 */
object PushMessageClickHelper {

    const val APP_OPEN_OR_DOWNLOAD = "packageName="

    fun start(lifecycleOwner: LifecycleOwner?, extra: Map<String, Any>?) {
        if (extra.isNullOrEmpty()) return

        // A missing key yields the string "null", which matches neither prefix and so reaches
        // MessageIntentHelper.
        var intent = extra["intent"].toString()
        if (!TextUtils.isEmpty(intent)) {

            if (intent.trim().startsWith(APP_OPEN_OR_DOWNLOAD)) {
                val packageName = intent.replace(APP_OPEN_OR_DOWNLOAD, "")
                if (AppUtils.isAppInstalled(packageName) || AppUtils.getAppInfo(packageName) != null) {
                    // A target naming this app itself does nothing.
                    if (packageName == "com.welnonia.fisher") return
                    val intentForPackage = App.instance.packageManager.getLaunchIntentForPackage(packageName)
                    // If there is no launch intent, nothing opens, but the branch still returns
                    // below.
                    if (intentForPackage != null) {
                        ActivityUtils.startActivity(intentForPackage)
                    }
                } else {
                    // If the app is not installed, its version info is fetched and passed to the
                    // download details page. This runs in the owner's lifecycle scope when one is
                    // given, otherwise in a standalone RxLifeScope.
                    lifecycleOwner?.rxLifeScope?.launch {
                        val result = AppRepository.appVersionByPackage(packageName)
                        RouterManager.toAppDownloadDetails(result)
                    } ?: let {
                        val rxLifeScope = RxLifeScope()
                        rxLifeScope.launch {
                            val result = AppRepository.appVersionByPackage(packageName)
                            RouterManager.toAppDownloadDetails(result)
                        }
                    }
                }
                return
            }
        }

        // Defaults to 1 when the params or their openType entry are missing.
        val openType = MessageIntentHelper.getParams(extra)
            ?.let {
                it["openType"]
            } ?: 1

        if ((intent.startsWith("http://") || intent.startsWith("https://")) && openType == 1) {
            RouterManager.toRemoteWeb(
                url = intent
            )

            return
        }

        MessageIntentHelper.start(
            extra,
            MessageCenterActivity::class.java.canonicalName
        )
    }

}
