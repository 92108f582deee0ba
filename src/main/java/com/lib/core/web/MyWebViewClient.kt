/*
 * Intercepts WebView navigation: a request whose URL contains the app asset path is loaded
 * straight into the same view and reported as handled, and every other request, including the
 * string-URL form, goes to the base client.
 */
package com.lib.core.web

import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.welnonia.lib.webview.base.BaseWebViewClient

open class MyWebViewClient : BaseWebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        if (request!!.url.toString().contains("file:///android_asset/")) {
            view?.loadUrl(request.url.toString())
            return true
        }else{
            return super.shouldOverrideUrlLoading(view, request)
        }

    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        return super.shouldOverrideUrlLoading(view, url)
    }

}
