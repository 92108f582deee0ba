/*
 * Ready-made web fragment that inflates a layout holding a web container and loads the URL stored
 * in its arguments under EXTRA_URL.
 */
package com.welnonia.lib.webview.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.welnonia.lib.webview.R

open class EasyWebFragment : BaseWebViewFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(getLayoutResId(), container, false).also {
            // The root is kept so getAgentWebParent can find the container when initWebView runs.
            mViewGroup = it as ViewGroup
        }
    }

    open fun getLayoutResId(): Int {
        return R.layout.fragment_agentweb
    }

    /**
     * Falls back to a new FrameLayout outside this layout when the view was not inflated or has no
     * web_container, and throws if mContext is null as well.
     */
    override fun getAgentWebParent(): FrameLayout {
        return mViewGroup?.run {
            findViewById<FrameLayout>(R.id.web_container)
        } ?: (mContext?.run {
            FrameLayout(this)
        } ?: throw NullPointerException())
    }

    override fun getUrl(): String {
        // Returns an empty string when there are no arguments or no URL key.
        return arguments?.getString(EXTRA_URL) ?: ""
    }

    protected var mViewGroup: ViewGroup? = null

    companion object {
        const val EXTRA_URL = "EXTRA_URL"
        fun getInstance(url: String, bundle: Bundle? = null): EasyWebFragment {
            val fragment = EasyWebFragment()
            (bundle ?: Bundle()).also {
                it.putString(EXTRA_URL, url)
            }.let { b ->
                fragment.arguments = b
            }
            return fragment
        }
    }

}
