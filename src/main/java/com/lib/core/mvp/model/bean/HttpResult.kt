/*
 * Wraps a typed data payload with the inherited reply fields.
 */
package com.lib.core.mvp.model.bean

data class HttpResult<T>(val data: T) : BaseBean()
