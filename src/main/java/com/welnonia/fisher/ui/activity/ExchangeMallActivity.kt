package com.welnonia.fisher.ui.activity

import android.app.Activity
import com.welnonia.fisher.router.RouterManager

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
