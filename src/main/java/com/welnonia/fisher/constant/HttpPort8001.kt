/*
 * Lists request paths for login, banners and splash ads, app updates and downloads, packages,
 * traffic consumption and account queries, as plain string constants with no host or port
 * attached.
 */
package com.welnonia.fisher.constant

object HttpPort8001 {
    const val LOGIN = "/user/login"
    const val GET_HOME_INFO = "/banner/selectBanner"
    /**
     * Some paths here begin with a slash and some do not, so whatever joins them to a base URL
     * must cope with both forms.
     */
    const val SELECT_NEW_VERSION = "share/app/appUpdateByPackage"
    const val QUERY_APP_VERSION_INFO_BY_PACKAGENAME = "share/app/appInfoByPackage"
    const val QUERY_APP_DOWNLOAD_LIST = "/appDownload/queryListByPage"
    const val QUERY_HOME_MARKET_INFO = "/banner/selectHomePopup"
    const val SELECT_SPLASH_SCREEN_AD = "banner/selectSplashScreenAd"
    const val QUERY_SPECIAL_PACKAGE = "/package/queryPackages"
    const val QUERY_FLOW_CONSUME = "/consume/queryFlowConsume"

    const val QUERY_CURRENT_USAGE = "/consume/queryCurrentUsage"

    const val QUERY_DAY_CONSUME_DETAIL = "/consume/queryDayConsumeDetail"
    const val QUERY_DAY_CONSUME = "/consume/queryDayConsume"

    // 服务费标准
    const val GET_ACCOUNT_SPECIAL_PACKAGE = "account/getAccountSpecialPackage"

    const val GET_ACCOUNT_INFO = "/account/getAccountInfo"
    const val GET_ACCOUNT_DETAIL = "/account/getAccountDetail"
    const val GET_ACCOUNT_UNLIMIT_INFO = "/account/getAccountUnlimitInfo"
    const val GET_ACCOUNT_UNLIMIT = "/account/getAccountUnlimit"

    //消费记录-特殊流量套餐
    const val PACKAGE_QUERY_PACKAGE = "/package/queryPackage"
    const val GET_BUSINESS_UNIT_PRICE = "/account/getBusinessUnitPrice"
    const val IS_OPEN_SPECIAL_PACKAGE="account/isOpenSpecialPackage"
    const val SELECT_USER_INFO="/user/selectUserInfo"
}
