/*
 * Base fragment that forwards title changes to the host activity and keeps the first non-null
 * context seen in onViewCreated, so getContext can still return a context after the framework's
 * own one becomes null.
 */
package com.welnonia.lib.webview.base

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

open class BaseFragment : Fragment() {

    protected var mContext: Context? = null
    protected var mActivity: Activity? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActivity = activity
    }

    fun setTitle(id: Int) {
        activity?.setTitle(id)
    }

    open fun setTitle(title: CharSequence) {
        activity?.setTitle(title)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the first context is stored, and later view recreations keep that earlier one.
        if (mContext == null) {
            mContext = context
        }
    }

    override fun getContext(): Context? {
        val context = super.getContext()
        return context ?: mContext
    }

}
