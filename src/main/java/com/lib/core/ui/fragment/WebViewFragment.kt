/*
 * Hosts a web page in an EasyWebFragment, taking the URL from its arguments and supplying shared
 * AgentWeb settings and a custom WebViewClient. Once the view exists, it turns on AgentWeb
 * debugging in debug builds and calls registerCommands. onDestroy calls unregisterCommands, which
 * by default clears CommandsManager, and subclasses can override both.
 */
package com.lib.core.ui.fragment

import android.os.Bundle
import android.view.View

import com.welnonia.lib.webview.base.EasyWebFragment
import com.welnonia.lib.webview.command.CommandsManager
import com.blankj.utilcode.util.AppUtils
import com.just.agentweb.AgentWeb
import com.just.agentweb.AgentWebConfig
import com.just.agentweb.WebViewClient
import com.lib.core.web.CommonSettings
import com.lib.core.web.MyWebViewClient

open class WebViewFragment : EasyWebFragment() {

    /**
     * A missing arguments bundle or URL key yields an empty URL.
     */
    override fun getUrl(): String = arguments?.getString(EXTRA_URL) ?: ""

    override fun getAgentWebSettings(): CommonSettings = CommonSettings()

    override fun getWebViewClient(): WebViewClient = MyWebViewClient()

    open val agentWeb: AgentWeb? get() = mAgentWeb

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
        if (AppUtils.isAppDebug()) {
            AgentWebConfig.debug()
        }
        registerCommands()
    }

    private fun initView(view: View) {

    }

    open fun registerCommands() {}

    open fun unregisterCommands() {
        CommandsManager.unregisterCommands()
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterCommands()
    }

    open fun reload() {
        // Does nothing until AgentWeb and its WebView exist.
        agentWeb?.webCreator?.webView?.reload()
    }

    companion object {
        const val EXTRA_URL = "EXTRA_URL"
        /**
         * Reuses the given bundle, so any extras in it travel with the URL, and an existing
         * EXTRA_URL entry is overwritten.
         */
        fun getInstance(url: String, bundle: Bundle? = null) = WebViewFragment().apply {
            val args = bundle ?: Bundle()
            args.putString(EXTRA_URL, url)
            arguments = args
        }
    }
}
