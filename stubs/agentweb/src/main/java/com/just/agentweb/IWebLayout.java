// Stand-in for the AgentWeb library (com.just.agentweb, the project's own variant; not served by any
// registry here): only the members this project calls.
package com.just.agentweb;

import android.view.ViewGroup;
import android.webkit.WebView;

/** A custom layout holding the web view (which must be a {@link BaseWebView}). */
public interface IWebLayout<T extends WebView, V extends ViewGroup> {
    V getLayout();

    T getWebView();
}
