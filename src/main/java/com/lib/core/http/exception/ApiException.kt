package com.lib.core.http.exception

import java.io.IOException

/**
 * A reply the server marked as failed: carries its code and message up the request chain.
 */
class ApiException(throwable: Throwable, val code: Int) : IOException(throwable.message, throwable)
