// Stand-in for the AgentWeb library (com.just.agentweb, the project's own variant; not served by any
// registry here): only the members this project calls.
package com.just.agentweb;

import android.webkit.WebSettings;
import android.webkit.WebView;

/** The usual settings for app pages; subclasses call super.toSetting and then change getWebSettings(). */
public abstract class AbsAgentWebSettings implements IAgentWebSettings<WebSettings> {

    private WebSettings mWebSettings;

    protected AbsAgentWebSettings() {
    }

    @Override
    public IAgentWebSettings toSetting(WebView webView) {
        mWebSettings = webView.getSettings();
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setDomStorageEnabled(true);
        mWebSettings.setDatabaseEnabled(true);
        mWebSettings.setAllowFileAccess(true);
        mWebSettings.setSupportZoom(true);
        mWebSettings.setBuiltInZoomControls(false);
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setLoadWithOverviewMode(true);
        mWebSettings.setTextZoom(100);
        mWebSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        mWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        mWebSettings.setDefaultTextEncodingName("utf-8");
        return this;
    }

    /** Null until toSetting has run. */
    @Override
    public WebSettings getWebSettings() {
        return mWebSettings;
    }
}
