/*
 * Loads the URL stored under EXTRA_URL in the fragment's arguments, using the custom web settings
 * and a new chrome client.
 */
package com.welnonia.fisher.ui.fragment

import android.os.Bundle
import com.welnonia.fisher.weight.web.OwnnerWebChromeClient
import com.lib.core.ui.fragment.WebViewFragment
import com.lib.core.web.CommonSettings

open class BaseOwnnerWebFragment: WebViewFragment() {

    companion object {
        const val EXTRA_URL = "EXTRA_URL"

        /**
         * Builds any WebViewFragment subclass through its no-argument constructor, made accessible
         * by reflection. A bundle passed in gets the URL written into it and is then used as the
         * arguments.
         */
        inline fun<reified T: WebViewFragment> getInstance(url: String, bundle:Bundle?=null): T {
            val newBundle = bundle ?: Bundle()
            newBundle.putString(EXTRA_URL, url)

            return T::class.java.getDeclaredConstructor()
                .apply {
                    isAccessible = true
                }.newInstance().apply {
                    arguments = newBundle
                }
        }
    }


    override fun getAgentWebSettings(): CommonSettings {
        return BaseOwnnerCommonSettings()
    }


    override fun getUrl(): String {
        // Returns an empty string when no URL was stored.
        return arguments?.getString(EXTRA_URL)?:""
    }

    override fun getWebChromeClient(): OwnnerWebChromeClient?{
        return OwnnerWebChromeClient()
    }


}
