/*
 * Login outcomes keyed by numeric code, each paired with a user-facing message; SUCCESSED has an
 * empty message, and UNKNOWN_ERROR uses -1, which lies outside the listed server codes.
 */
package com.welnonia.main.udp.enums;

public enum UdpLoginResultType {
    /*
     * errorcode  1. 0 登录成功 ；2. 1 帐号同步不成功；3. 2 密码错误；4. 3broadcastID错误；5.4 最大登录终端数错误；6. 5 外设错误
     * */
    UNKNOWN_ERROR(-1, "网络异常-4，请稍候重试"),
    SUCCESSED(0, ""),
    SYNC_ACCOUNT(1, "帐号同步不成功，请稍候重试"),
    PASSWD_ERROR(2, "密码错误"),
    BROADCAST_ID_ERROR(3, "网络异常-3，请稍候重试"),
    MAX_CONN_ERROR(4, "最大登录终端数错误"),
    DEVICE_ERROR(5, "外设错误");
    private int type;
    private final String msg;

    UdpLoginResultType(int type, String msg) {
        this.type = type;
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    public int getType() {
        return type;
    }
}
