/*
 * Names the numeric server error codes for login, tokens, sea-area booking, account sync, orders
 * and coupons, and offers one helper that groups the three token codes.
 */
package com.welnonia.fisher.constant

object ErrorCode {
    /**
     * 密码错误
     */
    const val ERROR_PASSWORD = 1002

    /**
     * 用户不存在
     */
    const val INVALID_USER = 1015

    /**
     * token为空返回码
     */
    const val TOKEN_EMPTY = 20051

    /**
     * token获取失败
     */
    const val TOKEN_ERROR = 20052

    /**
     * token失效
     */
    const val TOKEN_INVALID = 20053

    /**
     * 当前港口不在订阅范围内
     */
    const val ERROR_NO_BOOK_SEA_AREA = 201
    const val ERROR_BOOK_MAX = 40001
    const val ERROR_1016 = 1016

    /**
     * 账户同步
     */
    const val ERROR_ACCOUNT_NUM_SYNC = 20421

    /**
     * 当前账户已经同步成功，请直接进行登录
     */
    const val ERROR_MAC_LOGIN = 20422

    /**
     * 当前设备尚未绑定该活动账户
     */
    const val ERROR_DEVICES = 20423

    /**
     * 当前账户无法同步以及未绑定设备
     */
    const val ERROR_ACCOUNT_SYNC = 20424

    const val ACCOUNT_BIND_OTHER_SHIP= 20427

    /**
     * 订单建立失败
     */
    const val ORDER_BUILD_FAIL = 1300

    /**
     * 优惠卷不能使用
     * 1200: 不在有效期内或者不在使用时间内，不允许使用！
     */
    const val COUPON_CAN_NOT_USE = 1200

    /**
     * True only for 20051, 20052 or 20053, so empty, unobtainable and expired tokens are handled
     * alike; for example, 20053 gives true, while 1002 or 20054 give false.
     */
    fun tokenInvalid(errCode: Int): Boolean {
        return errCode == TOKEN_INVALID || errCode == TOKEN_ERROR || errCode == TOKEN_EMPTY
    }
}
