package com.lib.core.http.exception

import java.io.IOException

/**
 * token过期，重新登录
 */
class TokenExpiredException: IOException()
