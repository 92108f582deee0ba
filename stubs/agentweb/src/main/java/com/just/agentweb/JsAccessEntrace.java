// Stand-in for the AgentWeb library (com.just.agentweb, the project's own variant; not served by any
// registry here): only the members this project calls.
package com.just.agentweb;

import org.json.JSONObject;

/** Calls functions of the page. */
public class JsAccessEntrace {

    private final BaseWebView mWebView;

    JsAccessEntrace(BaseWebView webView) {
        mWebView = webView;
    }

    /** Calls window.method(params…) with each param as a JS string; nothing happens if there is no such function. */
    public void quickCallJs(String method, String... params) {
        StringBuilder args = new StringBuilder();
        if (params != null) {
            for (String param : params) {
                if (args.length() > 0) {
                    args.append(',');
                }
                args.append(param == null ? "null" : JSONObject.quote(param));
            }
        }
        mWebView.callJs(method, args.toString());
    }
}
