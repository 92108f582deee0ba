// Stand-in for the AgentWeb library (com.just.agentweb, the project's own variant; not served by any
// registry here): only the members this project calls. The real work is done by android.webkit.WebView.
package com.just.agentweb;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * A WebView inside a {@link WebParentLayout} (progress indicator and error page), with the
 * clients, settings and JS objects given to the builder.
 */
public class AgentWeb {

    public enum SecurityType {
        /** Any object may be added with {@code addJavaObject}. */
        DEFAULT_CHECK,
        /** Objects without a {@code @JavascriptInterface} method are refused. */
        STRICT_CHECK
    }

    private final WebCreator mWebCreator;
    private final WebLifeCycle mWebLifeCycle;
    private final JsInterfaceHolder mJsInterfaceHolder;
    private final JsAccessEntrace mJsAccessEntrace;

    AgentWeb(WebCreator webCreator, SecurityType securityType) {
        mWebCreator = webCreator;
        mWebLifeCycle = new WebLifeCycle(webCreator.getWebView());
        mJsInterfaceHolder = new JsInterfaceHolder(webCreator.getWebView(), securityType);
        mJsAccessEntrace = new JsAccessEntrace(webCreator.getWebView());
    }

    public static AgentBuilder with(Activity activity) {
        if (activity == null) {
            throw new NullPointerException("activity can not be null");
        }
        return new AgentBuilder(activity);
    }

    public static AgentBuilder with(Fragment fragment) {
        Activity activity = fragment.getActivity();
        if (activity == null) {
            throw new NullPointerException("the fragment is not attached to an activity");
        }
        return new AgentBuilder(activity);
    }

    public WebCreator getWebCreator() {
        return mWebCreator;
    }

    public WebLifeCycle getWebLifeCycle() {
        return mWebLifeCycle;
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return mJsInterfaceHolder;
    }

    public JsAccessEntrace getJsAccessEntrace() {
        return mJsAccessEntrace;
    }

    /** Back goes one step back in the page history when there is one; true means handled. */
    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return false;
        }
        BaseWebView webView = mWebCreator.getWebView();
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    /** The builder chain of {@link AgentWeb#with}; every argument may be null. */
    public static final class AgentBuilder {
        final Activity mActivity;
        ViewGroup mParent;
        ViewGroup.LayoutParams mLayoutParams;
        boolean mUseIndicator;
        int mIndicatorColor = -1;
        int mIndicatorHeightDp = -1;
        BaseWebView mWebView;
        IWebLayout<?, ?> mWebLayout;
        IAgentWebSettings<?> mSettings;
        WebViewClient mWebViewClient;
        WebChromeClient mWebChromeClient;
        PermissionInterceptor mPermissionInterceptor;
        boolean mInterceptUnknownUrl;
        DefaultWebClient.OpenOtherPageWays mOpenOtherPageWays = DefaultWebClient.OpenOtherPageWays.DERECT;
        SecurityType mSecurityType = SecurityType.DEFAULT_CHECK;
        AgentWebUIControllerImplBase mUIController;
        int mErrorLayoutRes;
        int mReloadId;
        MiddlewareWebClientBase mMiddlewareClientHead;
        MiddlewareWebClientBase mMiddlewareClientTail;
        MiddlewareWebChromeBase mMiddlewareChromeHead;
        MiddlewareWebChromeBase mMiddlewareChromeTail;

        AgentBuilder(Activity activity) {
            mActivity = activity;
        }

        public AgentBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            mParent = parent;
            mLayoutParams = layoutParams;
            return this;
        }

        /** Shows a progress line at the top; -1 picks the default colour or height (dp). */
        public AgentBuilder useDefaultIndicator(int color, int heightDp) {
            mUseIndicator = true;
            mIndicatorColor = color;
            mIndicatorHeightDp = heightDp;
            return this;
        }

        public AgentBuilder setWebView(BaseWebView webView) {
            mWebView = webView;
            return this;
        }

        public AgentBuilder setWebLayout(IWebLayout<?, ?> webLayout) {
            mWebLayout = webLayout;
            return this;
        }

        public AgentBuilder setAgentWebWebSettings(IAgentWebSettings<?> settings) {
            mSettings = settings;
            return this;
        }

        public AgentBuilder setWebViewClient(WebViewClient client) {
            mWebViewClient = client;
            return this;
        }

        public AgentBuilder setWebChromeClient(WebChromeClient client) {
            mWebChromeClient = client;
            return this;
        }

        public AgentBuilder setPermissionInterceptor(PermissionInterceptor interceptor) {
            mPermissionInterceptor = interceptor;
            return this;
        }

        /** Links with a scheme no app can open are swallowed instead of loaded. */
        public AgentBuilder interceptUnkownUrl() {
            mInterceptUnknownUrl = true;
            return this;
        }

        public AgentBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            if (ways != null) {
                mOpenOtherPageWays = ways;
            }
            return this;
        }

        public AgentBuilder setSecurityType(SecurityType type) {
            if (type != null) {
                mSecurityType = type;
            }
            return this;
        }

        public AgentBuilder setAgentWebUIController(AgentWebUIControllerImplBase controller) {
            mUIController = controller;
            return this;
        }

        /** 0 as layout gives a built-in page; 0 as reload id makes the whole page reload on a tap. */
        public AgentBuilder setMainFrameErrorView(int layoutRes, int reloadId) {
            mErrorLayoutRes = layoutRes;
            mReloadId = reloadId;
            return this;
        }

        /** Middlewares see the callbacks in the order they were added, before the WebChromeClient. */
        public AgentBuilder useMiddlewareWebChrome(MiddlewareWebChromeBase middleware) {
            if (middleware != null) {
                if (mMiddlewareChromeHead == null) {
                    mMiddlewareChromeHead = middleware;
                } else {
                    mMiddlewareChromeTail.setDelegate(middleware);
                }
                mMiddlewareChromeTail = middleware;
            }
            return this;
        }

        /** Middlewares see the callbacks in the order they were added, before the WebViewClient. */
        public AgentBuilder useMiddlewareWebClient(MiddlewareWebClientBase middleware) {
            if (middleware != null) {
                if (mMiddlewareClientHead == null) {
                    mMiddlewareClientHead = middleware;
                } else {
                    mMiddlewareClientTail.setDelegate(middleware);
                }
                mMiddlewareClientTail = middleware;
            }
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(this);
        }
    }

    /** The built AgentWeb before its first page: {@code ready()} then {@code go(url)}. */
    public static final class PreAgentWeb {
        private final AgentBuilder mBuilder;
        private final AgentWeb mAgentWeb;
        private boolean mReady;

        PreAgentWeb(AgentBuilder builder) {
            mBuilder = builder;
            mAgentWeb = new AgentWeb(new WebCreator(builder), builder.mSecurityType);
        }

        /** Applies the settings and installs the client chains on the web view. */
        public PreAgentWeb ready() {
            if (mReady) {
                return this;
            }
            mReady = true;
            WebCreator creator = mAgentWeb.getWebCreator();
            BaseWebView webView = creator.getWebView();
            IAgentWebSettings<?> settings = mBuilder.mSettings != null ? mBuilder.mSettings : AgentWebSettingsImpl.getInstance();
            settings.toSetting(webView);

            AgentWebUIControllerImplBase controller = mBuilder.mUIController != null
                    ? mBuilder.mUIController : new AgentWebUIControllerImplBase();
            controller.bindParent(creator.getParentLayout());

            DefaultWebClient defaultClient = new DefaultWebClient(mBuilder.mActivity, controller,
                    mBuilder.mInterceptUnknownUrl, mBuilder.mOpenOtherPageWays);
            android.webkit.WebViewClient client = defaultClient;
            if (mBuilder.mWebViewClient != null) {
                mBuilder.mWebViewClient.setDelegate(client);
                client = mBuilder.mWebViewClient;
            }
            if (mBuilder.mMiddlewareClientHead != null) {
                mBuilder.mMiddlewareClientTail.setDelegate(client);
                client = mBuilder.mMiddlewareClientHead;
            }
            webView.setWebViewClient(client);

            android.webkit.WebChromeClient chrome = new DefaultChromeClient(creator.getParentLayout(), mBuilder.mPermissionInterceptor);
            if (mBuilder.mWebChromeClient != null) {
                mBuilder.mWebChromeClient.setDelegate(chrome);
                chrome = mBuilder.mWebChromeClient;
            }
            if (mBuilder.mMiddlewareChromeHead != null) {
                mBuilder.mMiddlewareChromeTail.setDelegate(chrome);
                chrome = mBuilder.mMiddlewareChromeHead;
            }
            webView.setWebChromeClient(chrome);
            return this;
        }

        /** Loads the url (an empty or null url loads nothing). */
        public AgentWeb go(String url) {
            ready();
            if (url != null && !url.isEmpty()) {
                mAgentWeb.getWebCreator().getWebView().loadUrl(url);
            }
            return mAgentWeb;
        }
    }
}
