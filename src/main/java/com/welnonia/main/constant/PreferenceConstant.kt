package com.welnonia.main.constant

/**
 * Describe: 偏好设置Key常亮
 */
object PreferenceConstant {

    //用户信息
    const val KEY_USER_INFO = "KEY_USER_INFO"

    //实名认证信息
    const val KEY_USER_AUTH = "KEY_USER_AUTH"

    //TOKEN
    const val KEY_TOKEN = "Token"

    //   用户是否登录了
    const val KEY_IS_LOGIN = "IsLogin"

    //密码
    const val KEY_PASSWORD = "password"

    //手机号
    const val KEY_MOBILE = "mobile"
}
