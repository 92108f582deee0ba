/*
 * Shows JavaScript alert messages as a short toast instead of a dialog.
 */
package com.welnonia.lib.webview.base

import android.text.TextUtils
import android.webkit.JsResult
import android.webkit.WebView
import com.blankj.utilcode.util.ToastUtils
import com.just.agentweb.WebChromeClient

open class BaseWebChromeClient : WebChromeClient() {
    override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
        if (message != null && !TextUtils.isEmpty(message)) {
            ToastUtils.showShort(message)
        }
        // Confirming unblocks the page's alert() call, and returning true stops the WebView from
        // showing its own dialog.
        result?.confirm()
        return true
    }
}
