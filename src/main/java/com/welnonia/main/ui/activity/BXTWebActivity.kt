package com.welnonia.main.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import android.widget.FrameLayout
import com.just.agentweb.AgentWeb
import com.lib.core.base.BaseMvpToolbarActivity
import com.lib.core.base.IPresenter
import com.lib.core.base.IView
import com.welnonia.main.R

/**
 * Shows a web page under the toolbar in an AgentWeb. launch opens any url; subclasses show their
 * own page by overriding getUrl(). The page is loaded in start(), after initView, so a JS object a
 * subclass adds to agentWeb in initView is there for the page.
 */
open class BXTWebActivity : BaseMvpToolbarActivity<IView, IPresenter<IView>>() {

    lateinit var agentWeb: AgentWeb

    /**
     * The page makes no requests of its own, so its presenter has nothing to hold.
     */
    override fun createPresenter(): IPresenter<IView> = object : IPresenter<IView> {
        override fun attachView(mView: IView) {}
        override fun detachView() {}
    }

    override fun useEventBus(): Boolean = false

    override fun attachLayoutRes(): Int = R.layout.activity_web

    open fun getUrl(): String = intent.getStringExtra(EXTRA_URL) ?: ""

    override fun initView() {
        super.initView()
        agentWeb = AgentWeb.with(this)
            .setAgentWebParent(findViewById(R.id.id_web_container), FrameLayout.LayoutParams(-1, -1))
            .useDefaultIndicator(-1, 2)
            .createAgentWeb()
            .ready()
            .go(null)
    }

    override fun start() {
        super.start()
        agentWeb.webCreator.webView.loadUrl(getUrl())
    }

    /**
     * Back goes one page back in the web history first.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return agentWeb.handleKeyEvent(keyCode, event) || super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        agentWeb.webLifeCycle.onPause()
        super.onPause()
    }

    override fun onResume() {
        agentWeb.webLifeCycle.onResume()
        super.onResume()
    }

    override fun onDestroy() {
        agentWeb.webLifeCycle.onDestroy()
        super.onDestroy()
    }

    companion object {
        private const val EXTRA_URL = "EXTRA_URL"

        fun launch(context: Context, url: String) {
            val intent = Intent(context, BXTWebActivity::class.java)
            intent.putExtra(EXTRA_URL, url)
            // NEW_TASK lets a non-Activity context (the application) start it.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
