// Stand-in for the AgentWeb library (com.just.agentweb, the project's own variant; not served by any
// registry here): only the members this project calls.
package com.just.agentweb;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

/** Makes (or takes) the web view and puts it, inside a {@link WebParentLayout}, into the parent. */
public class WebCreator {

    private final BaseWebView mWebView;
    private final WebParentLayout mParentLayout;

    WebCreator(AgentWeb.AgentBuilder builder) {
        WebParentLayout parentLayout = new WebParentLayout(builder.mActivity);
        BaseWebView webView = builder.mWebView;
        View content;
        if (builder.mWebLayout != null) {
            WebView layoutWebView = builder.mWebLayout.getWebView();
            if (!(layoutWebView instanceof BaseWebView)) {
                throw new IllegalArgumentException("IWebLayout must hold a BaseWebView");
            }
            webView = (BaseWebView) layoutWebView;
            content = builder.mWebLayout.getLayout();
        } else {
            if (webView == null) {
                webView = new BaseWebView(builder.mActivity);
            }
            content = webView;
        }
        parentLayout.setup(webView, content, builder.mErrorLayoutRes, builder.mReloadId);
        if (builder.mUseIndicator) {
            parentLayout.addIndicator(builder.mIndicatorColor, builder.mIndicatorHeightDp);
        }
        if (builder.mParent != null) {
            ViewGroup.LayoutParams lp = builder.mLayoutParams != null ? builder.mLayoutParams
                    : new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            builder.mParent.addView(parentLayout, lp);
        }
        mWebView = webView;
        mParentLayout = parentLayout;
    }

    public BaseWebView getWebView() {
        return mWebView;
    }

    /** The {@link WebParentLayout} that holds the web view. */
    public FrameLayout getWebParentLayout() {
        return mParentLayout;
    }

    WebParentLayout getParentLayout() {
        return mParentLayout;
    }
}
