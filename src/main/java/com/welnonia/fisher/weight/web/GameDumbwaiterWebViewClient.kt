/*
 * Passes HTTP error responses on to the older four-argument onReceivedError, so they follow the
 * load-failure path; a missing response counts as status 404.
 */
package com.welnonia.fisher.weight.web

import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import com.lib.core.web.MyWebViewClient

class GameDumbwaiterWebViewClient : MyWebViewClient() {

    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?
    ) {
        onReceivedError(view,
            errorResponse?.statusCode ?: 404,
            errorResponse?.reasonPhrase,
            request?.url?.toString()
        )
    }
}
