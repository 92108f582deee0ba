// Stand-in for the AgentWeb library (com.just.agentweb, the project's own variant; not served by any
// registry here): only the members this project calls. Compiled with the project, as it uses the
// project's com.welnonia.lib.webview types.
package com.just.agentweb;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.welnonia.lib.webview.bean.Request;
import com.welnonia.lib.webview.bean.Response;
import com.welnonia.lib.webview.callback.WebViewCallBack;

import org.json.JSONObject;

/**
 * The web view of AgentWeb with the page bridge of the project's command protocol.
 * <p>
 * The page finds a {@code window.webview} object and sends a JSON {@link Request}
 * ({@code {"command": "...", "data": {...}, "success": "fnName", "fail": "fnName", "complete": "fnName"}}):
 * <ul>
 * <li>{@code webview.get(json)} runs the command at once through {@link WebViewCallBack#execute} and returns its string;</li>
 * <li>{@code webview.post(json)} runs it on the main thread through {@link WebViewCallBack#exec}; its
 * {@link Response} comes back through {@link #handleCallback}: {@code success(responseSuccessMap)} when the code is
 * {@link Response#SUCCESS}, otherwise {@code fail(response)}, then {@code complete(response)} (each only if the page
 * has that window function).</li>
 * </ul>
 * {@link #dispatchEvent} fires a plain DOM event (pagePause, pageResume…) on {@code window}.
 */
public class BaseWebView extends WebView {

    private static final String TAG = "BaseWebView";
    private static final String BRIDGE_NAME = "webview";
    private static final Gson GSON = new Gson();

    private WebViewCallBack mCallBack;

    public BaseWebView(Context context) {
        this(context, null);
    }

    public BaseWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addJavascriptInterface(new JsBridge(this), BRIDGE_NAME);
    }

    public void registeredWebViewCallBack(WebViewCallBack callBack) {
        mCallBack = callBack;
    }

    /** Fires {@code new Event(name)} on the page's window. */
    public void dispatchEvent(String name) {
        evaluate("window.dispatchEvent(new Event(" + JSONObject.quote(name) + "));");
    }

    /** Sends a command's response to the functions named in its request. */
    public void handleCallback(Request request, Response response) {
        if (request == null) {
            return;
        }
        if (response == null) {
            callJs(request.getComplete(), "null");
            return;
        }
        String responseJson = GSON.toJson(response);
        if (response.getCode() == Response.SUCCESS) {
            callJs(request.getSuccess(), GSON.toJson(response.getSuccess()));
        } else {
            callJs(request.getFail(), responseJson);
        }
        callJs(request.getComplete(), responseJson);
    }

    /** Calls window[function](args) if the page has such a function; args is JS source. */
    void callJs(String function, String args) {
        if (TextUtils.isEmpty(function)) {
            return;
        }
        evaluate("(function(){var f=window[" + JSONObject.quote(function) + "];"
                + "if(typeof f==='function'){f(" + args + ");}})();");
    }

    private void evaluate(String script) {
        if (AgentWebConfig.DEBUG) {
            Log.d(TAG, "js: " + script);
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            evaluateJavascript(script, null);
        } else {
            post(() -> evaluateJavascript(script, null));
        }
    }

    boolean notifyOverrideUrlLoading(String url) {
        return mCallBack != null && mCallBack.overrideUrlLoading(this, url);
    }

    void notifyPageStarted(String url) {
        if (mCallBack != null) {
            mCallBack.pageStarted(url);
        }
    }

    void notifyPageFinished(String url) {
        if (mCallBack != null) {
            mCallBack.pageFinished(url);
        }
    }

    void notifyError() {
        if (mCallBack != null) {
            mCallBack.onError();
        }
    }

    private Request parse(String json) {
        try {
            Request request = GSON.fromJson(json, Request.class);
            return request != null && request.getCommand() != null ? request : null;
        } catch (RuntimeException e) {
            Log.e(TAG, "bad request: " + json, e);
            return null;
        }
    }

    /** The {@code window.webview} object; its methods run on the WebView's bridge thread. */
    public static final class JsBridge {
        private final BaseWebView mWebView;

        JsBridge(BaseWebView webView) {
            mWebView = webView;
        }

        @JavascriptInterface
        public String get(String json) {
            WebViewCallBack callBack = mWebView.mCallBack;
            Request request = mWebView.parse(json);
            if (callBack == null || request == null) {
                return "";
            }
            try {
                String result = callBack.execute(mWebView.getContext(), request);
                return result != null ? result : "";
            } catch (RuntimeException e) {
                Log.e(TAG, "command failed: " + request.getCommand(), e);
                return "";
            }
        }

        @JavascriptInterface
        public void post(String json) {
            Request request = mWebView.parse(json);
            if (request == null) {
                return;
            }
            mWebView.post(() -> {
                WebViewCallBack callBack = mWebView.mCallBack;
                if (callBack != null) {
                    callBack.exec(mWebView.getContext(), request, mWebView);
                }
            });
        }
    }
}
