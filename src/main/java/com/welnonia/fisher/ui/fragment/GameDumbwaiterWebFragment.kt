/*
 * Web page fragment that supplies its own error layout and web view client. Once the web view is
 * built, it listens for the error layout being shown or hidden. When the error layout appears, its
 * title bar is wired to close the host activity on action 2. Both show and hide events are passed
 * on to the activity when the activity itself implements the same listener.
 */
package com.welnonia.fisher.ui.fragment

import android.os.Bundle
import android.view.View
import com.welnonia.fisher.R
import com.welnonia.fisher.weight.web.GameDumbwaiterWebViewClient
import com.welnonia.lib.webview.base.BaseWebViewFragment
import com.just.agentweb.WebParentLayout
import com.lib.core.ui.fragment.WebViewFragment
import com.wuhenzhizao.titlebar.widget.CommonTitleBar

class GameDumbwaiterWebFragment:WebViewFragment() {

    companion object{
        /**
         * The caller's bundle, if given, is modified in place: the url is added under "EXTRA_URL"
         * and the bundle becomes the fragment's arguments.
         */
        fun getInstance(url: String, mBundle: Bundle? = null): WebViewFragment {
            val fragment = GameDumbwaiterWebFragment()
            val bundle = mBundle ?: Bundle()
            bundle.putString("EXTRA_URL", url)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getErrorLayoutEntity(): BaseWebViewFragment.ErrorLayoutEntity {
        val errorLayoutEntity = BaseWebViewFragment.ErrorLayoutEntity()
        errorLayoutEntity.layoutRes = R.layout.error_game_dumbwaiter
        errorLayoutEntity.reloadId  = 0
        return errorLayoutEntity
    }

    override fun initWebView() {
        super.initWebView()
        (agentWeb?.webCreator?.webParentLayout as WebParentLayout?)?.setOnErrorVisibilityListener(object :
            WebParentLayout.OnErrorVisibilityListener {
            override fun onShow(view: View) {
                // The title bar is looked up inside the error view each time that view is shown.
                view.findViewById<CommonTitleBar>(R.id.tool_bar).setListener { v, action, extra ->
                    if (action == 2) {
                        activity?.finish()
                    }
                }
                // Events are forwarded only when the host activity implements the listener;
                // otherwise they stop here.
                if (activity != null && activity is WebParentLayout.OnErrorVisibilityListener) {
                    (activity as WebParentLayout.OnErrorVisibilityListener).onShow(view)
                }
            }

            override fun onHide(view: View) {
                if (activity != null && activity is WebParentLayout.OnErrorVisibilityListener) {
                    (activity as WebParentLayout.OnErrorVisibilityListener).onHide(view)
                }
            }

        })
    }

    /**
     * The return type is narrowed so the base class uses this specific client.
     */
    override fun getWebViewClient(): GameDumbwaiterWebViewClient {
        return GameDumbwaiterWebViewClient()
    }
}
