/*
 * Opens a bundled asset page in the shared web activity. The companion launch prefixes a path
 * relative to the app's assets with the asset URL root and passes it as the EXTRA_URL extra, and
 * onCreate lets ARouter fill any injected fields after the base setup.
 */
package com.welnonia.fisher.ui.activity

import com.welnonia.fisher.router.RouterActivityPath
import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.os.Bundle

import com.alibaba.android.arouter.launcher.ARouter
import com.welnonia.fisher.App
import com.blankj.utilcode.util.ActivityUtils

/**
 * Path : com.welnonia.fisher.ui.activity
 */
@Route(path = RouterActivityPath.WebView.WEB_LOCAL)
class LocalWebActivity : BaseOwnnerWebActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // ARouter injection runs after super.onCreate, so injected fields are not yet set while
        // the base class is creating the activity.
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
    }

    companion object {
        private const val BASE_PATH = "file:///android_asset/"

        fun launch(filePath: String) {
            Intent(App.instance, LocalWebActivity::class.java).apply {
                // For example, "help/index.html" becomes the asset root followed by
                // "help/index.html"; the filePath should not start with a slash, or the URL gets a
                // doubled one.
                putExtra("EXTRA_URL", BASE_PATH + filePath)
                ActivityUtils.startActivity(this)
            }
        }
    }
}
