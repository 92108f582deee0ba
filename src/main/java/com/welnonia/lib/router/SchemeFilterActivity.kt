/*
 * Receives an external link, hands its URI to ARouter and finishes itself once the target page
 * opens. If no route matches, it launches the app's own entry screen instead.
 */
package com.welnonia.lib.router

import android.app.Activity
import android.os.Bundle
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils

/**
 * 外部 scheme 跳转的中转页：把 intent 的 uri 交给 ARouter 打开对应页面后关闭自己，
 * 没有对应页面时打开 App
 */
open class SchemeFilterActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val uri = intent?.data
        // Without a URI there is nothing to route, so the activity closes without showing
        // anything.
        if (uri == null) {
            finish()
            return
        }
        ARouter.getInstance().build(uri).navigation(this, object : NavCallback() {
            override fun onArrival(postcard: Postcard?) {
                finish()
            }

            // This is the no-route case. The app is started through its launch intent before this
            // activity finishes.
            override fun onLost(postcard: Postcard?) {
                AppUtils.launchApp(packageName)
                finish()
            }
        })
    }
}
