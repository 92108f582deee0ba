/*
 * Constant route paths for pages, with one nested object per route group. Each object keeps its
 * GROUP prefix private and builds paths as GROUP plus a page segment, since ARouter takes the
 * first path segment as the group. A few paths extend another path instead of GROUP, which adds a
 * further segment.
 */
package com.welnonia.fisher.router

/**
 * APP路由路径
 */
object RouterActivityPath {

    object Main {
        /**
         * 应用程序入口-自定义`URI`跳转
         */
        private const val GROUP = "/main"
        /**
         * Resolves to /main/main; the group and the page segment share the same name.
         */
        const val Main = "$GROUP/main"
    }

    /**
     * Message center group; its LIST path, /message/list, differs from Flow.FLOW_LIST only by
     * group.
     */
    object Message {
        /**
         * 消息中心
         */
        private const val GROUP = "/message"

        /**
         * 消息中心首页
         */
        const val LIST = "$GROUP/list"
    }

    object Activity {
        /**
         * 活动
         */
        private const val GROUP = "/activity"

        /**
         * 活动-详情
         */
        const val POPULAR = "$GROUP/popular"
    }


    /**
     * Group for pages opened from push messages; PAGE resolves to /open/page.
     */
    object Open {
        /**
         * 推送消息自定义跳转
         */
        private const val GROUP = "/open"

        /**
         * 跳转到fragmentpage
         */
        const val PAGE = "$GROUP/page"
    }

    object Weather {
        /**
         * 天气气象目录
         */
        private const val GROUP = "/weather"

        /**
         * 天气气象服务-添加
         */
        const val SUBSCIBE = "$GROUP/subscibe"
    }


    /**
     * Third-party authorization group that holds only the pay route, /oauth/pay.
     */
    object OAuth {
        /**
         * 第三方认证
         */
        private const val GROUP = "/oauth"
        const val PAY = "$GROUP/pay"
    }

    /**
     * Three routes under /network: the ship master and seaman home pages, plus the device status
     * list.
     */
    object NetworkController {
        /**
         * 通讯控制器目录
         */
        private const val GROUP = "/network"

        /**
         * 船主-主页
         */
        const val SHIP_MASTER = "$GROUP/shipMaster"

        /**
         * 船员-主页
         */
        const val SEAMAN = "$GROUP/seaman"

        /**
         * 设备服务列表
         * */
        const val DEVICES_STATUS = "$GROUP/devicesStatus"
    }

    object Flow {
        /**
         * 流量目录
         */
        private const val GROUP = "/flow"

        /**
         * 流量池-列表
         */
        const val FLOW_LIST = "$GROUP/list"
    }

    object WebView {
        /**
         * All web routes start with /web; remote pages sit one level deeper under /web/remote, and
         * WEB_GAME_DUMBWAITER adds a game level.
         */
        private const val GROUP = "/web"

        /*****远程订单来源URL H5*******/
        /**
         * 海博代充-H5
         */
        const val WEB_REMOTE = "$GROUP/remote"
        /**
         * Built from WEB_REMOTE, giving /web/remote/recharge; the exchange mall and amusement
         * center paths follow the same pattern.
         */
        const val WEB_REMOTE_RECHARGE = "${WEB_REMOTE}/recharge"

        /**
         * 兑换商城
         */
        const val WEB_REMOTE_EXCHANGE_MALL = "$WEB_REMOTE/exchangeMall"

        /**
         * 游戏中心
         */
        const val WEB_REMOTE_AMUSEMENT_CENTER = "$WEB_REMOTE/amusementCenter"
        /*****-------*******/

        /**
         * 本地订单张URL H5
         */
        const val WEB_LOCAL = "$GROUP/local"

        /**
         * 游戏-传菜
         */
        const val WEB_GAME_DUMBWAITER = "$GROUP/game/dumbwaiter"
    }

    object Boby {
        private const val GROUP = "/boby"

        /**
         * 海博代充页面-列表
         */
        const val BILL_LIST = "$GROUP/billList"
    }

    /**
     * Single route, /appdownload/details, for the download details page.
     */
    object AppDownload {

        private const val GROUP = "/appdownload"

        /**
         * APP下载-详情
         */
        const val APP_DOWNLOAD_DEATILS = "$GROUP/details"
    }

    /**
     * User pages under /user: phone verification, registration and the welfare activity.
     */
    object User {
        private const val GROUP = "/user"

        /**
         * 手机号码认证
         */
        const val PAGE_USER_PHONE_VERIFICATION = "$GROUP/phoneVerification"

        /**
         * 用户注册
         */
        const val PAGE_USER_REGISTER = "$GROUP/register"

        /**
         * 赛海福利活动
         */
        const val PAGE_USER_REWARD_SEAPHONE_ACTIVITY = "$GROUP/seaPhoneActivity"
    }


    /**
     * PAGE_ORDER_CONFIRM_BOBY extends PAGE_ORDER_CONFIRM and resolves to /order/confirm/boby, so
     * changing the parent path moves both.
     */
    object Order {
        /**
         * 订单目录
         */
        private const val GROUP = "/order"

        /**
         * 订单确认-网络|流量
         */
        const val PAGE_ORDER_CONFIRM = "$GROUP/confirm"

        /**
         * 海博订单确认
         */
        const val PAGE_ORDER_CONFIRM_BOBY = "$PAGE_ORDER_CONFIRM/boby"

        /**
         * 支付完成
         */
        const val PAGE_ORDER_PAY_SUCCESS = "$GROUP/paySuccess"
    }

}
