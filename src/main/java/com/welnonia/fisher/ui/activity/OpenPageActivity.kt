/*
 * Opens a chosen tab of the main screen and then closes itself without showing any layout. It
 * reads a package name and the tab indices from the extras or from the link's query. A non-empty
 * package name goes into a companion field that other code can read after a payment and reset with
 * clearPackageName.
 */
package com.welnonia.fisher.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.welnonia.fisher.router.RouterActivityPath

/**
 * 自定义跳转到主页的某个页签（如充值页）。带来的包名记下，支付成功后回到那个应用
 */
@Route(path = RouterActivityPath.Open.PAGE)
class OpenPageActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The parameters come as extras, or as query parameters of a boxingtong:// URI.
        val packageName = param(EXTRA_PACKAGE_NAME)
        // An empty or missing name keeps whatever package was stored before.
        if (!packageName.isNullOrEmpty()) {
            PAY_SUCCESS_TARGET_APP_PACKAGE_NAME = packageName
        }
        // A missing or non-numeric value opens home; for example "1" opens recharge.
        val mainIndex = param(EXTRA_MAIN_INDEX)?.toIntOrNull() ?: 0
        val subIndex = param(EXTRA_SUB_INDEX)?.toIntOrNull()
        MainActivity.launch(mainIndex, subIndex)
        finish()
    }

    /**
     * The extra is used first and the query parameter only when the extra is absent; toString lets
     * numeric extras be parsed like text.
     */
    private fun param(key: String): String? =
        intent.extras?.get(key)?.toString() ?: intent.data?.getQueryParameter(key)

    companion object {
        const val EXTRA_PACKAGE_NAME = "packageName"
        const val EXTRA_MAIN_INDEX = "mainIndex"
        const val EXTRA_SUB_INDEX = "subIndex"

        /**
         * 支付成功后要回到的应用包名，空时回到主页
         */
        var PAY_SUCCESS_TARGET_APP_PACKAGE_NAME = ""

        fun clearPackageName() {
            PAY_SUCCESS_TARGET_APP_PACKAGE_NAME = ""
        }
    }
}
