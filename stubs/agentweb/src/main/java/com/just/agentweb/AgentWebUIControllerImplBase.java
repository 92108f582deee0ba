// Stand-in for the AgentWeb library (com.just.agentweb, the project's own variant; not served by any
// registry here): only the members this project calls.
package com.just.agentweb;

import android.webkit.WebView;

/** Shows and hides the error page of the {@link WebParentLayout}; subclasses may change that. */
public class AgentWebUIControllerImplBase {

    private WebParentLayout mParentLayout;

    public AgentWebUIControllerImplBase() {
    }

    final void bindParent(WebParentLayout parentLayout) {
        mParentLayout = parentLayout;
    }

    public void onMainFrameError(WebView view, int errorCode, String description, String failingUrl) {
        if (mParentLayout != null) {
            mParentLayout.showErrorView();
        }
    }

    public void onShowMainFrame() {
        if (mParentLayout != null) {
            mParentLayout.hideErrorView();
        }
    }
}
