// Stand-in for the AgentWeb library (com.just.agentweb, the project's own variant; not served by any
// registry here): only the members this project calls.
package com.just.agentweb;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import java.net.URISyntaxException;

/**
 * The last WebViewClient of the chain: tells the {@link BaseWebView} callback about the page,
 * shows the error page after a main-frame error and deals with links to other apps.
 */
public class DefaultWebClient extends android.webkit.WebViewClient {

    /** What a link to another app (tel:, intent://, weixin://…) does. */
    public enum OpenOtherPageWays {
        /** The app that handles the link is started. */
        DERECT,
        /** No other app is started. */
        DISALLOW
    }

    private final Activity mActivity;
    private final AgentWebUIControllerImplBase mUIController;
    private final boolean mInterceptUnknownUrl;
    private final OpenOtherPageWays mOpenOtherPageWays;
    private boolean mMainFrameError;

    DefaultWebClient(Activity activity, AgentWebUIControllerImplBase uiController, boolean interceptUnknownUrl,
                     OpenOtherPageWays openOtherPageWays) {
        mActivity = activity;
        mUIController = uiController;
        mInterceptUnknownUrl = interceptUnknownUrl;
        mOpenOtherPageWays = openOtherPageWays;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return handleUrl(view, request.getUrl().toString());
    }

    @Override
    @SuppressWarnings("deprecation")
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return handleUrl(view, url);
    }

    private boolean handleUrl(WebView view, String url) {
        if (view instanceof BaseWebView && ((BaseWebView) view).notifyOverrideUrlLoading(url)) {
            return true;
        }
        String scheme = Uri.parse(url).getScheme();
        if (scheme == null || isWebScheme(scheme.toLowerCase())) {
            return false;
        }
        if (mOpenOtherPageWays == OpenOtherPageWays.DERECT && openOtherApp(url)) {
            return true;
        }
        return mInterceptUnknownUrl;
    }

    private static boolean isWebScheme(String scheme) {
        switch (scheme) {
            case "http":
            case "https":
            case "file":
            case "about":
            case "data":
            case "javascript":
            case "blob":
                return true;
            default:
                return false;
        }
    }

    private boolean openOtherApp(String url) {
        try {
            Intent intent = url.startsWith("intent:")
                    ? Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                    : new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            if (intent.resolveActivity(mActivity.getPackageManager()) == null) {
                return false;
            }
            mActivity.startActivity(intent);
            return true;
        } catch (URISyntaxException | ActivityNotFoundException e) {
            return false;
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        mMainFrameError = false;
        if (view instanceof BaseWebView) {
            ((BaseWebView) view).notifyPageStarted(url);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (!mMainFrameError) {
            mUIController.onShowMainFrame();
        }
        if (view instanceof BaseWebView) {
            ((BaseWebView) view).notifyPageFinished(url);
        }
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        onMainFrameError(view, errorCode, description, failingUrl);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (request.isForMainFrame()) {
            onMainFrameError(view, error.getErrorCode(), String.valueOf(error.getDescription()), request.getUrl().toString());
        }
    }

    private void onMainFrameError(WebView view, int errorCode, String description, String failingUrl) {
        mMainFrameError = true;
        mUIController.onMainFrameError(view, errorCode, description, failingUrl);
        if (view instanceof BaseWebView) {
            ((BaseWebView) view).notifyError();
        }
    }
}
