// Stand-in for the AgentWeb library (com.just.agentweb, the project's own variant; not served by any
// registry here): only the members this project calls.
package com.just.agentweb;

import android.webkit.WebView;

public final class AgentWebConfig {

    static boolean DEBUG = false;

    private AgentWebConfig() {
    }

    /** Turns on WebView remote debugging (chrome://inspect). */
    public static void debug() {
        DEBUG = true;
        WebView.setWebContentsDebuggingEnabled(true);
    }
}
