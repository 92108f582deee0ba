/*
 * Command strings used with H5 pages, each a fixed lowercase snake_case name.
 */
package com.welnonia.main.web

/**
 * 与H5页面的交互常量
 */
object WebCmdConstant {

    /**
     * 获取用户手机号
     */
    const val CMD_GET_USER_MOBILE = "get_user_mobile"

    /**
     * 充值
     */
    const val CMD_RECHARGE = "recharge"

    const val CMD_GET_TOKEN = "get_token"

    const val CMD_GET_USER_CID = "get_user_cid"

    const val CMD_GET_OWNER_MOBILE = "get_owner_mobile"
}
