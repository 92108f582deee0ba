/*
 * Lists the mobile list kinds, each with a broadcast action string, a data config path and a
 * download file path.
 */
package com.welnonia.main.download.mobilelist

enum class EMobileList(
    val broadcast: String,
    val dataConfigPath: String,
    val downloadFilePath: String
) {
    /**
     * The first four entries have an empty download file path, while the last five have a folder
     * path ending in a slash.
     */
    GREEN_LIST("com.welnonia.greenlist.UPDATA", "/greenlist", ""),
    FREE_DATA_APP_LIST(
        "com.welnonia.freeDataAppList.UPDATA",
        "/freeDataAppList",
        ""
    ),
    STAFF_FLOAT_APP_WHITE_LIST(
        "com.welnonia.staffFloatAppWhiteList.UPDATA",
        "/staffFloatAppWhiteList",
        ""
    ),
    SUPER_LOCK_APP_WHITE_LIST(
        "com.welnonia.superLockAppWhiteList.UPDATA",
        "/superLockAppWhiteList",
        ""
    ),
    /**
     * AD is the only entry whose broadcast string is empty.
     */
    AD("", "/lockAd", "/lockAdPicture/"),
    SEA_OR_LAND_SWITCH_APP_LIST(
        "com.welnonia.seaOrLandSwitchAppList.UPDATA",
        "/seaOrLandSwitchAppList",
        "/seaOrLandSwitchAppInstall/"
    ),
    AB_APP_LIST("com.welnonia.ABApplist.UPDATA", "/ABAppList", "/ABInstall/"),
    DEFAULT_APP_LIST(
        "com.welnonia.defaultAppList.UPDATA",
        "/defaultAppList", "/defaultAppInstall/"
    ),
    HOT_SEAT_APP_LIST(
        "com.welnonia.hotseatAppList.UPDATA",
        "/hotseatAppList",
        "/hotseatAppInstall/"
    )
}
