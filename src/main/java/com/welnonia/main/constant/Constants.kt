/*
 * Groups app-wide constants into nested objects: preference keys, broadcast intent actions, a
 * package name, operation tags, upload type codes and UDP settings. Every value in the nested
 * objects is a compile-time constant, so callers get it inlined at build time. WX_APP_ID is the
 * only mutable field, and all callers share it through this object.
 */
package com.welnonia.main.constant

object Constants {

    const val TAG = "fisher"

    object KEY {

        //早期天气有台风信息弹窗
        const val KEY_WEATHER_TYPHOON_INFO = "KEY_WEATHER_TYPHOON_INFO"
        //天气第一次进入提示框
        const val KEY_WEATHER_FIRST_ALERT_DIALOG = "KEY_WEATHER_FIRST_ALERT_DIALOG"
        //天气详情第一次进入引导
        const val KEY_WEATHER_FIRST_DETAILE_GUIDE = "KEY_WEATHER_FIRST_DETAILE_GUIDE"
    }

    /**
     * Action strings for broadcasts; senders and receivers match on the exact string, so changing
     * one value here breaks that match on the side that still uses the old text.
     */
    object BroadCast {

        const val USER_LOGIN = "com.welnonia.fisher.receiver.login"

        const val BIRD_NETWORK_CHANGE = "bird.intent.action.BIRD_GPS_WIFI_CONNECTED"

        const val GPS_WIFI_STATUS = "bird.intent.action.BIRD_GPS_WIFI_STATUS"

        const val UDP_NET_CONFIG_CHANGE = "com.welnonia.configChanged"

        //免流更新
        const val FREE_APP_CHANGED = "com.welnonia.freeDataAppList.UPDATA"
        //北斗应用监控广播
        const val AB_APP_CHANGED = "com.welnonia.ABApplist.UPDATA"
        //绿名单广播
        const val GREEN_LIST_CHANGED = "com.welnonia.greenlist.UPDATA"
        //卸载防护白名单广播
        const val UNINSTALL_CHANGED = "com.welnonia.seaOrLandSwitchAppList.UPDATA"
        //超级锁白名单更新
        const val SUPER_LOCK_CHANGED = "com.welnonia.superLockAppWhiteList.UPDATA"
        //员工浮窗白名单更新
        const val FLOAT_APP_CHANGED = "com.welnonia.staffFloatAppWhiteList.UPDATA"
        //默认APP更新
        const val DEFAULT_APP_UPDATE = "com.welnonia.defaultAppList.UPDATA"

        //热区APP更新
        const val HOT_APP_UPDATE = "com.welnonia.hotseatAppList.UPDATA"

        //查单日流量回调广播
        const val TRAFFIC_RECEIVE = "com.getdata.ready.prepare.send"

        //查单日流量广播
        const val TRAFFIC_REQUEST = "com.askfordata.bytime.prepare.send"
    }

    object PackageName {
        const val FLOWCONTROL = "com.welnonia.flowcontrol"
    }

    /**
     *北斗的微信ID
     */
    var WX_APP_ID = ""

    object Operate {
        const val cancelLocationSchedule = "cancel_location"

        const val upLoadDataEveryHour = "upload_mobile_data"
    }

    /**
     * Upload type codes sent as strings, each a distinct single digit from "1" to "7".
     */
    object UpData {
        //App点击上传 参数
        const val APP_CLICK = "1"

        //广告点击上传 参数
        const val AD_CLICK = "2"

        //GPS定位上传 参数
        const val GPS_UPLOAD = "3"

        //流量上传 参数
        const val FLOW_UPLOAD = "4"

        //单日流量超1M 参数
        const val FLOW_OVER_1M = "5"

        //IMEI绑定上传 参数
        const val IMEI_UPLOAD = "6"

        //锁白名单广告点击上传 参数
        const val AD_LOCK_CLICK = "7"
    }

    /**
     * UDP settings: a fixed header length of 43, kept together with a secret string.
     */
    object UDP {
        const val HEADER_LENGTH = 43

        const val SECRET = ">{UDP_SECRET_PLACEHOLDER}<"
    }

}
