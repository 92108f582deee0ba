/*
 * Maps numeric result codes from three verification flows (sending a code, normal or code-based
 * login authorization, and unified number authorization) to enum constants that carry a display
 * reason. Each enum has a companion lookup that scans values() linearly and falls back to its own
 * UNKNOW_ERROR constant when no code matches. The same number can appear in more than one enum
 * with different meanings, so callers must use the enum that matches the flow that produced the
 * code.
 */
package com.welnonia.fisher.captcha

object EbErrorCode {
    /**
     * Entries for the send-code step; each reason embeds its numeric code in parentheses for
     * display.
     */
    enum class AuthCode(val code: Int, val reason: String) {
        //自制错误码
        UNKNOW_ERROR(-1, "发送验证码：未知错误（-1）"),

        //通用错误
        REQUEST_PARAMS_ERROR(2000000, "发送验证码：请求参数错误（2000000）"),
        EOP_INTERNAL_ERROR(3000000, "发送验证码：运营商网络内部错误（3000000）"),
        UNKNOW_USER(20000002, "发送验证码：未知用户（20000002）"),
        AUTH_FAILD(20000004, "发送验证码：鉴权失败（20000004）"),

        //短验错误
        SEND_VERIIFICATIONN_CODE_FAILED(20000005, "发送验证码：验证码下发失败（20000005）"),
        CODE_REQUEST_TOO_OFTEN(20000006, "发送验证码：验证码请求次数频繁（20000006）"),
        SIM_CARD_ERROR(20000007, "发送验证码：验证码请求次数频繁（20000007）"),
        GET_CODE_TIME_OUT(20000015, "发送验证码：获取验证码请求超时（20000015）"),

        //统一错误
        HTTP_TIME_OUT(1000001, "发送验证码：服务器读取超时（1000001）"),
        CONNNECTION_ERROR(1000003, "发送验证码：服务器连接超时，检查网络连接（1000003）"),
        SERVER_ERROR(1000004, "发送验证码：服务器异常（1000004）");


        companion object {
            /**
             * Scans every constant without stopping early, so if two shared a code the last
             * declared would win; e.g. 20000006 yields CODE_REQUEST_TOO_OFTEN, and 42 yields
             * UNKNOW_ERROR.
             */
            fun getAuthCode(code: Int): AuthCode {
                var authcode: AuthCode? = null
                values().forEach {
                    if (code == it.code) {
                        authcode = it
                    }
                }
                // The elvis supplies the fallback when the loop assigned nothing.
                return authcode ?: AuthCode.UNKNOW_ERROR
            }
        }
    }

    enum class Authlogin(val code: Int, val reason: String) {
        UNKNOW_ERROR(-1, "正常、验证码授权：未知错误（-1）"),

        //通用错误
        REQUEST_PARAMS_ERROR(2000000, "正常、验证码授权：请求参数错误（2000000）"),
        EOP_INTERNAL_ERROR(3000000, "正常、验证码授权：运营商网络内部错误（3000000）"),
        UNKNOW_USER(20000002, "正常、验证码授权：未知用户（20000002）"),
        AUTH_FAILD(20000004, "正常、验证码授权：鉴权失败（20000004）"),

        //本机错误
        CARD_ERROR(20000008, "正常、验证码授权：验证码错误（20000008）"),
        CARD_EXPIRE(20000009, "正常、验证码授权：验证码已过期（20000009）"),
        NEED_VERIFICATIONCODE(20000010, "需要验证码鉴权"),
        NEED_LOCATION_CODE(20000011, "正常、验证码授权：需要在正确的区域鉴权或没有打开位置权限（20000011）"),
        AUTH_FAILD2(20000012, "正常、验证码授权：鉴权失败-其他原因（20000012）"),
        USER_NO_ACCOUNT(20000013, "正常、验证码授权：用户未开户（20000013）"),
        GET_CODE_TIME_OUT(20000015, "正常、验证码授权：获取验证码请求超时（20000015）"),
        LOCATION_NOT_OBTAINED(20000014, "正常、验证码授权：未获取到位置（20000014）"),
        SHUTDOWN_STATUS(20000027, "正常、验证码授权：用户处于停机状态,鉴权失败（20000027）"),

        //统一错误
        HTTP_TIME_OUT(1000001, "正常、验证码授权：服务器读取超时（1000001）"),
        CONNNECTION_ERROR(1000003, "正常、验证码授权：服务器连接超时，检查网络连接（1000003）"),
        SERVER_ERROR(1000004, "正常、验证码授权：服务器异常（1000004）"),
        ISMP_ERROR(1000005, "正常、验证码授权：安全控制服务器 ISMP 错误（1000005）"),
        LOGIN_FAILED_FOR_NEED_ALICODE(20000016, "正常、验证码授权：需要号码统一认证鉴权（20000016）");

        companion object {
            /**
             * Same linear scan as getAuthCode; e.g. 20000016 maps to
             * LOGIN_FAILED_FOR_NEED_ALICODE, while 4000000, which only PhoneNumAuth defines, falls
             * back to UNKNOW_ERROR with code -1.
             */
            fun getAuthlogin(code: Int): Authlogin {
                var authlogin: Authlogin? = null
                Authlogin.values().forEach {
                    if (code == it.code) {
                        authlogin = it
                    }
                }
                return authlogin ?: Authlogin.UNKNOW_ERROR
            }
        }
    }

    /**
     * Here UNKNOW_ERROR carries 4000003 instead of -1, so looking up 4000003 returns the same
     * constant as looking up an unmapped code.
     */
    enum class PhoneNumAuth(val code: Int, val reason: String) {
        INVALID_PARAMETER(20000001, "号码统一授权：请求参数错误（20000001）"),
        APP_NO_EXIT(20000002, "号码统一授权：appkey 不存在（20000002）"),
        AUTH_FAILD(20000004, "号码统一授权：鉴权失败（20000004）"),
        USER_AUTH_TOO_OFTEN(20000007, "号码统一授权：用户调用授权次数频繁（20000007）"),
        NEED_LOCATION_CODE(20000011, "号码统一授权：需要在正确的区域鉴权或没有打开位置权限（20000011）"),
        AUTH_FAILD2(20000012, "号码统一授权：鉴权失败-其他原因（20000012）"),
        USER_NO_ACCOUNT(20000013, "号码统一授权：用户未开户（20000013）"),
        LOCATION_NOT_OBTAINED(20000014, "号码统一授权：未获取到位置（20000014）"),
        BINDNUMBER_IS_NOT_YD_NUMBER(20000021, "号码统一授权：请求号码不是移动号码（20000021）"),
        HTTP_TIME_OUT(1000001, "号码统一授权：服务器读取超时（1000001）"),
        CONNNECTION_ERROR(1000003, "号码统一授权：服务器连接超时，检查网络连接（1000003）"),
        SERVER_ERROR(1000004, "号码统一授权：服务器异常（1000004）"),
        ISMP_ERROR(1000005, "号码统一授权：安全控制服务器 ISMP 错误（1000005）"),
        READ_PHONE_STATE(4000000, "号码统一授权：读手机状态的权限未开（4000000）"),
        MOBILE_NETWORK_NOT_ON(4000001, "号码统一授权：未开启目标 SIM 卡移动数据网络（4000001）"),
        NOT_INSTALLED_SIM(4000002, "号码统一授权：未装 sim 卡/号码停机（4000002）"),
        UNKNOW_ERROR(4000003, "号码统一授权：未知错误（4000003）"),
        INCONSISTENT_CERTIFICATION(4000004, "号码统一授权：号码认证结果：不一致（4000004）"),
        AUTHENTICATION_EXCEPTION(4000006, "号码统一授权：号码认证异常（4000006）"),
        TOKEN_INVALID_PARAMETER(4000007, "号码统一授权：Token 参数非法（4000007）");

        companion object {
            /**
             * E.g. 20000021 gives BINDNUMBER_IS_NOT_YD_NUMBER, and -1 gives UNKNOW_ERROR, so after
             * a fallback .code reads 4000003 rather than the code passed in.
             */
            fun getPhoneNumAuth(code: Int): PhoneNumAuth {
                var auth: PhoneNumAuth? = null
                values().forEach {
                    if (code == it.code) {
                        auth = it
                    }
                }
                return auth ?: PhoneNumAuth.UNKNOW_ERROR
            }
        }
    }
}
