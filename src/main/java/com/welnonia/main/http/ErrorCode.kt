/*
 * Names numeric error codes as compile-time constants, which Kotlin inlines at each use.
 */
package com.welnonia.main.http

object ErrorCode {

    const val PWD_ERROR = 1002

    const val INVALID_USER = 1015       //该用户已被冻结
    const val OTHER_PLACE_LOGIN = 20999 // 其他设备登录（token失效后），提示重新登录
    const val UPDATE_PWD = 20998      //修改密码

}
