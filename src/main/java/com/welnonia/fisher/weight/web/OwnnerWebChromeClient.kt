/*
 * Returning true marks each console message as handled, so WebView does not log it.
 */
package com.welnonia.fisher.weight.web

import android.webkit.ConsoleMessage
import com.welnonia.lib.webview.base.BaseWebChromeClient

class OwnnerWebChromeClient : BaseWebChromeClient() {
    override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {

        return true
    }
}
