/*
 * Hosts a WebViewFragment for the subclass's URL under the shared toolbar. onCreate sets the web
 * layout and adds the fragment only when none was restored. The back key, the home menu item and
 * the toolbar's left button first step back through the web view history. They fall back to the
 * default handling only when there is no history. setTitle is sent to the toolbar title.
 */
package com.lib.core.base

import android.os.Bundle
import android.view.KeyEvent
import android.view.MenuItem
import com.welnonia.lib.webview.callback.FragmentKeyDown
import com.blankj.utilcode.util.ThreadUtils
import com.just.agentweb.AgentWeb
import com.lib.core.R
import com.lib.core.databinding.ActivityWebBinding
import com.lib.core.ui.fragment.WebViewFragment

abstract class BaseWebActivity : BaseToolbarActivity<ActivityWebBinding, DefaultViewModel>() {

    abstract fun getUrl(): String

    private var fragment: WebViewFragment? = null

    open fun getWebFragment(): WebViewFragment? = WebViewFragment.getInstance(getUrl())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This goes through the toolbar override, so the web layout sits inside the toolbar
        // container.
        setContentView(R.layout.activity_web)
        // A recreated activity keeps its restored fragment. Otherwise, if the override returns
        // null, the default fragment for getUrl is used.
        fragment = supportFragmentManager.findFragmentById(R.id.id_web_container) as WebViewFragment?
        if (fragment == null) {
            fragment = getWebFragment() ?: WebViewFragment.getInstance(getUrl())
            // The fragment is tagged with its class name.
            supportFragmentManager.beginTransaction().add(R.id.id_web_container, fragment!!, fragment!!::class.java.name).commit()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (fragment != null) {
            // The cast requires the fragment to implement FragmentKeyDown, and returning true
            // consumes the key.
            if ((fragment as FragmentKeyDown).onFragmentKeyDown(keyCode, event)) {
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val agentWeb = fragment?.agentWeb
        if (item != null && item.itemId == android.R.id.home && agentWeb != null) {
            if (agentWeb.webCreator?.webView?.canGoBack() == true) {
                agentWeb.webCreator.webView.goBack()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * super is not called, so the activity's own title stays as it was.
     */
    override fun setTitle(title: CharSequence?) {
        setBarTitle(title?.toString())
    }

    /**
     * The toolbar's left button calls this method, so it steps back in the page history before
     * finishing.
     */
    override fun closePage() {
        val agentWeb = fragment?.agentWeb
        if (agentWeb?.webCreator?.webView?.canGoBack() == true) {
            agentWeb.webCreator.webView.goBack()
            return
        }
        super.closePage()
    }

    open fun reload() {
        // Posting to the UI thread lets background callers trigger a reload.
        ThreadUtils.runOnUiThread {
            fragment?.reload()
        }
    }

    override fun getVariableId(): Int? = 0

    override fun getViewModelClass(): Class<DefaultViewModel> = DefaultViewModel::class.java

    protected fun getAgentWeb(): AgentWeb? = fragment?.agentWeb
}
