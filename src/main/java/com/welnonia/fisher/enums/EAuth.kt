/*
 * Pairs each authorization outcome with a numeric code and a Chinese message; OK uses code 0 with
 * an empty message.
 */
package com.welnonia.fisher.enums

enum class EAuth(val code: Int, val errStr: String) {
    OK(0, ""),
    NETWORK_ERROR(2001, "网络异常"),
    USER_CANCEL(2002, "用户取消授权"),
    ILLEGAL_PARAMS(2003, "参数不合法"),
    SIGNATURE_EMPTY(2004, "app签名为空"),

    /**
     * This group uses five-digit codes, unlike the 200x group above.
     */
    APP_ID_EMPTY(20001, "appId不存在"),
    KEYSTORE_ERROR(20002, "keystore不合法"),
    SYS_ERROR(20006, "系统错误"),
    PACKAGE_NAME_EMPTY(20007, "包名不存在"),
}
