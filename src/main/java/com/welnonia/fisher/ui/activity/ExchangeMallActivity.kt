package com.welnonia.fisher.ui.activity

import com.welnonia.fisher.router.RouterActivityPath
import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Activity
import com.welnonia.fisher.router.RouterManager

@Route(path = RouterActivityPath.WebView.WEB_REMOTE_EXCHANGE_MALL)
class ExchangeMallActivity: Activity() {
    companion object {
        /**
         * This hands the url to RouterManager and does not start this activity.
         */
        fun launch(url: String) {
            RouterManager.toExchangeMall(url)
        }
    }
}
