package com.welnonia.lib.webview.utils

import android.os.Handler
import android.os.Looper

/**
 * A handler on the main looper, for work that must run on the UI thread (WebView calls).
 */
object MainLooper : Handler(Looper.getMainLooper()) {

    /**
     * Runs at once when already on the main thread, else posts to it.
     */
    fun runOnUiThread(runnable: Runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run()
        } else {
            post(runnable)
        }
    }
}
