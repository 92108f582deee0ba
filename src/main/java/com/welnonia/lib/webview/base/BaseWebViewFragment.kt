/*
 * Abstract fragment that builds an AgentWeb WebView once its view exists and loads the URL from
 * getUrl into the container from getAgentWebParent. Each builder input comes from an open getter,
 * so a subclass can replace one piece without rewriting the chain. Page commands reach exec or
 * execute through the registered callback and go on to CommandDispatcher, while lifecycle and key
 * events are forwarded to AgentWeb through safe calls on mAgentWeb.
 */
package com.welnonia.lib.webview.base

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.welnonia.lib.webview.R
import com.welnonia.lib.webview.bean.Request
import com.welnonia.lib.webview.callback.FragmentKeyDown
import com.welnonia.lib.webview.callback.WebViewCallBack
import com.welnonia.lib.webview.dispatcher.CommandDispatcher
import com.just.agentweb.AgentWeb
import com.just.agentweb.AgentWebSettingsImpl
import com.just.agentweb.AgentWebUIControllerImplBase
import com.just.agentweb.BaseWebView
import com.just.agentweb.DefaultWebClient
import com.just.agentweb.IAgentWebSettings
import com.just.agentweb.IWebLayout
import com.just.agentweb.MiddlewareWebChromeBase
import com.just.agentweb.MiddlewareWebClientBase
import com.just.agentweb.PermissionInterceptor
import com.just.agentweb.WebViewClient

abstract class BaseWebViewFragment : BaseFragment(), WebViewCallBack, FragmentKeyDown {

    protected var mAgentWeb: AgentWeb? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after super, so BaseFragment has already stored mContext, and after
        // onCreateView, so subclasses can return a container from the inflated view.
        initWebView()
    }

    protected open fun initWebView() {
        // The error entity is read before the builder so that its layout and reload id can go to
        // setMainFrameErrorView, and a subclass returning null gets 0 for both. The parent gets
        // match-parent width and height, and null getters such as getWebView or getWebViewClient
        // are passed through as they are.
        val mErrorLayout = getErrorLayoutEntity()
        //加载webview
        mAgentWeb = AgentWeb.with(this)//传入Activity or Fragment
                .setAgentWebParent(getAgentWebParent(), ViewGroup.LayoutParams(-1,-1))//传入AgentWeb 的父控件
                .useDefaultIndicator(getIndicatorColor(), getIndicatorHeight()) // 使用默认进度条
                .setWebView(getWebView())
                .setWebLayout(getWebLayout())
                .setAgentWebWebSettings(getAgentWebSettings())// 设置 AgentWebSettings。
                .setWebViewClient(getWebViewClient())
                .setPermissionInterceptor(getPermissionInterceptor())
                .setWebChromeClient(getWebChromeClient())
                .interceptUnkownUrl() //拦截找不到相关页面的Scheme
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)// 不允许打开其他应用
                .setSecurityType(AgentWeb.SecurityType.DEFAULT_CHECK)
                .setAgentWebUIController(getAgentWebUIController()) //自定义UI
                .setMainFrameErrorView(mErrorLayout?.run { layoutRes } ?: 0,mErrorLayout?.run { reloadId } ?: 0)
                .useMiddlewareWebChrome(getMiddleWareWebChrome())//设置WebChromeClient中间件，支持多个WebChromeClient
                .useMiddlewareWebClient(getMiddleWareWebClient())//设置WebViewClient中间件，支持多个WebViewClient
                .createAgentWeb()//创建AgentWeb
                .ready()
                .go(getUrl())

        // Registration is done after the chain returns, and a null creator or web view skips it.
        mAgentWeb?.webCreator?.webView?.registeredWebViewCallBack(this)
    }

    protected abstract fun getUrl(): String

    protected open fun getAgentWebUIController(): AgentWebUIControllerImplBase? {
        return mAgentWebUIController
    }

    protected open fun getWebChromeClient(): BaseWebChromeClient? {
        return BaseWebChromeClient()
    }

    protected open fun getAgentWebSettings(): IAgentWebSettings<*> {
        return AgentWebSettingsImpl.getInstance()
    }

    /**
     * Each call makes a new middleware that sends page titles through setTitle to the host
     * activity, and stores it in mMiddleWareWebChrome, replacing any earlier one.
     */
    protected open fun getMiddleWareWebChrome(): MiddlewareWebChromeBase {
        return object : MiddlewareWebChromeBase(){
            override fun onReceivedTitle(view: WebView, title: String) {
                super.onReceivedTitle(view, title)
                setTitle(title)
            }
        }.also {
            mMiddleWareWebChrome = it
        }
    }

    /**
     * This middleware keeps the base behaviour, and the latest instance is stored in
     * mMiddleWareWebClient.
     */
    protected open fun getMiddleWareWebClient(): MiddlewareWebClientBase {
        return object : MiddlewareWebClientBase(){

        }.also {
            mMiddleWareWebClient = it
        }
    }

    protected open fun getDispatcherCallBack(): CommandDispatcher.DispatcherCallBack? {
        return null
    }

    protected open fun getWebLayout(): IWebLayout<*, *>? {
        return null
    }

    protected open fun getIndicatorColor(): Int { return -1 }

    protected open fun getIndicatorHeight(): Int { return -1 }

    protected open fun getWebViewClient(): WebViewClient? { return null }

    protected open fun getPermissionInterceptor(): PermissionInterceptor? { return null }

    protected open fun getWebView(): BaseWebView? { return null }

    /**
     * The default entity is created once, with the library error page and reload id 0, and the
     * same entity is returned on later calls.
     */
    protected open fun getErrorLayoutEntity(): ErrorLayoutEntity? { return mErrorLayoutEntity ?: ErrorLayoutEntity().also {
        mErrorLayoutEntity = it
    } }

    override fun pageStarted(url: String?) {}

    override fun pageFinished(url: String?) {}

    override fun onError() {}

    override fun overrideUrlLoading(view: WebView?, url: String?): Boolean {return false}

    /**
     * The pagePause event goes to the web view before AgentWeb pauses it and before the fragment
     * itself pauses.
     */
    override fun onPause() {
        mAgentWeb?.webCreator?.webView?.dispatchEvent("pagePause")
        mAgentWeb?.webLifeCycle?.onPause()
        super.onPause()
    }

    override fun onResume() {
        mAgentWeb?.webCreator?.webView?.dispatchEvent("pageResume")
        mAgentWeb?.webLifeCycle?.onResume()
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
        mAgentWeb?.webCreator?.webView?.dispatchEvent("pageStop")
    }

    abstract fun getAgentWebParent(): ViewGroup

    /**
     * pageDestroy is dispatched before AgentWeb's onDestroy, and both run after super has torn
     * down the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mAgentWeb?.webCreator?.webView?.dispatchEvent("pageDestroy")
        mAgentWeb?.webLifeCycle?.onDestroy()
    }

    /**
     * This uses the stored mContext rather than the context argument and drops the request when
     * mContext is null. The dispatcher callback comes from getDispatcherCallBack.
     */
    override fun exec(context: Context?, request: Request, webView: WebView) {
        mContext?.let {
            CommandDispatcher.exec(it, request, webView, getDispatcherCallBack())
        }
    }

    /**
     * The given context is passed straight through, and whatever string the dispatcher produces is
     * returned.
     */
    override fun execute(context: Context?, request: Request): String? {
        return CommandDispatcher.execute(context, request)
    }

    /**
     * Returns false when AgentWeb was never built, and otherwise AgentWeb's own answer.
     */
    override fun onFragmentKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return mAgentWeb?.handleKeyEvent(keyCode, event) ?: false
    }

    class ErrorLayoutEntity {
        var reloadId: Int = 0
        var layoutRes: Int = R.layout.agentweb_error_page
    }

    private var mAgentWebUIController: AgentWebUIControllerImplBase? = null
    private var mMiddleWareWebClient: MiddlewareWebClientBase? = null
    private var mMiddleWareWebChrome: MiddlewareWebChromeBase? = null
    private var mErrorLayoutEntity: ErrorLayoutEntity? = null
}
