/*
 * Web client that short-circuits favicon fetches from sub-frames and hands every other request to
 * the AgentWeb base client.
 */
package com.welnonia.lib.webview.base

import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import com.just.agentweb.WebViewClient

open class BaseWebViewClient : WebViewClient() {

    override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
        return if (request != null && isFavicon(request))
            // The response has a MIME type but a null encoding and null data, so no body is
            // loaded.
            WebResourceResponse("image/png", null, null)
        else super.shouldInterceptRequest(view, request)
    }

    /*
          sub-frame requests for the path /favicon.ico are intercepted
          and answered with an empty image
     */
    open fun isFavicon(request: WebResourceRequest): Boolean {
        return (!request.isForMainFrame
                && request.url.path == "/favicon.ico")
    }

}
