/*
 * Defines base URLs, port numbers and request paths, with the paths grouped into nested objects by
 * port or purpose. Two values, BASE_BOX_URL and H5_GAME, are built from the shared box host when
 * this object initializes. The rest are fixed strings, and several of them are format templates
 * that callers fill in.
 */
package com.welnonia.fisher.constant

/**
 * 一些常量设置
 */
object UrlConstant {
    const val RELEASE_URL = "http://business.seaservice.example"

    const val HTTP_6231 = 6231
    private const val HTTP_5207 = 5207
    private const val HTTP_5208 = 5208
    private const val HTTP_5216 = 5216
    private const val HTTP_7001 = 7001
    private const val HTTP_7801 = 7801

    const val HTTP_8001 = 8001
    const val HTTP_9001 = 9001
    private const val HTTP_5222 = 5222

    val BASE_BOX_URL = "${Constants.BASE_URL_NO_PORT}:$HTTP_5207"
    val BOX_HOST = com.lib.core.http.Url.boxHost

    object H5 {
        private const val H5_PORT = 5210
        /**
         * Format string with five %s slots, filled in this order: cid, mac, version, time, phone.
         * Passing fewer arguments to String.format throws a MissingFormatArgumentException.
         */
        val H5_GAME = "http://${com.lib.core.http.Url.boxHost}:5210/h5/game/index4.html?cid=%s&mac=%s&version=%s&time=%s&phone=%s"
        /**
         * Each of these four templates takes one %s for the v query value, and each uses the fixed
         * release host rather than the box host.
         */
        const val MEMBER_CENTER = "http://business.seaservice.example:5210/h5/memberCenter/center.html?v=%s"
        const val FISHER_PROTOCOL = "http://business.seaservice.example:5210/h5/fisher/protocolFisher.html?v=%s"
        const val USE_HELP = "http://business.seaservice.example:5210/h5/index.html?v=%s"
        const val ABOUT_URL = "http://business.seaservice.example:5210/h5/fisher/aboutFisher.html?v=%s"
        /**
         * The escaped dollar signs keep ${env} and ${timestamp} as literal text rather than Kotlin
         * templates, so callers must replace them. Here the timestamp sits before /#/main, while
         * in H5_PAY it follows the hash route.
         */
        const val AMUSEMENT_CENTER="http://\${env}qrcode.seaservice.example/yl-h5/?timestamp=\${timestamp}/#/main"
        const val H5_PAY="http://\${env}qrcode.seaservice.example/yl-h5/#/pay?timestamp=\${timestamp}"
    }

    object BOX {
        const val APP_H5_ALLOW = "/app/h5Allow"
        const val APP_H5_ALLOW_CLOSE = "/app/h5AllowClose"
        const val SET_NETWORK_STATE = "/system/networkControl"
        const val GET_NETWORK_STATE = "/system/networkState"
        const val GET_NETWORK_EQUIPMENTS = "/system/equipments"
        const val SET_SYSTEM_SELF_SWITCH = "/system/selfSwitch"
        const val SET_ONLINE_MODEL = "/online/setOnlineModel"
        const val GET_ONLINE_MODEL = "/online/getOnlineModel"
        const val ACCOUNT_SHOW_BUTTON = "/account/showButton"
        const val VERSION_COMPATIBLE = "/version/compatible"
        const val LOGOUT = "/user/loginOut"
    }

    object Http6231 {
        const val USER_LOGIN = "/app/login"
        const val SEND_MOBILE_VERICODE = "/service/sendVericode"
    }

    object Http5216 {
        //微信支付
        const val ORDER_BUILD_WHIT_WX = "/wx/pay/buildOrder"

        //阿里支付
        const val ORDER_BUILD_WHIT_ALI = "/ali/pay/buildOrder"
    }

    object Http5208 {
        //上传文件到OSS
        const val UPLOAD_FILE_OSS = "/uploadFileOSS"
    }

    object Http7001 {
        const val OAUTH_ACCESS_TOKEN = "/oauth/access_token"
        const val GET_NUMBER_OF_ONLINE_DEVICES = "/system/getNumberOfOnlineDevices"
        const val BIND_REGID = "/socket/bindReg"
    }

    object Http7801 {
        const val GET_HOME_VIDEO = "/video/queryVideoByType"//  获取视频列表
    }

    object Http5222 {
        const val BXT_LOGIN_AUTH = "/increase/appapi/bxtLogin" //登录
    }

    object Http5207
}
