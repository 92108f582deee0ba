/*
 * WebView settings that reuse CommonSettings but turn off the HTTP cache.
 */
package com.lib.core.web;

import android.webkit.WebSettings;
import android.webkit.WebView;

import com.just.agentweb.IAgentWebSettings;

public class LoadNoCacheSettings extends CommonSettings {

    public LoadNoCacheSettings() {
        super();
    }

    @Override
    public IAgentWebSettings toSetting(WebView webView) {
        // Base settings run first, so the no-cache mode set afterward is the one that stays.
        super.toSetting(webView);

        //不使用缓存:
        getWebSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        return this;
    }

}
