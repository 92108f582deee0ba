// Stand-in for the AgentWeb library (com.just.agentweb, the project's own variant; not served by any
// registry here): only the members this project calls.
package com.just.agentweb;

import android.annotation.SuppressLint;
import android.webkit.JavascriptInterface;

import java.lang.reflect.Method;

/** Adds Java objects to the page's window (addJavascriptInterface). */
public class JsInterfaceHolder {

    private final BaseWebView mWebView;
    private final AgentWeb.SecurityType mSecurityType;

    JsInterfaceHolder(BaseWebView webView, AgentWeb.SecurityType securityType) {
        mWebView = webView;
        mSecurityType = securityType;
    }

    /** Under STRICT_CHECK an object with no @JavascriptInterface method is refused. */
    @SuppressLint("JavascriptInterface")
    public JsInterfaceHolder addJavaObject(String name, Object object) {
        if (mSecurityType == AgentWeb.SecurityType.STRICT_CHECK && !hasJavascriptInterface(object)) {
            throw new IllegalArgumentException(object + " has no @JavascriptInterface method");
        }
        mWebView.addJavascriptInterface(object, name);
        return this;
    }

    private static boolean hasJavascriptInterface(Object object) {
        for (Method method : object.getClass().getMethods()) {
            if (method.isAnnotationPresent(JavascriptInterface.class)) {
                return true;
            }
        }
        return false;
    }
}
