package com.welnonia.main.app

import android.content.Context
import android.content.ContextWrapper
import com.blankj.utilcode.util.AppUtils
import com.lib.core.base.BaseApp
import com.welnonia.fisher.bean.WeatherImageInfo
import com.welnonia.main.udp.NetMode

/**
 * The older screens' view of the application (the com.lib.core.base.BaseApp the program runs
 * with): its context plus the network state the box connection keeps. Made when first used,
 * which is after the application has started.
 */
class App private constructor(base: Context) : ContextWrapper(base) {
    var netType: NetMode = NetMode.NONE
    var mRegisterTag: Boolean = false
    var weatherImgInfoList: List<WeatherImageInfo>? = null

    companion object {
        @JvmField
        val instance: App = App(BaseApp.context.applicationContext)

        @JvmStatic
        fun getInstance(): App = instance

        val context: Context
            get() = instance

        @JvmStatic
        fun isBoxingTongNet(): Boolean = NetMode.isBoxingTongNet(instance.netType)

        @JvmStatic
        fun isAppBackground(): Boolean = !AppUtils.isAppForeground()
    }
}
