/*
 * Web client for the member centre fragment: load failures run the base handling and then the
 * fragment's showError, while HTTP errors go on only for the page URL.
 */
package com.welnonia.fisher.weight.web

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import com.welnonia.fisher.ui.fragment.MemberCenterWebFragment
import com.welnonia.fisher.utils.mmkv.EnvUtils
import com.lib.core.web.MyWebViewClient

class MemberCenterWebViewClient constructor(val fragment: MemberCenterWebFragment) :
    MyWebViewClient() {
    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        fragment.showError()
    }


    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?
    ) {
        // HTTP errors on any URL other than the one from EnvUtils are ignored. The forwarded call
        // uses the four-argument overload, not the override above, and a missing response gives
        // 404.
        if (request?.url?.toString() == EnvUtils.getUrl()) {
            onReceivedError(view,
                errorResponse?.statusCode ?: 404,
                errorResponse?.reasonPhrase,
                request?.url?.toString())
        }
    }
}
