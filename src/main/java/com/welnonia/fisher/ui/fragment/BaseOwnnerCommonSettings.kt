/*
 * Applies the base web settings first, then appends a fixed suffix to the WebView's user agent and
 * returns itself.
 */
package com.welnonia.fisher.ui.fragment

import android.webkit.WebView
import com.just.agentweb.IAgentWebSettings
import com.lib.core.web.CommonSettings

class BaseOwnnerCommonSettings : CommonSettings() {
    override fun toSetting(webView: WebView?): IAgentWebSettings<*>? {
        super.toSetting(webView)
        webSettings.userAgentString= "${webSettings.userAgentString}&boxingtong=bxt"
        return this
    }

}
