/*
 * Groups app-wide fixed values into nested objects: VIP status codes, broadcast action strings,
 * third-party and game package names, preference keys and package-type numbers, plus an intent
 * extra key and a default tag. Nearly everything is a compile-time const. The two exceptions are
 * BASE_URL_NO_PORT, computed from the shared box host, and WX_APP_ID, which starts empty and can
 * be reassigned; both are ordinary properties.
 */
package com.welnonia.fisher.constant

/**
 * 一些常量设置
 */
object Constants {
    /**
     * Evaluated once, when Constants is first accessed, and carries no port, so callers append
     * one, as UrlConstant.BASE_BOX_URL does with 5207.
     */
    val BASE_URL_NO_PORT = "http://${com.lib.core.http.Url.boxHost}"
    /**
     * Empty until set at runtime; because it is a var and not a const, every read sees the latest
     * assignment.
     */
    var WX_APP_ID = ""
    const val DEFAULT_DAYS_FORM_SERVER = 20

    /**
     * 默认TAG
     */
    const val TAG = "fisher"

    /**
     * Intent传值KEY
     */
    const val PARCELABLE_OBJECT = "PARCELABLE_OBJECT"

    /**
     * 需要vip代码
     */
    object VIP_CODE {
        /**
         * 普通用户
         */
        const val NORMAL_USER = 1716

        /**
         * 没权限
         */
        const val NO_ACCESS = 1715

        /**
         * VIP用户
         */
        const val VIP_USER = 1717
    }

    /**
     * 广播Receiver的event
     */
    object BroadCast {
        /**
         * Senders and receivers match these action strings exactly, so their spelling, including
         * UPDATA, has to stay as it is.
         */
        const val GREEN_LIST_CHANGED = "com.welnonia.greenlist.UPDATA"
        const val FREE_APP_CHANGED = "com.welnonia.freeDataAppList.UPDATA"
        const val FLOAT_APP_CHANGED = "com.welnonia.staffFloatAppWhiteList.UPDATA"
        const val SUPER_LOCK_CHANGED = "com.welnonia.superLockAppWhiteList.UPDATA"
        const val UNINSTALL_CHANGED = "com.welnonia.seaOrLandSwitchAppList.UPDATA"
        const val USER_LOGIN = "com.welnonia.fisher.com.bird.fisher.receiver.login"
        const val AB_APP_CHANGED = "com.welnonia.ABApplist.UPDATA"
        const val TRAFFIC_REQUEST = "com.askfordata.bytime.prepare.send"
        const val TRAFFIC_RECEIVE = "com.getdata.ready.prepare.send"
        const val UDP_NET_CONFIG_CHANGE = "com.welnonia.configChanged"
        const val BIRD_NETWORK_CHANGE = "bird.intent.action.BIRD_GPS_WIFI_CONNECTED"
        const val GPS_WIFI_STATUS = "bird.intent.action.BIRD_GPS_WIFI_STATUS"
        const val DEFAULT_APP_UPDATE = "com.welnonia.defaultAppList.UPDATA"
        const val HOT_APP_UPDATE = "com.welnonia.hotseatAppList.UPDATA"
    }

    /**
     * 第三方app使用的包名，游戏的包名
     */
    object PackageName {
        const val WECHAT = "com.tencent.mm"
        const val ALIPAY = "com.eg.android.AlipayGphone"
        const val FLOWCONTROL = "com.welnonia.flowcontrol"
        const val COM_BIRD_VIDEO = "com.welnonia.video"
        const val GU_CHENG_YU_LE = "bodyule.guchengyule.game.com"
        const val SEA_PHONE = "com.welnonia.seaphone"
    }

    object KEY {
        const val KEY_WEATHER_FIRST_ALERT_DIALOG = "KEY_WEATHER_FIRST_ALERT_DIALOG"
        const val KEY_WEATHER_FIRST_DETAILE_GUIDE = "KEY_WEATHER_FIRST_DETAILE_GUIDE"
        const val KEY_WEATHER_TYPHOON_INFO = "KEY_WEATHER_TYPHOON_INFO"
    }

    /**
     * 套餐类型
     */
    object ComboType {
        const val BOBY_PACKAGE = 1
        const val VIP_PACKAGE = 2
    }

}
