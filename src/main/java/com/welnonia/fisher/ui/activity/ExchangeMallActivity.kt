package com.welnonia.fisher.ui.activity

import com.welnonia.fisher.router.RouterActivityPath
import com.alibaba.android.arouter.facade.annotation.Route
import com.welnonia.fisher.router.RouterManager

@Route(path = RouterActivityPath.WebView.WEB_REMOTE_EXCHANGE_MALL)
class ExchangeMallActivity: RemoteWebActivity() {
    companion object {
        /**
         * This hands the url to RouterManager, whose route opens this screen on it.
         */
        fun launch(url: String) {
            RouterManager.toExchangeMall(url)
        }
    }
}
