/*
 * Callbacks for web view page events and for running a Request, either returning a String result
 * or acting directly on a given WebView.
 */
package com.welnonia.lib.webview.callback;

import android.content.Context;
import android.webkit.WebView;

import com.welnonia.lib.webview.bean.Request;

public interface WebViewCallBack {
    boolean overrideUrlLoading(WebView sourceObj, String url);
    String  execute(Context context, Request request);
    void pageStarted(String url);
    void pageFinished(String url);
    void onError();

    void exec(Context context, Request request, WebView webView);
}
