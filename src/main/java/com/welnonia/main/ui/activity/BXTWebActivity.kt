package com.welnonia.main.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.just.agentweb.AgentWeb
import com.lib.core.base.BaseWebActivity

/**
 * 网页页面：打开 launch 传入的地址。子类可改写 getUrl，并在 initView 中使用 agentWeb（页面已创建）。
 */
open class BXTWebActivity : BaseWebActivity() {

    /**
     * The page's AgentWeb; null until the web fragment's view exists.
     */
    val agentWeb: AgentWeb?
        @JvmName("getBxtAgentWeb") get() = getAgentWeb()

    override fun getUrl(): String = intent.getStringExtra(EXTRA_URL) ?: ""

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // The web fragment's view (and its AgentWeb) is made once the screen has started.
        initView()
    }

    companion object {
        const val EXTRA_URL = "EXTRA_URL"

        @JvmStatic
        fun launch(context: Context, url: String) {
            val intent = Intent(context, BXTWebActivity::class.java)
            intent.putExtra(EXTRA_URL, url)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
