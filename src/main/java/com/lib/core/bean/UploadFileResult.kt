/*
 * Holds an upload's status code, an optional typed result and a message.
 */
package com.lib.core.bean

data class UploadFileResult<T>(
        val code: Int, val result: T? = null, val message: String? = "")
