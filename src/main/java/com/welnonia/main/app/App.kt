package com.welnonia.main.app

import android.content.Context
import android.content.ContextWrapper
import com.welnonia.fisher.bean.WeatherImageInfo
import com.welnonia.main.udp.NetMode
import com.welnonia.fisher.App as FisherApp

/**
 * The older screens' view of the application (com.welnonia.fisher.App): its context plus the
 * network state the box connection keeps.
 */
class App private constructor(base: Context) : ContextWrapper(base) {
    var netType: NetMode = NetMode.NONE
    var mRegisterTag: Boolean = false
    var weatherImgInfoList: List<WeatherImageInfo>? = null

    companion object {
        private var app: App? = null

        @JvmStatic
        fun getInstance(): App {
            return app ?: App(FisherApp.context.applicationContext).also { app = it }
        }

        @get:JvmName("instance")
        val instance: App
            get() = getInstance()

        val context: Context
            get() = getInstance()

        @JvmStatic
        fun isBoxingTongNet(): Boolean = NetMode.isBoxingTongNet(getInstance().netType)

        @JvmStatic
        fun isAppBackground(): Boolean = FisherApp.isAppBackground
    }
}
